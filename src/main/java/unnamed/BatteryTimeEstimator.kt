/*
 * Turns the receiver's battery percentage into minutes of use left, or minutes still needed to
 * reach full, as a linear share of fixed totals.
 */
package unnamed

import com.jallenia.power.receiver.BatteryBroadCastReceiver

/**
 * Estimates from the receiver's battery level: a full charge lasts [FULL_DISCHARGE_MINUTES], and
 * charging from empty takes [FULL_CHARGE_MINUTES], or [FULL_FAST_CHARGE_MINUTES] when fast.
 */
object BatteryTimeEstimator {
    private const val FULL_DISCHARGE_MINUTES = 600
    private const val FULL_CHARGE_MINUTES = 150
    private const val FULL_FAST_CHARGE_MINUTES = 90

    /** Minutes left at the receiver's level. */
    fun remainingMinutes(): Int = BatteryBroadCastReceiver.getInstance().batteryPercentage * FULL_DISCHARGE_MINUTES / 100

    /**
     * Minutes to full grow with the missing share: at 50% and fast, (100 - 50) * 90 / 100 = 45;
     * integer division drops any fraction of a minute.
     */
    fun chargeRemainingMinutes(fast: Boolean): Int {
        val full = if (fast) FULL_FAST_CHARGE_MINUTES else FULL_CHARGE_MINUTES
        return (100 - BatteryBroadCastReceiver.getInstance().batteryPercentage) * full / 100
    }
}
