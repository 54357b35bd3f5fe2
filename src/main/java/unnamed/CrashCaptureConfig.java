package unnamed;

/**
 * 崩溃捕获配置
 */
public class CrashCaptureConfig {
    /**
     * Uses the same key as isCrashCaptureOpen, so change both together.
     */
    public static void setCrashCaptureOpen(boolean isOpen) {
        com.didichuxing.doraemonkit.util.de1R4THzO.aORtBolHr("crash_capture_open", isOpen);
    }

    public static boolean isCrashCaptureOpen() {
        return com.didichuxing.doraemonkit.util.de1R4THzO.t9bptv("crash_capture_open", false);
    }
}
