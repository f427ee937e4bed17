/*
 * Shows filter choices in a grid of item_small cells, each showing the choice's title. Only the
 * cell whose id equals selectedId gets the accent background. A tap passes that item's id to the
 * owning ContentView through onItemSelected.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.SmallItemViewHolder
import com.telroro.telroro.R
import model.FilterItem
import ui.ContentView
import util.DensityHelper

/**
 * A grid of filter choices; the selected one is highlighted and a click reports its id.
 */
class FilterAdapter(
    private val owner: ContentView,
    private val items: List<FilterItem>,
    private val selectedId: Int
) : RecyclerView.Adapter<SmallItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallItemViewHolder =
        SmallItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_small, parent, false))

    override fun onBindViewHolder(holder: SmallItemViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        // The background is set on every bind, including the transparent case, because
        // RecyclerView reuses cells and one that once showed the selected choice would otherwise
        // keep its accent.
        holder.rootView.setBackgroundColor(
            if (item.id == selectedId.toLong()) DensityHelper().getColor(R.color.colorAccent) else Color.TRANSPARENT
        )
        holder.rootView.setOnClickListener { owner.onItemSelected(item.id.toInt()) }
    }

    override fun getItemCount(): Int = items.size
}
