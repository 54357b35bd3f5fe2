/*
 * Caches battery figures in one process-wide instance. register reads the sticky
 * ACTION_BATTERY_CHANGED intent at once, so the fields are filled before the next broadcast
 * arrives, and then keeps listening. Each broadcast rewrites every field before it posts an empty
 * BatteryEvent, so subscribers read their figures from the fields. Each BatteryUtils status is
 * stored and then posted itself.
 */
package com.jallenia.power.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.didichuxing.doraemonkit.util.BatteryUtils
import com.jallenia.power.event.BatteryEvent
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the latest figures of the sticky ACTION_BATTERY_CHANGED broadcast for the screens.
 */
class BatteryBroadCastReceiver private constructor() : BroadcastReceiver(),
    BatteryUtils.OnBatteryStatusChangedListener {

    /** The level as text, such as "85%". */
    var batteryNow = ""
    /**
     * The level scaled to 0..100 by the broadcast's EXTRA_SCALE; it stays 0 until the first
     * broadcast.
     */
    var batteryPercentage = 0
    /** Degrees Celsius. */
    var batteryTemp = 0f
    /** Volts as text, such as "4.352". */
    var batteryVoltage = ""
    /** A BatteryManager.BATTERY_STATUS_ value. */
    var batteryStatus = BatteryManager.BATTERY_STATUS_UNKNOWN
    /** The charge stage: 0 fast below 80 %, 1 below 100 %, 2 trickle at 100 %. */
    var batteryPowerType = 0
    /** The last status from BatteryUtils, or null before the first one. */
    var statusBattery: BatteryUtils.Status? = null

    fun register(context: Context) {
        // registerReceiver returns the sticky intent or null; passing it to onReceive fills the
        // fields right away.
        context.registerReceiver(this, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { onReceive(context, it) }
        BatteryUtils.registerBatteryStatusChangedListener(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Integer math, multiplying before dividing: level 57 of scale 100 gives 57, and level 170
        // of scale 200 gives 85.
        batteryPercentage = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale
        batteryNow = "$batteryPercentage%"
        // The extra is in tenths of a degree, so 325 gives 32.5.
        batteryTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        batteryVoltage = (intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f).toString()
        batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        // The thresholds work out as: 79 gives 0, 80 and 99 give 1, and 100 gives 2.
        batteryPowerType = when {
            batteryPercentage < 80 -> 0
            batteryPercentage < 100 -> 1
            else -> 2
        }
        EventBus.getDefault().post(BatteryEvent())
    }

    override fun onBatteryStatusChanged(status: BatteryUtils.Status) {
        statusBattery = status
        EventBus.getDefault().post(status)
    }

    companion object {
        private val instance = BatteryBroadCastReceiver()

        fun getInstance() = instance
    }
}
