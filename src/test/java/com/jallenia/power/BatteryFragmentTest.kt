/*
 * Checks the battery tab end to end. Each test starts the app, opens the tab, sends battery
 * broadcasts through AppTest and reads back texts, icons, animations, colours, started activities
 * and toasts. The stages table ties each charging stage's icon view to its idle and selected
 * drawables and to its animation view, and assertStage checks that only the chosen stage is
 * highlighted. Other tests drive the fragment directly through onActivityResult and EventBus posts
 * of the receiver's status.
 */
package com.jallenia.power

import android.app.Activity
import android.app.AppOpsManager
import android.graphics.Color
import android.os.BatteryManager
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bjsk.systempower.R
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.fragment.BatteryFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

class BatteryFragmentTest : AppTest() {
    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE

    /**
     * Opens the tab from the main screen and returns the one BatteryFragment then attached; single
     * fails if there are none or several.
     */
    private fun startOnBatteryTab(): BatteryFragment {
        startApp()
        view<View>(R.id.tabBattery).performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<BatteryFragment>().single()
    }

    /**
     * Order is fast, recycler, slow, matching the index assertStage takes. Each Triple holds the
     * icon view, its idle drawable and its selected drawable, paired with the animation view.
     */
    private val stages = listOf(
        Triple(R.id.ivFastCharging, R.drawable.ic_charging_fast, R.drawable.ic_charging_fast_use) to R.id.lottieFastCharging,
        Triple(R.id.ivRecyclerCharging, R.drawable.ic_charging_recycler, R.drawable.ic_charging_recycler_use) to R.id.lottieRecyclerCharging,
        Triple(R.id.ivSlowCharging, R.drawable.ic_charging_slow, R.drawable.ic_charging_slow_use) to R.id.lottieSlowCharging
    )

    /**
     * Every stage is checked: the selected one must show its selected drawable and a visible
     * animation, the rest their idle drawable and no visible animation.
     */
    private fun assertStage(selected: Int) = stages.forEachIndexed { i, (icons, animation) ->
        assertEquals("icon $i", if (i == selected) icons.third else icons.second, icon(icons.first))
        assertEquals("animation $i", i == selected, visible(animation))
    }

    @Test
    fun chargingShowsTheEstimateAndSelectsTheStageOfThePowerType() {
        startOnBatteryTab()
        // Charging at 50% selects the first stage, fast.
        sendBattery(50, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals("50", text(R.id.tvProgress))
        assertEquals("当前正在充电,充满预计", text(R.id.tvPower))
        // 45 minutes to full: half of 90, as the first view shows.
        assertEquals(listOf("0", "45"), listOf(text(R.id.tvPowerFullHour), text(R.id.tvPowerFullMinute)))
        assertStage(0)

        // At 90% the selection moves to the second stage.
        sendBattery(90, BatteryManager.BATTERY_STATUS_CHARGING)
        assertStage(1)

        sendBattery(100, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals("已充满，请及时移除充电器", text(R.id.tvPower))
        // (100 - 100) * 90 / 100 = 0, so hours and minutes both read 0 once full.
        assertEquals(listOf("0", "0"), listOf(text(R.id.tvPowerFullHour), text(R.id.tvPowerFullMinute)))
        assertStage(2)
    }

    @Test
    fun dischargingShowsTheTimeLeftAndHidesTheAnimations() {
        startOnBatteryTab()
        // Discharging uses the 600-minute total: 50 * 600 / 100 = 300, shown as 5 hours and 0
        // minutes.
        sendBattery(50, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals("当前正在耗电,可用预计", text(R.id.tvPower))
        // 300 minutes left: half of 600.
        assertEquals(listOf("5", "0"), listOf(text(R.id.tvPowerFullHour), text(R.id.tvPowerFullMinute)))
        // With no charging, all three animations are INVISIBLE rather than GONE, and every icon
        // keeps its idle drawable.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE), stages.map { view<View>(it.second).visibility })
        assertEquals(listOf(R.drawable.ic_charging_fast, R.drawable.ic_charging_recycler, R.drawable.ic_charging_slow), stages.map { icon(it.first.first) })
    }

    @Test
    fun theFirstViewFollowsTheReceiversStatusBeforeAnyBatteryUtilsStatus() {
        // Charging at 60% gives (100 - 60) * 90 / 100 = 36 minutes; NOT_CHARGING counts as
        // discharging, giving 60 * 600 / 100 = 360 minutes, or 6 hours.
        listOf(
            BatteryManager.BATTERY_STATUS_CHARGING to listOf("当前正在充电,充满预计", "0", "36"),
            BatteryManager.BATTERY_STATUS_NOT_CHARGING to listOf("当前正在耗电,可用预计", "6", "0")
        ).forEach { (status, expected) ->
            closeApp()
            startApp()
            sendBattery(60, status)
            // With statusBattery cleared before the tab first opens, the fragment can't take this
            // reading from the status object.
            BatteryBroadCastReceiver.getInstance().statusBattery = null
            view<View>(R.id.tabBattery).performClick()
            idle()
            assertEquals("status $status", expected, listOf(text(R.id.tvPower), text(R.id.tvPowerFullHour), text(R.id.tvPowerFullMinute)))
        }
    }

    @Test
    @Config(qualifiers = "night")
    fun theDarkThemeColoursTheSelectedStageLabel() {
        startOnBatteryTab()
        sendBattery(90, BatteryManager.BATTERY_STATUS_CHARGING)
        // In night mode at 90%, only the second label, the selected stage, takes the green colour;
        // the other two share the dimmed one.
        val labels = listOf(R.id.tvFastCharging, R.id.tvRecyclerCharging, R.id.tvSlowCharging).map { view<TextView>(it).currentTextColor }
        assertEquals(listOf(Color.parseColor("#99FFFFFF"), Color.parseColor("#30C23F"), Color.parseColor("#99FFFFFF")), labels)
    }

    @Test
    fun theBatteryIconFollowsTheLevelBuckets() {
        startOnBatteryTab()
        sendBattery(50, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // Reuses the status object the receiver built, changing only its level and posting it
        // through EventBus without a broadcast.
        val status = BatteryBroadCastReceiver.getInstance().statusBattery!!
        // Upper bounds are inclusive: 20 stays in the 20 bucket while 21 moves up, and level 0
        // falls outside every range and gets the 100 drawable.
        val buckets = listOf(
            1 to R.drawable.lottie_battery_20, 20 to R.drawable.lottie_battery_20, 21 to R.drawable.lottie_battery_50,
            50 to R.drawable.lottie_battery_50, 51 to R.drawable.lottie_battery_80, 80 to R.drawable.lottie_battery_80,
            81 to R.drawable.lottie_battery_90, 90 to R.drawable.lottie_battery_90, 91 to R.drawable.lottie_battery_100,
            100 to R.drawable.lottie_battery_100, 0 to R.drawable.lottie_battery_100
        )
        buckets.forEach { (level, drawable) ->
            status.level = level
            EventBus.getDefault().post(status)
            assertEquals("level $level", drawable, icon(R.id.ivBattery))
        }
    }

    @Test
    fun eachFunctionOpensItsPage() {
        startOnBatteryTab()
        val list = view<RecyclerView>(R.id.rcvBatteryFunction)
        // The list is measured and laid out by hand, since nothing draws in the test, so holders
        // exist for all seven positions within 3000 pixels.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        val opened = (0 until 7).map { position ->
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Keeps the simple class name of whatever each tap started, or null when nothing
            // started.
            nextStarted()?.substringAfterLast('.')
        }
        assertEquals(
            listOf("IntelligentRegulationActivity", "PowerInspectActivity", "CacheClearActivity", "NotificationManagerActivity",
                "KillBackgroundAppActivity", "PowerCoolingAnimationActivity", "PowerSaveActivity"),
            opened
        )
    }

    @Test
    fun theWriteSettingsResultOpensRegulationOnlyWithThePermission() {
        val fragment = startOnBatteryTab()
        // Request code 2 with RESULT_OK: while app ops refuse WRITE_SETTINGS, nothing starts and a
        // refusal toast shows; once allowed, the same result opens IntelligentRegulationActivity.
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        fragment.onActivityResult(2, Activity.RESULT_OK, null)
        idle()
        assertEquals(null, nextStarted())
        assertEquals("您已拒绝修系统Setting的屏幕亮度权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        fragment.onActivityResult(2, Activity.RESULT_OK, null)
        assertEquals("IntelligentRegulationActivity", nextStarted()?.substringAfterLast('.'))
    }

    @Test
    fun theFeedAdLoadsOnceAndReloadsOnTypeOneAfterADislike() {
        startOnBatteryTab()
        // Refresh type 1 is the one this screen's ad container answers to.
        assertFeedAdReloadsOnlyAfterADislike(view(R.id.adContainer), 1)
    }
}
