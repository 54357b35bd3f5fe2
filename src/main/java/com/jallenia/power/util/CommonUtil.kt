/*
 * Small helpers over the application instance and stored preferences. Only the click debounce
 * keeps state, which is the time of its last accepted click.
 */
package com.jallenia.power.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.os.SystemClock
import com.bjsk.systempower.R
import com.didichuxing.doraemonkit.util.SPStaticUtils
import com.jallenia.power.App
import com.jallenia.power.model.PhoneFunctionModel

object CommonUtil {
    private const val MIN_CLICK_INTERVAL = 500L
    /**
     * Starting one interval back makes the first call pass even when elapsedRealtime is below 500.
     */
    private var lastClickTime = -MIN_CLICK_INTERVAL

    /**
     * True when at least [MIN_CLICK_INTERVAL] ms have passed since the last call that returned
     * true; the first call is true.
     */
    fun isFastClick(): Boolean {
        // elapsedRealtime is monotonic, so wall-clock changes cannot block clicks or let them
        // through.
        val now = SystemClock.elapsedRealtime()
        // A rejected click does not move the window: taps at 1000, 1300 and 1600 ms pass, fail and
        // pass.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }

    /** Whether the app may read usage stats (the usage-access switch in the system settings). */
    fun checkUsagePermission(): Boolean {
        val appOps = App.instance.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT reads as not granted.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), App.instance.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    /** Whether the cleaning items are hidden from the home menu; off unless stored. */
    fun hideClean(): Boolean = SPStaticUtils.getBoolean("hide_clean", false)

    /** The battery screen's function list; its click handler routes on each item's tips. */
    fun initFunctionData(): List<PhoneFunctionModel> = listOf(
        PhoneFunctionModel(R.drawable.ic_regulation, "智能调节", "使手机用电达到最佳状态"),
        PhoneFunctionModel(R.drawable.ic_inspect, "电池体检", "电池状态分析，提高续航"),
        PhoneFunctionModel(R.drawable.ic_cache, "垃圾清理", "垃圾过多影响手机性能"),
        PhoneFunctionModel(R.drawable.ic_notification, "通知栏清理", "一键还你干净的通知栏"),
        PhoneFunctionModel(R.drawable.ic_speedup, "手机加速", "不清理将导致手机运行卡顿"),
        PhoneFunctionModel(R.drawable.ic_cooling, "电池降温", "温度过高影响手机性能"),
        PhoneFunctionModel(R.drawable.ic_power_save, "省电模式", "手机电量消耗较快")
    )
}
