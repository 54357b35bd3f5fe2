/*
 * Base for Robolectric tests of the app. Each test first runs resetSingletons, usually calls
 * startApp to bring up MainActivity from the launcher intent, and closeApp tears it down
 * afterwards. The view, icon and text helpers need startApp first, because activity is lateinit.
 * The other helpers feed battery broadcasts, read the next started activity and the last toast,
 * and check the feed-ad refresh rule through EventBus.
 */
package com.jallenia.power

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.didichuxing.doraemonkit.util.BatteryUtils
import com.didichuxing.doraemonkit.util.SPStaticUtils
import com.didichuxing.doraemonkit.util.Utils
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.activity.MainActivity
import com.jallenia.power.util.CommonUtil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android would, from its manifest's Application and launcher activity. The
 * libraries' singletons outlive a test's Application, so each test points them at its own.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null
    lateinit var activity: MainActivity

    @Before
    fun resetSingletons() {
        Utils.init(app)
        SPStaticUtils.clear()
        val receiver = BatteryBroadCastReceiver.getInstance()
        // Drops any status a previous test left, so screens start without a reading.
        receiver.statusBattery = null
        try {
            BatteryUtils.unregisterBatteryStatusChangedListener(receiver)
        } catch (e: IllegalArgumentException) {
            // registered with an earlier test's Application
        }
        // Registered again so the receiver hears this test's broadcasts.
        BatteryUtils.registerBatteryStatusChangedListener(receiver)
        // Sets the private static lastClickTime to -500 by reflection, so clicks in this test
        // don't depend on the last click of an earlier test.
        CommonUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
    }

    @After
    fun closeApp() {
        // The null checks let tests that never called startApp finish without teardown; the
        // lifecycle ends in its usual order.
        controller?.pause()?.stop()?.destroy()
    }

    /** Starts the launcher activity; [agreed] stores the agreement so that no dialog shows. */
    fun startApp(agreed: Boolean = true): MainActivity {
        // When agreed is false the key stays cleared by resetSingletons and reads as false.
        if (agreed) SPStaticUtils.put("is_accept_agreement", true)
        // Resolves the launcher activity from the manifest; the !! throws if the package declares
        // none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup drives create, start, post-create, resume and visible, as a real launch would.
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // Runs the work the launch posted before tests look at the screen.
        idle()
        activity = controller!!.get()
        return activity
    }

    /**
     * Looks only in the activity's current hierarchy; the !! throws if the id isn't there.
     */
    fun <T : View> view(id: Int): T = activity.findViewById(id)!!
    /**
     * Reads back, through Robolectric's shadow, the resource id the ImageView's drawable was
     * created from.
     */
    fun icon(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId
    fun text(id: Int) = view<TextView>(id).text.toString()

    /** The screen's feed ad shows once; a refresh of [type] reloads it only after the user closed it. */
    fun assertFeedAdReloadsOnlyAfterADislike(container: ViewGroup, type: Int) {
        assertEquals(1, container.childCount)
        val ad = container.getChildAt(0) as ViewGroup
        // The ad is removed without a dislike, so a refresh of the same type must not load a new
        // one.
        container.removeAllViews()
        EventBus.getDefault().post(RefreshAdInfoEvent(type))
        assertEquals(0, container.childCount)

        container.addView(ad)
        (ad.getChildAt(1) as TextView).performClick()
        // (type + 1) % 3 is always another type in 0 to 2, e.g. 1 gives 2, so a refresh of another
        // type still adds nothing.
        EventBus.getDefault().post(RefreshAdInfoEvent((type + 1) % 3))
        assertEquals(0, container.childCount)
        EventBus.getDefault().post(RefreshAdInfoEvent(type))
        // Only after the dislike does a refresh of the matching type reload; idle lets the load
        // finish before the count.
        idle()
        assertEquals(1, container.childCount)
    }

    /**
     * Runs every task queued on the paused main looper, so posted work is done before the asserts.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun sendBattery(level: Int, status: Int, temperature: Int = 315, voltage: Int = 4352) {
        // Sent sticky, as the system sends it, so receivers registered later still get the last
        // state; a scale of 100 makes level a percentage.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
        )
        idle()
    }

    /** The component of the next activity started from the app, or null. */
    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The text of the last toast; dokit's ToastUtils shows it in the toast's own view. */
    fun lastToast() = texts(ShadowToast.getLatestToast().view!!).joinToString()

    /**
     * Collects visible TextView texts depth first: a hidden group hides its whole subtree, and
     * other kinds of view add nothing.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
