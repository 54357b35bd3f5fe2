/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing, so
 * each keeps its view once added. onCreate wires each tab to its index, opens tab 0 and shows the
 * license dialog until the agreement flag is stored. Each switch posts RefreshAdInfoEvent with the
 * tab index.
 */
package com.jallenia.power.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bjsk.systempower.R
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.ui.fragment.BatteryFragment
import com.jallenia.power.ui.fragment.LicenseDialogFragment
import com.jallenia.power.ui.fragment.MainFragment
import com.jallenia.power.ui.fragment.SettingsFragment
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityMainBinding
import unnamed.PolicyStore

/**
 * The main page: the home, battery and settings screens as tabs.
 */
class MainActivity : AppCompatActivity() {

    /**
     * The order pairs with tabs: index 0, 1 and 2 name the fragment, the tab and the event type
     * together.
     */
    private val fragments = listOf(MainFragment.newInstance(), BatteryFragment.newInstance(), SettingsFragment.newInstance())
    private lateinit var binding: ActivityMainBinding
    /**
     * Built on each read, because binding is set only in onCreate.
     */
    private val tabs get() = listOf(binding.tabHome, binding.tabBattery, binding.tabSettings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index) }
        }
        selectTab(0)
        if (!PolicyStore.getBoolean("is_accept_agreement")) {
            LicenseDialogFragment().apply { arguments = Bundle() }.show(supportFragmentManager, "license")
        }
    }

    /** Shows the screen of tab [index], adding it on its first choice, and asks it to refresh its ad. */
    private fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            when {
                // Other fragments are hidden only if already added; ones never chosen stay out.
                i != index -> if (fragment.isAdded) transaction.hide(fragment)
                fragment.isAdded -> transaction.show(fragment)
                else -> transaction.add(R.id.container, fragment)
            }
        }
        // commitNow applies the change before returning, so isAdded is already true if the same
        // tab is chosen again.
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        EventBus.getDefault().post(RefreshAdInfoEvent(index))
    }
}
