/*
 * RecyclerView holder base whose bind does nothing unless a subclass overrides it.
 */
package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.FilterItem

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: FilterItem) {
    }
}
