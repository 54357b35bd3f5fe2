/*
 * Inflates the binding in onCreateView. onViewCreated then calls the empty hooks in a fixed order
 * and registers with EventBus only when some public method carries @Subscribe. onDestroyView
 * undoes both: it unregisters and cancels the job. The next onCreateView makes a fresh job, since
 * a cancelled job would reject new coroutines.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.CoroutineContext

/**
 * A screen on the data-binding layout [getLayoutId]; its coroutines run on the main thread and end
 * with its view, and a screen with @Subscribe methods gets EventBus events while its view lives.
 */
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope {

    lateinit var mDataBinding: DB
    /**
     * Replaced in each onCreateView; coroutines launched before the first view run on this initial
     * job.
     */
    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun initViews() {}
    open fun setupListeners() {}
    open fun setupBatteryView() {}
    open fun refreshBatteryInfo() {}
    open fun onInitData() {}
    open fun onLoadData() {}
    open fun isFullScreenSupported() = false
    open fun isImmersiveEnabled() = false
    open fun isNavigationEnabled() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        job = Job()
        // attachToParent is false because the fragment manager adds the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        setupListeners()
        setupBatteryView()
        refreshBatteryInfo()
        onInitData()
        onLoadData()
        // javaClass.methods lists public methods, inherited ones included. EventBus throws on
        // register for a class without @Subscribe methods, and this check avoids that.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Skips unregister when this screen never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        job.cancel()
        super.onDestroyView()
    }
}
