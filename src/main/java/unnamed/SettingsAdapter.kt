/*
 * Lists SettingsFunctionModel entries in item_menu rows, each with its icon and title.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bjsk.systempower.R
import com.jallenia.power.model.SettingsFunctionModel

class SettingsAdapter(private val context: Context, items: MutableList<SettingsFunctionModel>) :
    BaseListAdapter<SettingsFunctionModel, ItemViewHolder>(items) {

    /**
     * Uses the constructor's context, not the parent's, to inflate, so rows follow that context's
     * theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false))

    /**
     * item_menu has a tips view in other lists, but only icon and title are set here.
     */
    override fun bind(holder: ItemViewHolder, item: SettingsFunctionModel) {
        holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.icon)
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
    }
}
