package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.ArticleViewHolder
import com.telroro.telroro.R
import com.telroro.telroro.views.fragments.ListFragment
import model.AdItem
import model.FilterItem
import model.ListEntry

/**
 * The rows of a list page: its items, with the native ads the fragment places among them.
 */
class ListAdapter(
    private val items: MutableList<ListEntry>,
    private val listener: ListFragment.OnListFragmentInteractionListener?,
    private val type: String,
    private val page: Int,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The details screen tells commercial drugs and companies apart from the other rows of their
    // section by this type.
    private val detailsType: String =
        when {
            // Drugs page 1 and establishments page 0 get their own details type. Every other page
            // passes the section type through, so drugs page 0 stays "drugs".
            type == "drugs" && page == 1 -> "commercial"
            type == "establishments" && page == 0 -> "companies"
            else -> type
        }

    /**
     * Any AdItem becomes an ad row, wherever it sits in the list. The fragment decides where ads
     * go.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is AdItem) AD_ROW else ITEM_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == AD_ROW) {
            AdViewHolder(inflater.inflate(R.layout.item_native_ad, parent, false))
        } else {
            ArticleViewHolder(inflater.inflate(R.layout.item_list, parent, false))
        }
    }

    /**
     * Ad rows are left as inflated. Only FilterItem entries in article rows get bound. The click
     * listener is set on every bind, so a recycled row reports its current item. With no listener,
     * a click does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ArticleViewHolder && item is FilterItem) {
            holder.bind(item, type)
            // The row image is the view shared with the details screen.
            holder.itemView.setOnClickListener {
                listener?.onListItemSelected(item, detailsType, holder.imageView)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    private class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val ITEM_ROW = 0
        private const val AD_ROW = 1
    }
}
