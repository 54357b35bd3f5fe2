/*
 * Opens the settings tab through its tab view and checks what it shows: a three-column grid of six
 * entries, the version label and a countdown fragment placed in its frame. A second test runs the
 * shared feed-ad check with type 2. startOnSettingsTab returns the single SettingsFragment, so
 * tests can reach its child fragments and its binding.
 */
package com.jallenia.power

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bjsk.systempower.R
import com.jallenia.power.ui.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CountdownFragments

class SettingsFragmentTest : AppTest() {

    private fun startOnSettingsTab(): SettingsFragment {
        startApp()
        activity.findViewById<View>(R.id.tabSettings).performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    }

    @Test
    fun theSettingsTabShowsItsGridVersionAndCountdown() {
        val fragment = startOnSettingsTab()
        val grid = activity.findViewById<RecyclerView>(R.id.rcvSettings)
        grid.measure(0, 0)
        // Layout in a 1000 by 1000 box creates a holder for each of the six entries, so each title
        // can be read.
        grid.layout(0, 0, 1000, 1000)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        val titles = (0 until grid.adapter!!.itemCount).map {
            grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
        assertEquals(listOf("消息中心", "权限设置", "意见反馈", "用户协议", "隐私协议", "检查更新"), titles)
        assertEquals("V1.0.0 1", activity.findViewById<TextView>(R.id.tvVersion).text.toString())
        val countdown = fragment.childFragmentManager.findFragmentById(R.id.fl_countdown)
        assertTrue(countdown is CountdownFragments)
        // The countdown's root view has the fl_countdown frame as its direct parent, so it was
        // added into that frame and nowhere else.
        assertEquals(activity.findViewById<ViewGroup>(R.id.fl_countdown), countdown!!.requireView().parent)
    }

    @Test
    fun theFeedAdLoadsOnceAndReloadsOnTypeTwoAfterADislike() {
        // The ad container comes from the fragment's binding, and 2 is the type StartTest records
        // for the settings tab.
        assertFeedAdReloadsOnlyAfterADislike(startOnSettingsTab().mDataBinding.adContainer, 2)
    }
}
