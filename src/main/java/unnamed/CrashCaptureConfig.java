/*
 * Stores and reads a crash-capture on/off flag under the key "crash_capture_open" through a static
 * preferences helper; an unset flag reads as false.
 */
package unnamed;

/**
 * 崩溃捕获配置
 */
public class CrashCaptureConfig {
    public static void setCrashCaptureOpen(boolean isOpen) {
        com.didichuxing.doraemonkit.util.SPStaticUtils.put("crash_capture_open", isOpen);
    }

    public static boolean isCrashCaptureOpen() {
        return com.didichuxing.doraemonkit.util.SPStaticUtils.getBoolean("crash_capture_open", false);
    }
}
