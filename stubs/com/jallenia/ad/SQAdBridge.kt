// Stand-in for the ad service's bridge (the ad SDK is not available here): no network; a feed ad
// is a plain placeholder whose close control removes it.
package com.jallenia.ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(private val activity: Activity) {

    /** Puts one placeholder ad into [container] and reports it shown; closing it reports a dislike. */
    fun startFeed(activity: Activity, container: ViewGroup, listener: FeedAdListener) {
        val ad = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(24, 24, 24, 24)
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }
        ad.addView(TextView(activity).apply { text = "广告" }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        ad.addView(TextView(activity).apply {
            text = "关闭"
            setOnClickListener {
                container.removeView(ad)
                listener.onDislike()
            }
        })
        container.addView(ad)
        listener.onAdShow()
    }
}
