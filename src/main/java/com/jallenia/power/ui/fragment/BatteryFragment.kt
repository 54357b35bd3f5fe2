/*
 * Shows the battery screen: the current level, a charging or discharging time estimate, three
 * charging-mode animations with matching icons, a list of phone functions that open other
 * activities, and one feed ad slot. Battery data comes from the BatteryBroadCastReceiver
 * singleton. setupBatteryView reads it once, and EventBus events then reach registerBattery and
 * registerBatteryStatusEventBus, which redraw the text, icon and animations on the main thread.
 * updateChargeState uses the receiver's batteryPowerType to choose which of the three animations
 * runs. setupBatteryView builds the function list adapter and each onResume refills it, so
 * setupBatteryView must run first; the first onResume also calls loadFeedAd, and a
 * RefreshAdInfoEvent can load the ad again after a dislike.
 */
package com.jallenia.power.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bjsk.systempower.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.power.event.BatteryEvent
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.IntelligentRegulationActivity
import com.jallenia.power.ui.activity.KillBackgroundAppActivity
import com.jallenia.power.ui.activity.MessageCenterActivity
import com.jallenia.power.ui.activity.NotificationManagerActivity
import com.jallenia.power.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.power.ui.activity.PowerInspectActivity
import com.jallenia.power.ui.activity.PowerSaveActivity
import com.jallenia.power.util.ActivityLauncher
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ThemeUtil
import com.didichuxing.doraemonkit.util.BatteryUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseFragment
import unnamed.BaseViewModel
import unnamed.BatteryTimeEstimator
import unnamed.FragmentBatteryBinding
import unnamed.PhoneFunctionAdapter

class BatteryFragment : BaseFragment<BaseViewModel<*>, FragmentBatteryBinding>() {

    /**
     * Assigned only in setupBatteryView. Reading it earlier, for example in an onResume that comes
     * first, throws UninitializedPropertyAccessException.
     */
    lateinit var adapterPhoneFunction: PhoneFunctionAdapter
    lateinit var batteryBg: LottieAnimationView

    /**
     * These view references start as null and are filled in initView. Every use goes through ?.,
     * so calls made before initView do nothing instead of crashing.
     */
    private var fastChargingLottie: LottieAnimationView? = null
    private var recyclerChargingLottie: LottieAnimationView? = null
    private var slowChargingLottie: LottieAnimationView? = null

    private var ivFastCharging: ImageView? = null
    private var ivRecyclerCharging: ImageView? = null
    private var ivSlowCharging: ImageView? = null

    private var tvProgress: TextView? = null
    private var tvPower: TextView? = null

    private var tvPowerFullHour: TextView? = null
    private var tvPowerFullMinute: TextView? = null
    /**
     * loadFeedAd checks isInitialized on this property to tell whether setupBatteryView has run
     * yet.
     */
    lateinit var rcvBatteryFunction: RecyclerView
    /**
     * loadFeedAd sets this to false each time it starts a request, and only onDislike sets it back
     * to true. refreshAdInfoEventBus reloads only while it is true, so a refresh loads a new ad
     * only after the user has dismissed the current one.
     */
    var adEnabled = false
    /**
     * Starts false so the first onResume loads the feed ad exactly once. Later resumes only
     * refresh the function list.
     */
    private var firstResume = false
    var feedLoading = false  //是否正在加载中
    /**
     * The lazy initializer calls requireActivity, so the first access must happen while the
     * fragment is attached, or it throws. The first access in this code is the adapter
     * construction in setupBatteryView.
     */
    private val adBridge by lazy { SQAdBridge(requireActivity()) }
    /**
     * Starts empty and is handed to the adapter. The item click handler indexes this list by the
     * clicked position to read its tips text.
     */
    private val functionModels = ArrayList<PhoneFunctionModel>()

    /**
     * The FULL and discharging branches of registerBatteryStatusEventBus make this visible, and
     * nothing in this class hides it again.
     */
    private var hintView: View? = null

    override fun getLayoutId(): Int = R.layout.fragment_battery

    fun onNoOp() {}

    override fun isImmersiveEnabled(): Boolean {
        return true
    }

    /**
     * Copies views out of mDataBinding into fields so the battery and event handlers can reach
     * them, and wires the message icon to open MessageCenterActivity.
     */
    override fun initView() {
        fastChargingLottie = mDataBinding.lottieFastCharging
        recyclerChargingLottie = mDataBinding.lottieRecyclerCharging
        slowChargingLottie = mDataBinding.lottieSlowCharging

        tvProgress = mDataBinding.tvProgress
        tvPower = mDataBinding.tvPower
        tvPowerFullHour = mDataBinding.tvPowerFullHour
        tvPowerFullMinute = mDataBinding.tvPowerFullMinute
        rcvBatteryFunction = mDataBinding.rcvBatteryFunction
        batteryBg = mDataBinding.batteryBg
        ivFastCharging = mDataBinding.ivFastCharging
        ivRecyclerCharging = mDataBinding.ivRecyclerCharging
        ivSlowCharging = mDataBinding.ivSlowCharging
        hintView = mDataBinding.hintView
        mDataBinding.ivMessage.setOnClickListener {
            // 跳转到消息中心页
            startActivity(Intent(context, MessageCenterActivity::class.java))
        }
    }

    /**
     * Only request code 2 is handled, as the result of the system write-settings screen. On API
     * levels below M nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            //Android 6.0以下无此权限
            //Android 6.0以上，如果允许修改系统设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The app may write system settings only if the user granted it on that screen. If
                // granted, IntelligentRegulationActivity opens; if not, a short toast is shown.
                if (Settings.System.canWrite(requireContext())) {
                    //若获得授权，则再次调用IntelligentRegulationActivity
                    startActivity(
                        Intent(
                            requireContext(),
                            IntelligentRegulationActivity::class.java
                        )
                    )
                } else {
                    Toast.makeText(requireContext(), "您已拒绝修系统Setting的屏幕亮度权限", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 不重复创建 adapter；只刷新数据
        adapterPhoneFunction.data.clear()
        adapterPhoneFunction.data.addAll(CommonUtil.initFunctionData())
        adapterPhoneFunction.notifyDataSetChanged()
        // 首次进入时加载一次信息流广告
        if (!firstResume) {
            firstResume = true
            loadFeedAd()
        }
    }

    //接收刷新广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(refresh: RefreshAdInfoEvent) {
        // A reload happens only for events with type 1, and only after a dislike has set
        // adEnabled. Other event types are ignored.
        if (adEnabled && refresh.type == 1) {
            loadFeedAd()
        }
    }

    //接收电池广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun registerBattery(it: BatteryEvent) {
        // The event payload is not read. The handler re-reads the receiver's cached statusBattery
        // and sends it through the same path as a direct status event. If nothing is cached yet,
        // it does nothing.
        BatteryBroadCastReceiver.apply {
            if (getInstance().statusBattery != null) {
                registerBatteryStatusEventBus(getInstance().statusBattery!!)
            }
        }

    }

    //接收电池状态广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun registerBatteryStatusEventBus(it: BatteryUtils.Status) {
        // The same level drives both the percentage text and the battery icon bucket.
        tvProgress?.text = it.level.toString()
        // The icon uses level buckets. For example, level 85 falls in 81..90 and shows
        // lottie_battery_90. A level of 0 or above 100 leaves the current icon unchanged.
        updateBatteryIcon(it.level)
        when (it.status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                // The "full" text is chosen from the receiver's batteryPercentage, not from
                // it.level. In that case both time fields read 0.
                if (BatteryBroadCastReceiver.getInstance().batteryPercentage == 100) {
                    //充满电状态
                    tvPower?.text = "已充满，请及时移除充电器"
                    tvPowerFullHour?.text = "0"
                    tvPowerFullMinute?.text = "0"
                } else {
                    //充电状态
                    tvPower?.text = "当前正在充电,充满预计"
                    // The estimate is in minutes and is split into hours and the remainder. For
                    // example, 135 minutes shows 2 hours and 15 minutes.
                    val powerTimeMinutes = BatteryTimeEstimator.chargeRemainingMinutes(true)
                    tvPowerFullHour?.text = (powerTimeMinutes / 60).toString()
                    tvPowerFullMinute?.text = (powerTimeMinutes % 60).toString()
                }
                // All three animations are made visible first. updateChargeState then hides and
                // pauses the two that do not match the power type.
                if (fastChargingLottie?.visibility != View.VISIBLE) {
                    fastChargingLottie?.visibility = View.VISIBLE
                }
                if (recyclerChargingLottie?.visibility != View.VISIBLE) {
                    recyclerChargingLottie?.visibility = View.VISIBLE
                }
                if (slowChargingLottie?.visibility != View.VISIBLE) {
                    slowChargingLottie?.visibility = View.VISIBLE
                }
                updateChargeState(BatteryBroadCastReceiver.getInstance().batteryPowerType)
            }

            // A full battery gets the same charging text and charge estimate as the not-yet-full
            // charging case. It also shows hintView.
            BatteryManager.BATTERY_STATUS_FULL -> {
                tvPower?.text = "当前正在充电,充满预计"
                val powerTimeMinutes = BatteryTimeEstimator.chargeRemainingMinutes(true)
                tvPowerFullHour?.text = (powerTimeMinutes / 60).toString()
                tvPowerFullMinute?.text = (powerTimeMinutes % 60).toString()
                if (hintView?.visibility != View.VISIBLE) {
                    hintView?.visibility = View.VISIBLE
                }
                if (fastChargingLottie?.visibility != View.VISIBLE) {
                    fastChargingLottie?.visibility = View.VISIBLE
                }
                if (recyclerChargingLottie?.visibility != View.VISIBLE) {
                    recyclerChargingLottie?.visibility = View.VISIBLE
                }
                if (slowChargingLottie?.visibility != View.VISIBLE) {
                    slowChargingLottie?.visibility = View.VISIBLE
                }
                updateChargeState(BatteryBroadCastReceiver.getInstance().batteryPowerType)
            }

            else -> {
                // When not charging, all three icons go back to their plain drawables, so no
                // "_use" highlight stays from an earlier charging state.
                ivFastCharging?.setImageResource(R.drawable.ic_charging_fast)
                ivRecyclerCharging?.setImageResource(R.drawable.ic_charging_recycler)
                ivSlowCharging?.setImageResource(R.drawable.ic_charging_slow)

                // This path uses the discharge estimate. The hours/minutes split works as in the
                // charging case: 95 minutes shows 1 and 35.
                val powerTimeMinutes = BatteryTimeEstimator.remainingMinutes()
                tvPowerFullHour?.text = (powerTimeMinutes / 60).toString()
                tvPowerFullMinute?.text = (powerTimeMinutes % 60).toString()
                tvPower?.text = "当前正在耗电,可用预计"
                if (hintView?.visibility != View.VISIBLE) {
                    hintView?.visibility = View.VISIBLE
                }
                // INVISIBLE hides the animations but keeps their layout space, so the surrounding
                // views do not shift. Unlike updateChargeState, this branch does not pause them.
                if (fastChargingLottie?.visibility != View.INVISIBLE) {
                    fastChargingLottie?.visibility = View.INVISIBLE
                }
                if (recyclerChargingLottie?.visibility != View.INVISIBLE) {
                    recyclerChargingLottie?.visibility = View.INVISIBLE
                }
                if (slowChargingLottie?.visibility != View.INVISIBLE) {
                    slowChargingLottie?.visibility = View.INVISIBLE
                }
                if (ThemeUtil.isDarkTheme()) {
                    mDataBinding.tvFastCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                    mDataBinding.tvRecyclerCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                    mDataBinding.tvSlowCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                }
            }
        }
    }

    /*充电状态图标进行切换*/
    private fun updateChargeState(powerType: Int) {
        // Exactly one of the three animations stays visible and gets its icon's "_use" drawable.
        // The other two are hidden and paused. In the dark theme the selected
        // label turns green and the others translucent white.
        when (powerType) {
            // Power types 0, 1 and 2 select the fast, recycler and slow mode. Any other value
            // matches no branch and leaves the icons, animations and colors as they were.
            0 -> {
                // isAnimating decides whether the selected animation is resumed or played.
                if (fastChargingLottie?.isAnimating == true) {
                    fastChargingLottie?.resumeAnimation()
                } else {
                    fastChargingLottie?.playAnimation()
                }
                ivFastCharging?.setImageResource(R.drawable.ic_charging_fast_use)
                ivRecyclerCharging?.setImageResource(R.drawable.ic_charging_recycler)
                ivSlowCharging?.setImageResource(R.drawable.ic_charging_slow)
                // The chosen animation is started before it is made visible. The other two are
                // hidden and paused, so only one keeps running.
                fastChargingLottie?.visibility = View.VISIBLE
                recyclerChargingLottie?.visibility = View.INVISIBLE
                recyclerChargingLottie?.pauseAnimation()
                slowChargingLottie?.visibility = View.INVISIBLE
                slowChargingLottie?.pauseAnimation()
                if (ThemeUtil.isDarkTheme()) {
                    mDataBinding.tvFastCharging.setTextColor(Color.parseColor("#30C23F"))
                    mDataBinding.tvRecyclerCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                    mDataBinding.tvSlowCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                }
            }

            // Mirrors case 0 for the recycler animation, icon and label.
            1 -> {
                if (recyclerChargingLottie?.isAnimating == true) {
                    recyclerChargingLottie?.resumeAnimation()
                } else {
                    recyclerChargingLottie?.playAnimation()
                }
                ivFastCharging?.setImageResource(R.drawable.ic_charging_fast)
                ivRecyclerCharging?.setImageResource(R.drawable.ic_charging_recycler_use)
                ivSlowCharging?.setImageResource(R.drawable.ic_charging_slow)
                recyclerChargingLottie?.visibility = View.VISIBLE
                fastChargingLottie?.visibility = View.INVISIBLE
                fastChargingLottie?.pauseAnimation()
                slowChargingLottie?.visibility = View.INVISIBLE
                slowChargingLottie?.pauseAnimation()
                if (ThemeUtil.isDarkTheme()) {
                    mDataBinding.tvFastCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                    mDataBinding.tvRecyclerCharging.setTextColor(Color.parseColor("#30C23F"))
                    mDataBinding.tvSlowCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                }
            }

            // Mirrors case 0 for the slow animation, icon and label.
            2 -> {
                if (slowChargingLottie?.isAnimating == true) {
                    slowChargingLottie?.resumeAnimation()
                } else {
                    slowChargingLottie?.playAnimation()
                }
                ivFastCharging?.setImageResource(R.drawable.ic_charging_fast)
                ivRecyclerCharging?.setImageResource(R.drawable.ic_charging_recycler)
                ivSlowCharging?.setImageResource(R.drawable.ic_charging_slow_use)
                slowChargingLottie?.visibility = View.VISIBLE
                recyclerChargingLottie?.visibility = View.INVISIBLE
                recyclerChargingLottie?.pauseAnimation()
                fastChargingLottie?.visibility = View.INVISIBLE
                fastChargingLottie?.pauseAnimation()
                if (ThemeUtil.isDarkTheme()) {
                    mDataBinding.tvFastCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                    mDataBinding.tvRecyclerCharging.setTextColor(Color.parseColor("#99FFFFFF"))
                    mDataBinding.tvSlowCharging.setTextColor(Color.parseColor("#30C23F"))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupBatteryView() {
        // All three animation views load the same asset and repeat forever, so each one loops once
        // played until updateChargeState pauses it.
        fastChargingLottie?.setAnimation("lottie_charging.json")
        fastChargingLottie?.setRepeatCount(ValueAnimator.INFINITE)
        recyclerChargingLottie?.setAnimation("lottie_charging.json")
        recyclerChargingLottie?.setRepeatCount(ValueAnimator.INFINITE)
        slowChargingLottie?.setAnimation("lottie_charging.json")
        slowChargingLottie?.setRepeatCount(ValueAnimator.INFINITE)
        BatteryBroadCastReceiver.apply {
            // Shows the receiver's batteryPercentage as the initial progress text, before any
            // status event arrives.
            var statusStr: String = getInstance().batteryPercentage.toString()
            if (!statusStr.endsWith("%")) {
                statusStr = statusStr.replace("%", "")
            }
            tvProgress?.text = statusStr
        }

        BatteryBroadCastReceiver.run {
            // Charging and full take the charging path, using chargeRemainingMinutes(true). Every
            // other status shows the discharge estimate and hides only the fast-charging
            // animation.
            when (getInstance().batteryStatus) {
                // Here, unlike registerBatteryStatusEventBus, only the fast animation is started,
                // and updateChargeState is not called, so the mode icons are not updated on this
                // path.
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> {
                    fastChargingLottie?.playAnimation()
                    // The full text is chosen by comparing the percentage's string form with
                    // "100". For example, 99 shows the charging message and 100 shows the
                    // remove-charger message.
                    if (getInstance().batteryPercentage.toString() == "100") {
                        tvPower?.text = "已充满，请及时移除充电器"
                    } else {
                        tvPower?.text = "当前正在充电,充满预计"
                    }
                    val chargeMinutes = BatteryTimeEstimator.chargeRemainingMinutes(true)
                    tvPowerFullHour?.text = (chargeMinutes / 60).toString()
                    tvPowerFullMinute?.text = (chargeMinutes % 60).toString()
                }

                else -> {
                    // Only the fast-charging animation is hidden here. The recycler and slow
                    // animations keep whatever visibility the layout gave them.
                    fastChargingLottie?.visibility = View.INVISIBLE
                    val powerTimeMinutes = BatteryTimeEstimator.remainingMinutes()
                    tvPowerFullHour?.text = (powerTimeMinutes / 60).toString()
                    tvPowerFullMinute?.text = (powerTimeMinutes % 60).toString()
                    tvPower?.text = "当前正在耗电,可用预计"
                }
            }
        }

        // If the receiver already holds a status, it is applied right away. This overwrites the
        // text just set above with values based on that status and also runs the animation and
        // icon logic.
        BatteryBroadCastReceiver.getInstance().statusBattery?.let {
            registerBatteryStatusEventBus(it)
        }

        rcvBatteryFunction.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is built with showAd = false and the shared adBridge. It gets the empty
        // functionModels list, which onResume fills.
        adapterPhoneFunction = PhoneFunctionAdapter(
            requireContext(),
            functionModels,
            R.layout.item_phone_function,
            showAd = false,
            adBridge = adBridge,
            activity = requireActivity()
        )
        // A click does anything only when CommonUtil.isFastClick returns true. The target is
        // chosen by the tips text at that position; tips not listed here do nothing.
        adapterPhoneFunction.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) {
                // Cleaning, background-app, cooling and power-save targets open through
                // startCleanFunction. The others open through startFunction. Every target gets the
                // same "full" argument.
                when (functionModels[position].tips) {
                    "使手机用电达到最佳状态" ->
                        ActivityLauncher.startFunction(
                            requireContext(),
                            IntelligentRegulationActivity::class.java,
                            "full"
                        )

                    "电池状态分析，提高续航" ->
                        ActivityLauncher.startFunction(
                            requireContext(),
                            PowerInspectActivity::class.java,
                            "full"
                        )

                    "垃圾过多影响手机性能" ->
                        ActivityLauncher.startCleanFunction(
                            requireContext(),
                            CacheClearActivity::class.java,
                            "full"
                        )

                    "一键还你干净的通知栏" ->
                        ActivityLauncher.startFunction(
                            requireContext(),
                            NotificationManagerActivity::class.java,
                            "full"
                        )

                    "不清理将导致手机运行卡顿" ->
                        ActivityLauncher.startCleanFunction(
                            requireContext(),
                            KillBackgroundAppActivity::class.java,
                            "full"
                        )

                    "温度过高影响手机性能" ->
                        ActivityLauncher.startCleanFunction(
                            requireContext(),
                            PowerCoolingAnimationActivity::class.java,
                            "full"
                        )

                    "手机电量消耗较快" ->
                        ActivityLauncher.startCleanFunction(
                            requireContext(),
                            PowerSaveActivity::class.java,
                            "full"
                        )
                }
            }
        }
        rcvBatteryFunction.adapter = adapterPhoneFunction
    }

    //判断电池图标
    private fun updateBatteryIcon(level: Int) {
        when (level) {
            in 1..20 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_20)
            in 21..50 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_50)
            in 51..80 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_80)
            in 81..90 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_90)
            in 91..100 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_100)
        }
    }

    override fun onInitData() {

    }

    /** 加载信息流广告 */
    fun loadFeedAd() {
        // Each guard returns without loading. Together they require an attached, non-finishing
        // activity, a built list, an empty ad container and no request already in progress.
        if (!isAdded || context == null || activity == null) return
        if (requireActivity().isFinishing) return
        if (!this::rcvBatteryFunction.isInitialized) return
        // An ad view already in the container blocks reloading, even after a dislike, as long as
        // that view stays in the container.
        if (mDataBinding.adContainer.childCount > 0) return  // 已有广告，禁止再加载
        if (feedLoading) return                    // 正在加载，避免重复触发

        // This is cleared only by onAdLoadedFail or onAdShow. Until one of them fires, every later
        // call returns at the feedLoading guard.
        feedLoading = true

        // Cleared here so refresh events cannot reload while this ad is loading or showing.
        // onDislike re-enables them.
        adEnabled = false
        adBridge.startFeed(
            requireActivity(),
            mDataBinding.adContainer,
            object : FeedAdListener {
                // A dislike makes the fragment accept the next type 1 RefreshAdInfoEvent. It does
                // not reset feedLoading.
                override fun onDislike() {
                    super.onDislike()
                    adEnabled = true
                }

                // A failed load frees feedLoading, so the next call, from a refresh event or
                // elsewhere, can try again.
                override fun onAdLoadedFail() {
                    super.onAdLoadedFail()
                    feedLoading = false
                }

                // Showing the ad ends the loading state. After that, the non-empty container guard
                // blocks further loads.
                override fun onAdShow() {
                    super.onAdShow()
                    feedLoading = false
                }
            }
        )
    }

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle. No values are passed in through it.
         */
        fun newInstance(): BatteryFragment {
            val args = Bundle()
            val fragment = BatteryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
