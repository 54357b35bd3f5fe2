/*
 * Gives the countdown panel a fragment whose view comes from a data-binding inflation, made
 * through newInstance.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bjsk.systempower.R

/**
 * The settings screen's countdown panel, on fragment_countdown.
 */
class CountdownFragments : Fragment() {

    /**
     * Inflates through DataBindingUtil so the root carries a FragmentCountdownBinding; only that
     * root view is returned, and the binding isn't kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentCountdownBinding>(inflater, R.layout.fragment_countdown, container, false).root

    companion object {
        fun newInstance() = CountdownFragments()
    }
}
