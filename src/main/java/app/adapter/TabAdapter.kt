package app.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.details.HomeFragment
import com.telroro.telroro.R
import com.telroro.telroro.views.fragments.ListFragment

/**
 * The pages of one section: a tab per drug kind, establishment kind or support establishment
 * type, else a single page.
 */
class TabAdapter(host: Fragment, private val type: String) :
    FragmentPagerAdapter(host.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This must stay declared before pages, because getCount reads titles while pages is being
     * sized.
     */
    private val titles: Array<String> =
        when (type) {
            "drugs" -> host.resources.getStringArray(R.array.drugs_tabs)
            "establishments" -> host.resources.getStringArray(R.array.establishments_tabs)
            "support_establishments" -> host.resources.getStringArray(R.array.support_establishments_tabs)
            else -> emptyArray()
        }

    // PagerFragment talks to the pages through getItem, so it must hand back the attached ones.
    private val pages = arrayOfNulls<Fragment>(count)

    /**
     * With no tab titles, the section still gets one page.
     */
    override fun getCount(): Int = if (titles.isEmpty()) 1 else titles.size

    override fun getItem(position: Int): Fragment =
        pages[position]
            ?: (if (type == "home") HomeFragment.newInstance() else ListFragment.newInstance(type, position))
                .also { pages[position] = it }

    // A page the fragment manager restored is kept in place of a new one.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { pages[position] = it as Fragment }

    /**
     * Null for the untitled single page.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
