/*
 * Adds a click listener that drops repeated taps, and an endless pulse animation for any view.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View

/**
 * Like setOnClickListener, but a tap within [interval] ms of the last one that went through is
 * dropped.
 */
fun View.setOnSingleClickListener(interval: Long = 500, onClick: (View) -> Unit) {
    // Starting at -interval lets the first tap through: with a 500 ms interval and a clock reading
    // 0, 0 - (-500) = 500 passes the check. Each call keeps its own lastClick, shared only by the
    // listener it installs.
    var lastClick = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Dropped taps don't move lastClick, so the window always counts from the last tap that
        // ran.
        if (now - lastClick >= interval) {
            lastClick = now
            onClick(it)
        }
    }
}

/** Makes the view grow and shrink a little, without end. */
fun startBreathingAnimation(view: View) {
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f)
    ).apply {
        // One second each way; REVERSE plays back down to 1, so one full grow-and-shrink takes two
        // seconds.
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        start()
    }
}
