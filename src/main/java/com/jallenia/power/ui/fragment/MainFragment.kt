/*
 * Shows the phone's battery level, temperature, voltage and memory, a grid of battery and cleanup
 * features, tool shortcuts and one feed ad. Battery figures come from the BatteryBroadCastReceiver
 * singleton, either pulled in refreshBatteryInfo or pushed as BatteryUtils.Status events on the
 * main thread, and both paths end in updateBatteryIcon. initView wires the grid, the listeners and
 * the menu, then clears the loading flag after three seconds, and taps on the power-save view are
 * ignored until then. The feed ad is requested on the first onResume and again only after a
 * dislike, when a RefreshAdInfoEvent of type 0 arrives.
 */
package com.jallenia.power.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bjsk.systempower.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.power.App
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.KillBackgroundAppActivity
import com.jallenia.power.ui.activity.MessageCenterActivity
import com.jallenia.power.ui.activity.NotificationManagerActivity
import com.jallenia.power.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.power.ui.activity.PowerDetailActivity
import com.jallenia.power.ui.activity.PowerInspectActivity
import com.jallenia.power.ui.activity.PowerSaveActivity
import com.jallenia.power.util.ActivityLauncher
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.SizeFormatter
import com.jallenia.tools.ToolsManager
import com.jallenia.tools.activity.BMILibActivity
import com.jallenia.tools.activity.IpActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.model.CheckEnum
import com.didichuxing.doraemonkit.util.BatteryUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppInfo
import unnamed.BaseFragment
import unnamed.BaseListAdapter
import unnamed.BaseViewModel
import unnamed.FragmentMainBinding
import unnamed.MainMenuAdapter
import unnamed.MainMenuItem
import unnamed.PermissionDialogUtil
import unnamed.getAppClient
import unnamed.setOnSingleClickListener
import unnamed.startBreathingAnimation

/**
 * 功能列表页面
 */
class MainFragment(

) : BaseFragment<BaseViewModel<*>, FragmentMainBinding>() {

    /**
     * Icon tier last stored by a Status event, from 0 to 4; -1 means none is stored yet, so the
     * first update always draws an icon.
     */
    private var batteryLevelTier: Int = -1

    private fun openPowerSave(view: View) {
        // loading stays true until 3000 ms after initView, so earlier taps do nothing.
        if (loading)return
        ActivityLauncher.startAnimationPage(requireContext(), PowerSaveActivity::class.java,"full")
    }

    private fun openMessageCenter(view: View) {
        val intent = Intent(context,MessageCenterActivity::class.java)
        startActivity(intent)
    }

    /**
     * The adapter holds this same list, so buildMenuItems edits it in place and then notifies the
     * adapter instead of replacing it.
     */
    private val menuItems = ArrayList<MainMenuItem>()
    private val menuAdapter = MainMenuAdapter(menuItems)

    /**
     * Item order fixes the positions that onMenuItemClick dispatches on; with hideClean true,
     * position 1 is cooling, otherwise position 1 is cache clearing.
     */
    private fun buildMenuItems() {
        if (CommonUtil.hideClean()) {
            menuItems.clear()
            menuItems.add(MainMenuItem(R.drawable.ic_inspect, "电池体检"))
            menuItems.add(MainMenuItem(R.drawable.ic_cooling, "电池降温"))
        } else {
            menuItems.clear()
            menuItems.add(MainMenuItem(R.drawable.ic_inspect, "电池体检"))
            menuItems.add(MainMenuItem(R.drawable.ic_cache, "垃圾清理"))
            menuItems.add(MainMenuItem(R.drawable.ic_speedup, "手机加速"))
            menuItems.add(MainMenuItem(R.drawable.ic_cooling, "电池降温"))
            menuItems.add(MainMenuItem(R.drawable.ic_notification, "通知栏清理"))
        }
        menuAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun refreshBatteryInfo() {
        // The receiver's text level is shown at once; the icon comes from the Status object when
        // there is one, or else from parsing the text.
        val batteryNow = BatteryBroadCastReceiver.getInstance().batteryNow
        mDataBinding.batteryLevelText.text = batteryNow
        val batteryStatus = BatteryBroadCastReceiver.getInstance().statusBattery
        if (batteryStatus != null) {
            registerBatteryStatusEventBus(batteryStatus)
        } else {
            val level = try {
                // Parses text such as "57%" to 57; any failure shows a toast and falls back to 0,
                // which draws the lowest-tier icon.
                batteryNow.replace("%", "")
                    .trim().toInt()
            } catch (e: Exception) {
                ToastUtils.showShort("电量为空！")
                e.printStackTrace()
                0
            }
            // Tier not stored here, so the next Status event still redraws even when it lands in
            // the same tier.
            updateBatteryIcon(level, saveTier = false)
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerBatteryStatusEventBus(it: BatteryUtils.Status){
        // For example, level 85 falls in 80..89, giving tier 3 and the lottie_battery_90 drawable.
        val level = it.level
        updateBatteryIcon(level, saveTier = true)
        mDataBinding.batteryLevelText.text = it.level.toString()
        mDataBinding.memoryText.text = SizeFormatter.format(App.instance)
        mDataBinding.tvTemp.text = "${BatteryBroadCastReceiver.getInstance().batteryTemp}°C"
        // take(3) keeps the first three characters of the voltage string, so "4.352" is shown as
        // "4.3V".
        mDataBinding.tvVoltage.text = "${BatteryBroadCastReceiver.getInstance().batteryVoltage.take(3)}V"
    }

    private fun updateBatteryIcon(level: Int, saveTier: Boolean) {
        // Tiers: 20 or below (including negatives) is 0, 21–49 is 1, 50–79 is 2, 80–89 is 3, and
        // 90 or above is 4.
        val targetTier = when {
            level <= 20 -> 0
            level in 21..49 -> 1
            level in 50..79 -> 2
            level in 80..89 -> 3
            else -> 4
        }
        // Skips resetting the same drawable. Because parsed updates don't store their tier, the
        // stored tier can differ from the icon on screen.
        if (batteryLevelTier == targetTier) return
        if (saveTier) {
            batteryLevelTier = targetTier
        }
        when (targetTier) {
            0 -> mDataBinding.batteryIcon.setImageResource(R.drawable.lottie_battery_20)
            1 -> mDataBinding.batteryIcon.setImageResource(R.drawable.lottie_battery_50)
            2 -> mDataBinding.batteryIcon.setImageResource(R.drawable.lottie_battery_80)
            3 -> mDataBinding.batteryIcon.setImageResource(R.drawable.lottie_battery_90)
            else -> mDataBinding.batteryIcon.setImageResource(R.drawable.lottie_battery_100)
        }
    }

    /**
     * Assigned in initMainViews; loadFeedAd uses whether it is initialized as a sign that view
     * setup has run.
     */
    lateinit var peopleRunView : LottieAnimationView

    private fun initMainViews() {
        peopleRunView = mDataBinding.lavPeopleRun
        mDataBinding.tvBatteryDetail.setOnSingleClickListener {
            // Opens the detail page directly when usage access is granted; otherwise the
            // permission dialog opens it from its first callback.
            if (CommonUtil.isFastClick().not())return@setOnSingleClickListener
            if (CommonUtil.checkUsagePermission()){
                ActivityLauncher.startPage(requireContext(), PowerDetailActivity::class.java,"full")
            }else {
                PermissionDialogUtil.showPermissionDialog(false,"使用情况",requireContext(),{
                    ActivityLauncher.startPage(requireContext(), PowerDetailActivity::class.java,"full")
                }, {})
            }

        }

        //防抖: the listeners are always set, and each tap goes through only when isFastClick() returns true.
        mDataBinding.powerSaveView.setOnClickListener {
            if (CommonUtil.isFastClick()) openPowerSave(it)
        }

        mDataBinding.messageCenterView.setOnClickListener {
            if (CommonUtil.isFastClick()) openMessageCenter(it)
        }

        // Grid taps pass their position to onMenuItemClick.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) onMenuItemClick(adapter, view, position)
        }


        mDataBinding.bmiView.setOnClickListener {
            if (CommonUtil.isFastClick()) openBmiTool(it)
        }

        mDataBinding.translateView.setOnClickListener {
            if (CommonUtil.isFastClick()) openTranslateTool(it)
        }



        mDataBinding.ipView.setOnClickListener {
            if (CommonUtil.isFastClick()) openIpTool(it)
        }

    }

    /**
     * Set when the ad is disliked and cleared each time loadFeedAd starts a request; read only by
     * refreshAdInfoEventBus.
     */
    private var adNeedsRefresh = false
    fun setAdNeedsRefresh(needRefresh: Boolean) {
        adNeedsRefresh = needRefresh
    }
    /**
     * Makes onResume request the ad only once. The flag is set before the call, so a call that
     * returns early is not repeated on later resumes.
     */
    private var feedAdRequested = false

    /**
     * In-flight guard, cleared when the ad shows or fails to load; a dislike leaves it unchanged.
     */
    var feedAdLoading = false

    private fun onReload() {

    }



    fun reload(){
        onReload()
    }

    /**
     * Built on first use with the hosting activity, which must be attached at that moment or
     * requireActivity throws.
     */
    private val adBridge by lazy {
        SQAdBridge(
            this.requireActivity()
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // Set up before any tool page can be opened from this screen.
        ToolsManager.initialize(
            App.instance,
            "",
            AppInfo.getChannel(),
            AppInfo.getAppId(),
            "11",
            getAppClient(requireContext().packageName)
        )
        // Three columns, so the five-item menu fills one full row and two cells of a second row.
        mDataBinding.rcvMain.layoutManager = GridLayoutManager(requireActivity(), 3)
        mDataBinding.rcvMain.adapter = menuAdapter
        initMainViews()
        refreshBatteryText()
        // Runs after the adapter is attached, so notifyDataSetChanged draws the items.
        buildMenuItems()
        launch {
            delay(3000)
            loading = false
        }
        startBreathingAnimation(mDataBinding.powerSaveView)
    }

    override fun onInitData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so temperature and voltage are refilled whenever they are still
        // blank.
        refreshBatteryText()
        if (feedAdRequested.not()) {
            feedAdRequested = true
            loadFeedAd()
        }

    }

    override fun isFullScreenSupported(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    @SuppressLint("SetTextI18n")
    private fun refreshBatteryText (){
        // After a 500 ms wait, blank fields are detected by length: an empty temperature gives
        // "°C" (2 characters) and an empty voltage gives "V" (1 character).
        launch {
            delay(500)
            if (mDataBinding.tvTemp.text.length ==2 || mDataBinding.tvVoltage.text.length == 1){
                mDataBinding.tvTemp.text = "${BatteryBroadCastReceiver.getInstance().batteryTemp}°C"
                mDataBinding.tvVoltage.text = "${BatteryBroadCastReceiver.getInstance().batteryVoltage.take(3)}V"
            }
        }
    }

    fun loadFeedAd(){
        // peopleRunView is assigned in initMainViews, so this returns until the view setup has run.
        if (!::peopleRunView.isInitialized) return
        // A child in the container means an ad is already shown, so no second one is requested.
        if (mDataBinding.feedAdContainer.childCount > 0) return
        if (feedAdLoading) return
        // Both flags are set before the request starts, so repeated calls return early while it is
        // in flight.
        feedAdLoading = true
        adNeedsRefresh = false
        adBridge.startFeed(requireActivity(),mDataBinding.feedAdContainer, object : FeedAdListener {
            override fun onAdShow() {
                super.onAdShow()
                feedAdLoading = false

            }

            override fun onAdLoadedFail() {
                super.onAdLoadedFail()
                feedAdLoading = false
            }

            override fun onDislike() {
                super.onDislike()
                // Only marks the ad for reloading; the reload waits for a matching
                // RefreshAdInfoEvent.
                setAdNeedsRefresh(true)
            }
        })
    }

    var loading = true

    private fun openTranslateTool(view: View) {
        TranslateLibActivity.startActivity(requireContext(), null)
    }

    private fun openIpTool(view: View) {
        // IpActivity receives this app's layout resource along with the check type.
        IpActivity.startActivity(requireContext(), CheckEnum.PHONE, R.layout.activity_ip)
    }

    private fun openBmiTool(view: View) {
        BMILibActivity.startActivity(requireContext(), null)
    }

    private fun onMenuItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        // hideClean is read again at click time, so it must return the same value as when the menu
        // was built for positions to match; positions with no branch do nothing.
        if (CommonUtil.hideClean()) {
            when (position) {
                0 -> ActivityLauncher.startPage(requireContext(), PowerInspectActivity::class.java,"full")
                1 -> ActivityLauncher.startAnimationPage(requireContext(), PowerCoolingAnimationActivity::class.java,"full")
            }
            return
        }
        when (position) {
            0 -> ActivityLauncher.startPage(requireContext(), PowerInspectActivity::class.java,"full")
            1 -> ActivityLauncher.startPage(requireContext(), CacheClearActivity::class.java,"full")
            2 -> ActivityLauncher.startAnimationPage(requireContext(), KillBackgroundAppActivity::class.java,"full")
            3 -> ActivityLauncher.startAnimationPage(requireContext(), PowerCoolingAnimationActivity::class.java,"full")
            4 -> ActivityLauncher.startPage(requireContext(), NotificationManagerActivity::class.java,"full")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(refreshAdInfoEvent: RefreshAdInfoEvent) {
        // Events of other types, or any event before a dislike, are ignored.
        if (adNeedsRefresh && refreshAdInfoEvent.type == 0) {
            loadFeedAd()
        }
    }
    companion object {
        fun newInstance(): MainFragment {
            // Arguments are set to an empty Bundle; nothing in this fragment reads them.
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
