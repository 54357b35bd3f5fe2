/*
 * Checks the data-binding setup by reflection. Every layout that DataBinderMapperImpl knows must
 * inflate into its unnamed Binding class, with each public View field the same object as the view
 * with that id. Other tests probe the mapper's tag checks and id lookups, the tools module's shape
 * layout, and that each page activity leaves its binding on the content root's tag.
 */
package com.jallenia.power

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bjsk.systempower.R
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.IntelligentRegulationActivity
import com.jallenia.power.ui.activity.KillBackgroundAppActivity
import com.jallenia.power.ui.activity.MessageCenterActivity
import com.jallenia.power.ui.activity.NotificationManagerActivity
import com.jallenia.power.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.power.ui.activity.PowerDetailActivity
import com.jallenia.power.ui.activity.PowerInspectActivity
import com.jallenia.power.ui.activity.PowerSaveActivity
import com.jallenia.tools.activity.BMILibActivity
import com.jallenia.tools.activity.IpActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.model.CheckEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ShapeLayoutBinding

class DataBindingTest : AppTest() {
    /**
     * A layout counts as mapped when the mapper knows its "layout/<name>_0" tag; a lookup giving 0
     * means unknown.
     */
    private val layouts = R.layout::class.java.fields.map { it.name }.filter { name ->
        com.jallenia.power.DataBinderMapperImpl().getLayoutId("layout/${name}_0") != 0
    }
    private val inflater get() = LayoutInflater.from(app)

    /**
     * Capitalises each underscore-separated part, so fragment_battery becomes
     * unnamed.FragmentBatteryBinding; a missing class throws ClassNotFoundException.
     */
    private fun bindingClass(layout: String) =
        Class.forName("unnamed." + layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() {
        // The fixed count makes a layout dropped from or added to the mapper fail the test.
        assertEquals(33, layouts.size)
        layouts.forEach { layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout::class.java.getField(layout).getInt(null), null, false)
            assertTrue(layout, bindingClass(layout).isInstance(binding))
            // Only View-typed fields are compared, and each field name must also be an R.id name,
            // or getField throws.
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { field ->
                assertSame(layout + "." + field.name, binding.root.findViewById(R.id::class.java.getField(field.name).getInt(null)), field.get(binding))
            }
        }
    }

    @Test
    fun theMapperChecksTagsAndAnswersForItsLayoutsOnly() {
        val mapper = com.jallenia.power.DataBinderMapperImpl()
        val wrong = FrameLayout(app).apply { tag = "layout/wrong_0" }
        // A tag naming another layout is rejected with a message that ends in the tag it received.
        val error = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.activity_bmi) }
        assertTrue(error.message!!.endsWith("Received: layout/wrong_0"))
        // A view with no tag at all also fails, as some RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, FrameLayout(app), R.layout.activity_bmi) }
        // For a layout it doesn't map, the mapper answers null whatever the tag, and
        // DataBindingUtil then returns null as well.
        assertNull(mapper.getDataBinder(null, wrong, R.layout.item_menu))
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_menu, null, false))

        assertEquals(R.layout.fragment_main, mapper.getLayoutId("layout/fragment_main_0"))
        // shape_layout belongs to the tools module, so this mapper reports 0 for it, as it does
        // for a null tag.
        assertEquals(0, mapper.getLayoutId("layout/shape_layout_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    @Test
    fun shapeLayoutBindsThroughTheToolsMapper() {
        val binding = DataBindingUtil.inflate<ShapeLayoutBinding>(inflater, com.jallenia.tools.R.layout.shape_layout, null, false)
        // Ids and fields are listed in the same order, so zip pairs each field with its own id.
        val ids = listOf(R.id.ZD, R.id.weGEkDmach, R.id.trQPqmwfL, R.id.nidsU, R.id.RG, R.id.CCy)
        val views = listOf(binding.ZD, binding.weGEkDmach, binding.trQPqmwfL, binding.nidsU, binding.RG, binding.CCy)
        ids.zip(views).forEach { (id, view) -> assertSame(binding.root.findViewById(id), view) }
    }

    @Test
    fun everyPageShowsItsLayout() {
        val pages = mapOf(
            CacheClearActivity::class.java to "activity_cache_clear",
            KillBackgroundAppActivity::class.java to "activity_kill_background_app",
            MessageCenterActivity::class.java to "activity_message_center",
            NotificationManagerActivity::class.java to "activity_notification_manager",
            PowerCoolingAnimationActivity::class.java to "activity_power_cooling_animation",
            PowerDetailActivity::class.java to "activity_power_detail",
            PowerInspectActivity::class.java to "activity_power_inspect",
            PowerSaveActivity::class.java to "activity_power_save",
            IntelligentRegulationActivity::class.java to "activity_intelligent_regulation",
            BMILibActivity::class.java to "activity_bmi",
            TranslateLibActivity::class.java to "activity_translate",
        )
        // Every page goes through a full setup and is checked at once; the last one started then
        // serves to launch IpActivity.
        val shown = pages.map { (page, layout) -> Robolectric.buildActivity(page).setup().get().also { assertPageShows(it, layout) } }
        // IpActivity is launched through its own helper, and the recorded intent is replayed so
        // the page gets the extras that helper put in.
        IpActivity.startActivity(shown.last(), CheckEnum.PHONE, R.layout.activity_ip)
        val intent = org.robolectric.Shadows.shadowOf(shown.last()).nextStartedActivity
        assertPageShows(Robolectric.buildActivity(IpActivity::class.java, intent).setup().get(), "activity_ip")
    }

    private fun assertPageShows(page: AppCompatActivity, layout: String) {
        // The first child of android.R.id.content is the root the page set as its content, and its
        // tag must be the binding.
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(layout, bindingClass(layout).isInstance(root.tag))
    }
}
