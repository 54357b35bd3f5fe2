/*
 * Robolectric tests of the home tab. They cover the battery figures and icon tier, set from status
 * events or from the receiver's text. They also cover the menu with and without its cleaning
 * items, the shortcut views, the usage-access check before battery detail, and the feed ad. A page
 * is read as the simple class name of the next started activity, or null when none started.
 * closeApp and startApp between parts rebuild the screen, so it picks up a changed receiver text
 * or preference.
 */
package com.jallenia.power

import android.app.AppOpsManager
import android.content.DialogInterface
import android.os.BatteryManager
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bjsk.systempower.R
import com.didichuxing.doraemonkit.util.SPStaticUtils
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

class MainFragmentTest : AppTest() {

    /** Taps [id] a while after the last tap, so that no debounce drops it; gives the page opened. */
    private fun tap(id: Int): String? {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view<View>(id).performClick()
        idle()
        // The started class name is cut after its last dot, so ".…PowerSaveActivity" gives
        // "PowerSaveActivity". When nothing started, the ?. lets null through.
        return nextStarted()?.substringAfterLast('.')
    }

    @Test
    fun aStatusEventSetsTheFiguresAndTheIconTier() {
        startApp()
        sendBattery(20, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals("20", text(R.id.batteryLevelText))
        assertEquals("31.5°C", text(R.id.tvTemp))
        assertEquals("4.3V", text(R.id.tvVoltage))
        assertEquals(R.drawable.lottie_battery_20, icon(R.id.batteryIcon))
        // The status the receiver last built is reused with only its level changed, so each post
        // tests the level-to-icon mapping alone.
        val status = BatteryBroadCastReceiver.getInstance().statusBattery!!
        // The levels sit on both edges of each tier. 21 to 49 give the 50 icon, 50 to 79 the 80,
        // 80 to 89 the 90, and 90 the 100. The closing 20 shows that the icon drops back to the
        // lowest tier after the highest.
        val tiers = listOf(
            21 to R.drawable.lottie_battery_50, 49 to R.drawable.lottie_battery_50, 50 to R.drawable.lottie_battery_80,
            79 to R.drawable.lottie_battery_80, 80 to R.drawable.lottie_battery_90, 89 to R.drawable.lottie_battery_90,
            90 to R.drawable.lottie_battery_100, 20 to R.drawable.lottie_battery_20
        )
        tiers.forEach { (level, drawable) ->
            status.level = level
            EventBus.getDefault().post(status)
            assertEquals(level.toString(), text(R.id.batteryLevelText))
            assertEquals("level $level", drawable, icon(R.id.batteryIcon))
        }
    }

    @Test
    fun theReceiverTextSetsTheIconOrToastsWhenUnreadable() {
        // The receiver is a singleton, so text set before startApp is what the new screen reads.
        // "85%" falls in the 80 to 89 tier and gives the 90 icon.
        BatteryBroadCastReceiver.getInstance().batteryNow = "85%"
        startApp()
        assertEquals("85%", text(R.id.batteryLevelText))
        assertEquals(R.drawable.lottie_battery_90, icon(R.id.batteryIcon))
        closeApp()

        // "--" holds no number, so the screen toasts an empty-battery message and falls back to
        // the 20 icon.
        BatteryBroadCastReceiver.getInstance().batteryNow = "--"
        startApp()
        assertEquals("电量为空！", lastToast())
        assertEquals(R.drawable.lottie_battery_20, icon(R.id.batteryIcon))
    }

    private fun openMenuItems(): List<String?> {
        val menu = view<RecyclerView>(R.id.rcvMain)
        // Measuring and laying out in a 1000 by 1000 box makes the RecyclerView create its view
        // holders. Without that, findViewHolderForAdapterPosition gives null.
        menu.measure(0, 0)
        menu.layout(0, 0, 1000, 1000)
        return (0 until menu.adapter!!.itemCount).map { position ->
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // An item that opens nothing shows up as null in the list.
            nextStarted()?.substringAfterLast('.')
        }
    }

    @Test
    fun theMenuOpensItsPagesWithAndWithoutTheCleaningItems() {
        startApp()
        assertEquals(
            listOf("PowerInspectActivity", "CacheClearActivity", "KillBackgroundAppActivity", "PowerCoolingAnimationActivity", "NotificationManagerActivity"),
            openMenuItems()
        )
        closeApp()
        // With hide_clean set, the cache, background-app and notification items drop out, and only
        // two items are left.
        SPStaticUtils.put("hide_clean", true)
        startApp()
        assertEquals(listOf("PowerInspectActivity", "PowerCoolingAnimationActivity"), openMenuItems())
    }

    @Test
    fun theShortcutsOpenTheirPages() {
        startApp()
        // A home screen made again right after a tap still sets its shortcuts.
        assertEquals("PowerDetailActivity", tap(R.id.tvBatteryDetail))
        closeApp()
        startApp()
        // Right after start, the power-save tap opens nothing. Once three seconds of main-looper
        // time have run, the same tap opens its page.
        assertNull(tap(R.id.powerSaveView))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("PowerSaveActivity", tap(R.id.powerSaveView))
        assertEquals("MessageCenterActivity", tap(R.id.messageCenterView))
        assertEquals("BMILibActivity", tap(R.id.bmiView))
        assertEquals("TranslateLibActivity", tap(R.id.translateView))
        assertEquals("IpActivity", tap(R.id.ipView))
    }

    @Test
    fun batteryDetailOpensWithUsageAccessAndAsksWithout() {
        startApp()
        assertEquals("PowerDetailActivity", tap(R.id.tvBatteryDetail))

        // Setting the usage-stats op to MODE_IGNORED for this uid and package takes usage access
        // away. The next tap then shows an AlertDialog instead of a page, and its positive button
        // leads on to the detail page.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertNull(tap(R.id.tvBatteryDetail))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("PowerDetailActivity", nextStarted()?.substringAfterLast('.'))
    }

    @Test
    fun theFeedAdLoadsOnceAndReloadsOnTypeZeroAfterADislike() {
        startApp()
        // 0 is the ad type the home tab posts, the same value StartTest records for the home tab.
        assertFeedAdReloadsOnlyAfterADislike(view(R.id.feedAdContainer), 0)
    }
}
