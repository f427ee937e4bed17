/*
 * Holds the views of a compact list row. On creation it sets the title to 14sp and makes the image
 * a 40dp square, converting dp to pixels once through DensityHelper.
 */
package app.ui.holders

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.telroro.telroro.R
import util.DensityHelper

class SmallItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView: View = view
    val titleView: TextView = view.findViewById(R.id.title)
    val imageView: AppCompatImageView = view.findViewById(R.id.list_item_image)

    init {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // toInt drops the fractional part of the pixel value.
        DensityHelper().dpToPx(40f).toInt().apply {
            imageView.layoutParams.width = this
            imageView.layoutParams.height = this
        }
    }
}
