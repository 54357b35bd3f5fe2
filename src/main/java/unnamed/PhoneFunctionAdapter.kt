/*
 * Fills rows of a layout the caller chooses with PhoneFunctionModel entries. Every row uses the
 * same view type and shows the model's icon, title and tips. Only the context, the item list and
 * layoutId are kept by this class.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bjsk.systempower.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.power.model.PhoneFunctionModel

/**
 * The battery screen's function list on [layoutId], each item showing its icon, title and tips.
 * The ad arguments are taken for callers that show ads in the list; this list shows none.
 */
class PhoneFunctionAdapter(
    private val context: Context,
    items: MutableList<PhoneFunctionModel>,
    private val layoutId: Int,
    showAd: Boolean,
    adBridge: SQAdBridge,
    activity: Activity
) : BaseListAdapter<PhoneFunctionModel, ItemViewHolder>(items) {

    /**
     * Inflates through the constructor's context rather than the parent's, so rows take that
     * context's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    /**
     * layoutId must contain ivIcon, tvTitle and tvTips; a layout missing one makes the lookup
     * return null and the call on it throws NullPointerException.
     */
    override fun bind(holder: ItemViewHolder, item: PhoneFunctionModel) {
        holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.icon)
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvTips).text = item.tips
    }
}
