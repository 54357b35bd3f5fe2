/*
 * Tests of start-up. They check the agreement dialog shown over the home tab on first run, the
 * screen and ad type each tab gives, and how a battery broadcast fills the receiver singleton. The
 * test registers itself on the default EventBus only around the steps under check. Its @Subscribe
 * methods collect those steps' events in the order they were posted. Unregistering before the
 * assertions keeps later posts out of the list.
 */
package com.jallenia.power

import android.os.BatteryManager
import androidx.fragment.app.DialogFragment
import com.didichuxing.doraemonkit.util.BatteryUtils
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.fragment.BatteryFragment
import com.jallenia.power.ui.fragment.LicenseDialogFragment
import com.jallenia.power.ui.fragment.MainFragment
import com.jallenia.power.ui.fragment.SettingsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    /**
     * Holds ad types as Ints and battery statuses side by side, in the order they arrive.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onRefresh(event: RefreshAdInfoEvent) {
        events += event.type
    }

    @Subscribe
    fun onStatus(status: BatteryUtils.Status) {
        events += status
    }

    @Test
    fun firstRunShowsTheAgreementOverTheHomeTab() {
        val activity = startApp(agreed = false)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(dialog is LicenseDialogFragment)
        assertTrue(dialog.dialog!!.isShowing)
        // Exactly one visible fragment that is not a dialog, the home one, must remain, so the
        // dialog sits over home rather than replacing it.
        assertTrue(activity.supportFragmentManager.fragments.single { it.isVisible && it !is DialogFragment } is MainFragment)
    }

    @Test
    fun eachTabShowsItsScreenAndPostsItsType() {
        val activity = startApp()
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
        // Registering only after startApp keeps the start's own events out of the list.
        EventBus.getDefault().register(this)
        val tabs = listOf(com.bjsk.systempower.R.id.tabBattery, com.bjsk.systempower.R.id.tabSettings, com.bjsk.systempower.R.id.tabHome)
        val screens = listOf(BatteryFragment::class.java, SettingsFragment::class.java, MainFragment::class.java)
        tabs.forEachIndexed { i, tab ->
            activity.findViewById<android.view.View>(tab).performClick()
            idle()
            assertEquals(screens[i], activity.supportFragmentManager.fragments.single { it.isVisible }.javaClass)
        }
        EventBus.getDefault().unregister(this)
        // One type arrives per click, in click order: 1 for battery, 2 for settings, 0 for home.
        // Any extra or repeated post breaks the equality.
        assertEquals(listOf<Any>(1, 2, 0), events)
    }

    @Test
    fun aStickyBatteryBroadcastFillsTheReceiver() {
        startApp()
        EventBus.getDefault().register(this)
        // Sending 85 % and charging gives "85%", 85, 31.5, "4.352", the charging status and power
        // type 1. The single event is a Status with level 85, equal to the receiver's
        // statusBattery.
        sendBattery(85, BatteryManager.BATTERY_STATUS_CHARGING)
        EventBus.getDefault().unregister(this)
        val receiver = BatteryBroadCastReceiver.getInstance()
        assertEquals("85%", receiver.batteryNow)
        assertEquals(85, receiver.batteryPercentage)
        assertEquals(31.5f, receiver.batteryTemp)
        assertEquals("4.352", receiver.batteryVoltage)
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, receiver.batteryStatus)
        assertEquals(1, receiver.batteryPowerType)
        val status = events.single() as BatteryUtils.Status
        assertEquals(85, status.level)
        assertEquals(status, receiver.statusBattery)
    }
}
