/*
 * Builds the home list from HomeItem rows, each either a category row or a favorites row. A
 * category row is inflated from item_home and shows the category name with its article and news
 * titles; a favorites row is inflated from item_favorites. The view type from getItemViewType
 * decides which holder onCreateViewHolder builds. onBindViewHolder fills only category holders and
 * reports taps on either title to the listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.details.HomeFragment
import com.telroro.telroro.R
import model.HomeItem

/**
 * The home feed: each row shows a category with its article and news item; an all-null item is
 * the favorites slot.
 */
class HomeAdapter(
    private val items: ArrayList<HomeItem>,
    private val listener: HomeFragment.HomeInteractionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // A row is the favorites slot only when article, news and category are all null; if any
        // one of them is set, it is a category row.
        return if (item.article == null && item.news == null && item.category == null) FAVORITES_ROW else HOME_ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FAVORITES_ROW) {
            FavoritesViewHolder(inflater.inflate(R.layout.item_favorites, parent, false))
        } else {
            HomeViewHolder(inflater.inflate(R.layout.item_home, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HomeViewHolder) {
            // A missing part shows as empty text, since the safe call hands the TextView null.
            holder.categoryTitle.text = item.category?.name
            holder.articleTitle.text = item.article?.title
            holder.newsTitle.text = item.news?.title
            // The tapped view goes along with the item and "articles" or "news", so the listener
            // can tell which of the two titles was chosen.
            holder.articleTitle.setOnClickListener { listener?.onItemClick(item, "articles", it) }
            holder.newsTitle.setOnClickListener { listener?.onItemClick(item, "news", it) }
        }
    }

    override fun getItemCount(): Int = items.size

    private class HomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryTitle: TextView = view.findViewById(R.id.category_title)
        val articleTitle: TextView = view.findViewById(R.id.article_title)
        val newsTitle: TextView = view.findViewById(R.id.news_title)
    }

    private class FavoritesViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val HOME_ROW = 0
        private const val FAVORITES_ROW = 1
    }
}
