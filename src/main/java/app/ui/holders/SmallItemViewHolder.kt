package app.ui.holders

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.telroro.telroro.R
import util.DensityHelper

class SmallItemViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val rootView: View = mView
    val titleView: TextView = mView.findViewById(R.id.title)
    val imageView: AppCompatImageView = mView.findViewById(R.id.list_item_image)

    /**
     * Text size and a 40dp square image are fixed once per holder, overriding the layout's values
     * for every bound row.
     */
    init {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val size = DensityHelper().dpToPx(40f).toInt().apply {
            imageView.layoutParams.width = this
            imageView.layoutParams.height = this
        }
    }
}
