/*
 * Subclasses bind one item per position from data, and changes to the list show only after the
 * caller notifies the adapter.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over [data], the very list it is given, with an item click listener.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(val data: MutableList<T>) :
    RecyclerView.Adapter<VH>() {

    private var onItemClick: ((BaseListAdapter<*, *>, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (adapter: BaseListAdapter<*, *>, view: View, position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        bind(holder, data[position])
        // bindingAdapterPosition is read at click time, so the listener gets the current position
        // after items move; it can also be NO_POSITION.
        holder.itemView.setOnClickListener { onItemClick?.invoke(this, it, holder.bindingAdapterPosition) }
    }

    protected abstract fun bind(holder: VH, item: T)
}

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
