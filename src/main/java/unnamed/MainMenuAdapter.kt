/*
 * Shows MainMenuItem entries in item_menu rows, setting each row's icon and title.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bjsk.systempower.R

class MainMenuAdapter(items: MutableList<MainMenuItem>) : BaseListAdapter<MainMenuItem, ItemViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false))

    /**
     * Looks both views up again on every bind rather than keeping them in the holder; item.icon
     * must be a drawable resource id.
     */
    override fun bind(holder: ItemViewHolder, item: MainMenuItem) {
        holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.icon)
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
    }
}
