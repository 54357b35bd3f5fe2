/*
 * Robolectric tests of the first-run agreement dialog. Each test starts the app without agreement,
 * finds the one DialogFragment and clicks its agree or disagree labels. tapLink checks that a
 * clickable span covers exactly the given characters of the content. It then clicks the span and
 * reads the url extra from the WebViewActivity intent recorded as started. Agreement is read back
 * from two shared-preference flags, and both must turn true. Declining once swaps in a second
 * dialog tagged secondRequest, and declining that one finishes the activity.
 */
package com.jallenia.power

import android.Manifest
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bjsk.systempower.R
import com.didichuxing.doraemonkit.util.SPStaticUtils
import com.jallenia.base.view.activity.WebViewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LicenseDialogTest : AppTest() {
    private val policy = "https://dashboard.example/policy?appId=APP_ID"

    /**
     * single() fails the test when no dialog or more than one is present, so the later tests also
     * prove that the second dialog replaces the first.
     */
    private fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
    private fun label(id: Int): TextView = dialog().requireView().findViewById(id)!!

    /** Taps the link over [start, end) of the dialog's content; gives the url of the page opened. */
    private fun tapLink(start: Int, end: Int): String? {
        val content = label(R.id.tvContent)
        val span = (content.text as Spanned).getSpans(start, end, ClickableSpan::class.java).single()
        // getSpans returns any span that merely overlaps the range, so the span's own bounds are
        // compared to prove that the link spans exactly [start, end).
        assertEquals(listOf(start, end), listOf((content.text as Spanned).getSpanStart(span), (content.text as Spanned).getSpanEnd(span)))
        span.onClick(content)
        // nextStartedActivity takes the intent off the shadow's queue, so each tap reads only the
        // intent it caused.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("url")
    }

    private fun agreed() = listOf(SPStaticUtils.getBoolean("isAgreePolicy"), SPStaticUtils.getBoolean("is_accept_agreement"))

    @Test
    fun theFirstDialogLinksBothPoliciesAndAgreeingStoresAndAsksForStorage() {
        startApp(agreed = false)
        assertEquals("欢迎使用电量助手", label(R.id.tvTitle).text.toString())
        // The welcome content holds two adjacent six-character links, at 21 to 27 and 28 to 34,
        // and both lead to the same policy url.
        assertEquals(policy, tapLink(21, 27))
        assertEquals(policy, tapLink(28, 34))

        label(R.id.buAgree).performClick()
        idle()
        assertEquals(listOf(true, true), agreed())
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        // Robolectric records the permission request but answers nothing by itself, so the denial
        // is passed straight to the activity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("存储权限被拒绝,部分功能可能无法使用", lastToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun disagreeingShowsTheSecondDialogWhoseAgreeOpensThePrivacyPage() {
        startApp(agreed = false)
        label(R.id.tvDisagree).performClick()
        idle()
        assertEquals("secondRequest", dialog().tag)
        assertEquals("仍不同意", label(R.id.tvDisagree).text.toString())
        assertEquals("不同意电量助手的隐私政策将无法继续使用", label(R.id.tvTitle).text.toString())
        // In the second dialog's content the link sits at 6 to 12.
        assertEquals(policy, tapLink(6, 12))

        label(R.id.buAgree).performClick()
        idle()
        assertEquals(listOf(true, true), agreed())
        // Agreeing in the second dialog also starts the privacy page. Building that
        // WebViewActivity from the intent then shows that its WebView loads the same url.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(policy, page.getStringExtra("url"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val webView = web.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.webkit.WebView
        assertEquals(policy, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun disagreeingTwiceClosesTheApp() {
        startApp(agreed = false)
        label(R.id.tvDisagree).performClick()
        idle()
        label(R.id.tvDisagree).performClick()
        // The second decline finishes the activity at once, with no idle needed, and the
        // acceptance flag stays false.
        assertTrue(activity.isFinishing)
        assertFalse(SPStaticUtils.getBoolean("is_accept_agreement"))
    }
}
