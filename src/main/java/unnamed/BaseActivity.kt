/*
 * Sets [layoutId] as the content through DataBindingUtil in onCreate and keeps no binding, so
 * subclasses need only pass their layout.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A page that shows the data-binding layout [layoutId].
 */
open class BaseActivity(private val layoutId: Int) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
    }
}
