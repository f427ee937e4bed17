/*
 * Binds one FilterItem to an article row. It picks a display title, loads an image with Picasso,
 * and turns the HTML summary into shortened plain text. The type string decides the title fallback
 * and the image URL path, and it hides the category for sponsor rows.
 */
package app.ui.holders

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso
import com.telroro.telroro.R
import model.FilterItem

class ArticleViewHolder(view: View) : BaseViewHolder(view) {
    private var rootView: View = view
    private val titleView: TextView = itemView.findViewById(R.id.title)
    val imageView: AppCompatImageView = view.findViewById(R.id.list_item_image)
    private val categoryView: TextView = view.findViewById(R.id.categoryTv)
    /**
     * findViewById gives null when the layout lacks this view, so every access uses a safe call.
     */
    private val summaryView: TextView? = view.findViewById(R.id.summary)

    fun bind(item: FilterItem, type: String) {
        super.bind(item)

        // A blank or "." title falls back to a non-blank category only for type "drugs". For type
        // "articles" with title "." and category "News", the title stays ".".
        var title =
            if (item.title.trim().isBlank() || item.title.trim() == ".") {
                (item.category?.let {
                    if (!it.isBlank()) {
                        if (type == "drugs") item.category
                        else item.title
                    } else null
                } ?: item.title).trim()
            } else {
                item.title.trim()
            }

        titleView.text = title
        val path = "https://media.example/media/" + type + "/" + item.image

        // The placeholder drawable shows until the image at path loads.
        Picasso.get()
            .load(path)
            .placeholder(R.drawable.articles_placeholder)
            .into(imageView)

        categoryView.text = item.category
        item.summary.let { summary ->
            if (summary.isNullOrBlank()) {
                summaryView?.visibility = View.GONE
            } else {
                // Doubled line breaks are collapsed before parsing, so the plain text has single
                // breaks between paragraphs.
                var summaryTemp: String? = summary.replace("<br><br>", "<br>")

                summaryTemp?.let {
                    if (!it.isBlank()) {
                        // API 24 and up uses the flag-taking fromHtml; older versions use the
                        // one-argument form.
                        val spanned =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                                summaryTemp,
                                Html.FROM_HTML_MODE_LEGACY
                            ) else Html.fromHtml(summaryTemp)
                        // Calling toString on the Spanned drops the markup and keeps only the
                        // text.
                        summaryTemp = spanned.toString()
                    }
                }
                // The ".." is appended after truncation, so a summary cut at its last word still
                // ends with it.
                summaryView?.text = summaryTemp?.let { truncateSummary(it) + " .." }
            }
        }

        // Sponsor rows hide the category label.
        if (type == "sponsors") {
            categoryView.visibility = View.GONE
        }
    }

    // Takes the first 70 characters, flattens whitespace and cuts at the last space.
    private fun truncateSummary(summary: String): String {
        // The cut to 70 characters happens before trimming and flattening, so the result is at
        // most 70 characters long.
        val flattened =
            summary.substring(0, if (summary.length < 70) summary.length else 70)
                .trim().trimMargin()
                .replace('\t', ' ', false)
                .replace('\n', ' ', false)
                .replace("(\\r|\\n|\\r\\n)+", "\\n")
                .replace("  ", " ")
        // Cuts at the last space only when it is past index 1, so "ab cd ef" becomes "ab cd" while
        // "a bc" stays whole.
        return flattened.substring(
            0, if (flattened.lastIndexOf(" ") > 1) flattened.lastIndexOf(" ") else flattened
                .length
        )
    }

}
