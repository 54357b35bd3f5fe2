/*
 * Shows a non-cancelable agreement dialog whose mode comes from the "isDisagree" argument. In the
 * first mode, the tips text gets two clickable spans that open WebViewActivity. Agree stores two
 * PolicyStore flags and may ask for storage permission. Disagree swaps this dialog for a new
 * instance in the second mode. The second mode shows one link. Its agree button also opens the
 * privacy route through the AppConfig loader, and its disagree button finishes the host activity.
 * requestStoragePermission runs only from the agree buttons, and only when the permission is
 * denied.
 */
package com.jallenia.power.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.bjsk.systempower.R
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.power.config.AppConfig
import com.didichuxing.doraemonkit.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import unnamed.PageRouter
import unnamed.PolicyStore

/**
 * 用户协议
 */
class LicenseDialogFragment @Keep constructor() : DialogFragment() {
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments() throws when no Bundle was set, so every instance must be given
        // arguments before it is shown, as showSecondRequestDialog does.
        val isDisAgreeType=requireArguments().getBoolean("isDisagree")
        // A transparent window background means only the inflated layout's own drawing is visible
        // as the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.fragment_license_dialog, container, false)
        val tips = view.findViewById<TextView>(R.id.tvContent)
        val buAgree = view.findViewById<Button>(R.id.buAgree)
        val tvDisagree = view.findViewById<TextView>(R.id.tvDisagree)
        val title = view.findViewById<TextView>(R.id.tvTitle)
        val info = view.findViewById<TextView>(R.id.tvTips)
        // This copies the text the layout gives tvContent before any branch changes it; only the
        // first-mode branch uses this copy.
        val textSpan = SpannableStringBuilder(tips.text)
        val secondConfirm = view.findViewById<TextView>(R.id.tvScroll)
        // With cancel disabled, back presses and outside taps do nothing, so the dialog closes
        // only through its buttons.
        isCancelable = false
        if (isDisAgreeType){
            // Each format string gets the app name from the com.qq.e.R resources as its one
            // argument; a string expecting more arguments would throw here.
            title.text = String.format(inflater.context.resources.getString(R.string.dialog_privacy_content),inflater.context.resources.getString(com.qq.e.R.string.app_name))
        }else{
            title.text = String.format(inflater.context.resources.getString(R.string.agreement_dialog_title),inflater.context.resources.getString(com.qq.e.R.string.app_name))
        }
        secondConfirm.text = String.format(inflater.context.resources.getString(R.string.license_tips),inflater.context.resources.getString(com.qq.e.R.string.app_name))

        if (isDisAgreeType) {
            info.visibility = View.GONE
            tips.text = "您可再次查看《隐私政策》全文"
            tvDisagree.text = "仍不同意"
            val firstSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击回调
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", "https://dashboard.example/policy?appId=APP_ID")
                    requireContext().startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Both spans draw in the same green without an underline, so the links match
                    // the dialog's colour.
                    ds.color = Color.parseColor("#00C158")
                    ds.isUnderlineText = false//去除默认的下划线
                }
            }
            val spannable = SpannableStringBuilder(tips.text)
            // Offsets 6 until 12 cover 《隐私政策》 in the text set just above.
            // Editing that text means moving these offsets.
            spannable.setSpan(firstSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Here dismiss comes first, then the flags and the permission request, then the route
            // is opened.
            buAgree.setOnClickListener {
                dismiss()
                PolicyStore.put("isAgreePolicy", true)
                requestStoragePermission()
                // The permission request is asynchronous, so this flag is written without waiting
                // for the user's answer.
                PolicyStore.put("is_accept_agreement", true)
                AppConfig.instance.loader().open(PageRouter.privacyRoute())
            }
            tvDisagree.setOnClickListener {
                // The safe call means a fragment already detached from its activity finishes
                // nothing.
                this@LicenseDialogFragment.activity?.finish()
            }

            tips.text = spannable
            // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
            tips.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val firstSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击回调
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", "https://dashboard.example/policy?appId=APP_ID")
                    requireContext().startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#00C158")
                    ds.isUnderlineText = false//去除默认的下划线
                }
            }
            val secondSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击回调
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    //第二个参数是WebView加载的URL
                    intent.putExtra("url", "https://dashboard.example/policy?appId=APP_ID")
                    requireContext().startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false//去除默认的下划线
                    ds.color = Color.parseColor("#00C158")
                }
            }
            // These offsets index into the layout's tvContent text: 21 until 27 and 28 until 34,
            // six characters each. Exclusive flags stop text inserted at either edge from joining
            // a link. If that text changes, these offsets must move with it.
            textSpan.setSpan(firstSpan, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tips.movementMethod = LinkMovementMethod.getInstance()
            textSpan.setSpan(secondSpan, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tips.text = textSpan
            buAgree.setOnClickListener {
                PolicyStore.put("isAgreePolicy", true)
                requestStoragePermission()
                PolicyStore.put("is_accept_agreement", true)
                // Unlike the second mode, this branch dismisses last and opens no route.
                dismiss()
            }
            tvDisagree.setOnClickListener {
                // Disagreeing the first time leads to a second chance instead of closing.
                showSecondRequestDialog()
            }
        }

        return view
    }

    /**
     *第二次请求弹窗
     */
    private fun showSecondRequestDialog(){
        // A new instance is needed because the mode is read from arguments in onCreateView. The
        // new dialog is shown before this one is dismissed, so the two never leave a gap with no
        // dialog.
        val newDialog = LicenseDialogFragment()
        val args = Bundle()
        args.putBoolean("isDisagree",true)
        newDialog.arguments = args
        newDialog.show(parentFragmentManager,"secondRequest")
        dismiss()
    }

    /**
     * checkSelfPermission on Activity exists from API 23, which is why this and onCreateView carry
     * this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestStoragePermission() {
        // 检查存储权限
        if (requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // A request is made only when the permission is currently denied. A refusal just shows
            // a toast and does not undo the agreement. The request is made through the activity,
            // since this dialog is dismissed before the answer comes back.
            PermissionX.init(requireActivity()).permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    if (!allGranted) {
                        ToastUtils.showShort("存储权限被拒绝,部分功能可能无法使用")
                    }
                }
        }
    }
}
