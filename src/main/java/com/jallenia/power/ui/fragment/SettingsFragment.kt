/*
 * Builds the settings screen. It shows a three-column grid of six entries, a version label and a
 * countdown child fragment. It also holds one feed ad in adContainer. The ad loads on the first
 * onResume. It loads again when a type-2 RefreshAdInfoEvent arrives after the user disliked the
 * ad. adLoading and adDisliked are shared with FeedAdCallback, which updates them as the ad SDK
 * reports back, and loadFeedAd reads them to decide whether to request.
 */
package com.jallenia.power.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bjsk.systempower.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.model.SettingsFunctionModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppInfo
import unnamed.BaseFragment
import unnamed.BaseViewModel
import unnamed.CountdownFragments
import unnamed.FragmentSettingsBinding
import unnamed.SettingsAdapter

/**
 * 描述:设置
 */
class SettingsFragment : BaseFragment<BaseViewModel<*>, FragmentSettingsBinding>() {
    lateinit var tvVersion: TextView
    lateinit var rcvSettings: RecyclerView
    /**
     * True from the start of a request until onAdShow or onAdLoadedFail; while set, loadFeedAd
     * returns early.
     */
    var adLoading = false
    var adDisliked = false
    /**
     * Makes only the first onResume trigger a load, so returning to the screen does not
     * re-request.
     */
    private var hasResumed = false
    /**
     * Lazy creation delays requireActivity() until first use, when the fragment is attached.
     */
    private val adBridge by lazy { SQAdBridge(requireActivity()) }

    private val settingsItems = mutableListOf(
        SettingsFunctionModel(R.drawable.ic_message_center, "消息中心"),
        SettingsFunctionModel(R.drawable.ic_permission_set, "权限设置"),
        SettingsFunctionModel(R.drawable.ic_feedback, "意见反馈"),
        SettingsFunctionModel(R.drawable.ic_user_license, "用户协议"),
        SettingsFunctionModel(R.drawable.ic_pravite_license, "隐私协议"),
        SettingsFunctionModel(R.drawable.ic_check_update, "检查更新")
    )

    companion object {
        fun newInstance(): SettingsFragment {
            val args = Bundle()
            val fragment = SettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        rcvSettings = mDataBinding.rcvSettings
        // Three columns with six items give two rows.
        rcvSettings.layoutManager = GridLayoutManager(requireContext(), 3)
        rcvSettings.adapter = SettingsAdapter(requireContext(), settingsItems)

        tvVersion = mDataBinding.tvVersion
        // For versionName "1.2.0" and versionCode 12, this shows "V1.2.0 12".
        tvVersion.text = "V${AppInfo.versionName} ${AppInfo.versionCode}"

        val countDownFragment = CountdownFragments.newInstance()
        // Using replace rather than add keeps one countdown fragment in fl_countdown if this runs
        // again.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_countdown, countDownFragment)
            .commit()
    }

    override fun setupListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun onLoadData() {
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            loadFeedAd()
        }
    }

    override fun isNavigationEnabled(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(refreshAdInfoEvent: RefreshAdInfoEvent) {
        // A reload needs both a prior dislike and event type 2; any other type, or no dislike, is
        // ignored.
        if (adDisliked && refreshAdInfoEvent.type == 2) {
            loadFeedAd()
        }
    }

    fun loadFeedAd() {
        // 视图未初始化、已有广告或正在加载时不再请求
        if (!this::rcvSettings.isInitialized) return
        // An existing child in the container counts as an ad already present.
        if (mDataBinding.adContainer.childCount > 0) return
        if (adLoading) return
        adLoading = true
        // Clearing the flag means a later type-2 event reloads only after a new dislike.
        adDisliked = false
        // If already on the main thread, runOnUiThread runs the block at once.
        requireActivity().runOnUiThread {
            showFeedAd(this)
        }
    }

    private fun showFeedAd(settings: SettingsFragment) {
        settings.adBridge.startFeed(
            settings.requireActivity(),
            settings.mDataBinding.adContainer,
            FeedAdCallback(settings)
        )
    }

    /**
     * A nested, not inner, class, so it reaches the fragment only through the reference passed in.
     */
    class FeedAdCallback(private val settings: SettingsFragment) : FeedAdListener {
        override fun onAdShow() {
            super.onAdShow()
            settings.adLoading = false
        }

        /**
         * This only records the dislike; the reload waits for a type-2 RefreshAdInfoEvent.
         */
        override fun onDislike() {
            super.onDislike()
            settings.adDisliked = true
        }

        override fun onAdLoadedFail() {
            super.onAdLoadedFail()
            settings.adLoading = false
        }
    }
}
