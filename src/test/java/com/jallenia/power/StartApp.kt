/*
 * Runs the app once and checks nothing. The battery is sent before startApp, so the first screens
 * already have figures. The agreement dialog is agreed to before the tabs are shown, so it covers
 * none of their shots. NATIVE graphics mode makes Robolectric draw real pixels, which the bitmap
 * captures depend on.
 */
package com.jallenia.power

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bjsk.systempower.R
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): launches it as Android would, prints what each screen shows and writes
 * a PNG of each under target/. Run by name; it checks nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        // The battery Android would have: 85 %, charging.
        sendBattery(85, BatteryManager.BATTERY_STATUS_CHARGING)
        // With agreed = false the agreement dialog appears, and forEach simply does nothing if
        // none is showing.
        val activity = startApp(agreed = false)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
            println("== agreement dialog ==\n" + texts(dialog.requireView()).joinToString("\n"))
            // The dialog draws in its own window, so it is captured from that window's decorView
            // rather than from the activity's.
            shot(dialog.requireDialog().window!!.decorView, "dialog")
            dialog.requireView().findViewById<TextView>(R.id.buAgree).performClick()
            idle()
        }
        listOf(R.id.tabHome to "home", R.id.tabBattery to "battery", R.id.tabSettings to "settings").forEach { (tab, name) ->
            activity.findViewById<View>(tab).performClick()
            idle()
            println("== $name tab ==\n" + texts(activity.window.decorView).joinToString(" | "))
            shot(activity.window.decorView, name)
        }
    }

    private fun shot(view: View, name: String) {
        // createBitmap throws on a zero width or height, so coerceAtLeast(1) keeps a view that is
        // not laid out from failing the run.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open. PNG is lossless, so the quality 100 has no effect.
        File("target/screen-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(written: target/screen-$name.png)")
    }
}
