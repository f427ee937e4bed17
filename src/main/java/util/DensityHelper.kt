/*
 * Converts between dp and px with the display density of the application context, and looks up
 * colors, drawables, plain text from HTML and a share chooser through that same context. The
 * context and density are getters, so each call reads them again.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.telroro.telroro.TelroRo

/**
 * Unit conversions and resource lookups against the application context.
 */
class DensityHelper {

    private val context: Context
        get() = TelroRo.instance

    private val density: Float
        get() = context.resources.displayMetrics.density

    // dp to px
    fun convert(dp: Int): Float = dpToPx(dp.toFloat())

    /**
     * At density 2.0, 16 dp gives 32 px, and pxToDp(32) gives 16 back.
     */
    fun dpToPx(dp: Float): Float = dp * density

    fun pxToDp(px: Number): Float = px.toFloat() / density

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    // HTML text as plain text
    fun formatText(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    fun shareLink(title: String, link: String, activity: Activity?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, link)
        // With a null activity the intent is built but nothing is started.
        activity?.startActivity(Intent.createChooser(intent, title))
    }
}
