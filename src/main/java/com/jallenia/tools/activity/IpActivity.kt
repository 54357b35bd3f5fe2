/*
 * Its starter passes a CheckEnum and a layout resource id, and onCreate inflates only the layout
 * id through data binding.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallenia.tools.model.CheckEnum

/**
 * Shows the layout that its caller hands it, for the lookup of [CheckEnum] it is started with.
 */
class IpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id defaults to 0 when the extra is missing, so callers must always pass a layout
        // resource.
        DataBindingUtil.setContentView<ViewDataBinding>(this, intent.getIntExtra(EXTRA_LAYOUT, 0))
    }

    companion object {
        const val EXTRA_CHECK = "check"
        const val EXTRA_LAYOUT = "layout"

        fun startActivity(context: Context, check: CheckEnum, layoutId: Int) {
            // CheckEnum goes in as a Serializable, since enums are Serializable.
            context.startActivity(
                Intent(context, IpActivity::class.java).putExtra(EXTRA_CHECK, check).putExtra(EXTRA_LAYOUT, layoutId)
            )
        }
    }
}
