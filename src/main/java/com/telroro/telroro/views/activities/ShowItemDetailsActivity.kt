package com.telroro.telroro.views.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.details.ArticleFragment
import app.details.DrugFragment
import app.details.EstablishmentFragment
import app.details.SponsorFragment
import app.details.TermFragment
import com.telroro.telroro.R

/**
 * Shows the details of the item named by the extras "item_type" and "item_id", entered through
 * the shared-element transition of the clicked row.
 */
class ShowItemDetailsActivity : AppCompatActivity(), DrugFragment.DrugFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content transitions must be requested before the content view is set, because
        // requestFeature throws once content exists.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_item_details)
    }

    // The article details load when the shared-element enter transition ends. Whether that
    // transition runs is known only once the activity has started, so the details are added here,
    // and without a running transition (a start without scene transition options) they must not
    // wait for one.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isActivityTransitionRunning) {
            window.sharedElementEnterTransition = null
        }
        if (savedInstanceState == null) {
            showItem(intent)
        }
    }

    // MainActivity brings an open details screen to the front, which delivers the next item here
    // without an enter transition.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes getIntent() give the item now shown, not the one first
        // opened.
        setIntent(intent)
        window.sharedElementEnterTransition = null
        showItem(intent)
    }

    private fun showItem(intent: Intent) {
        // An intent without an item type shows nothing and leaves any current details in place.
        val type = intent.getStringExtra("item_type") ?: return
        // A missing id reads as 0.
        val id = intent.getLongExtra("item_id", 0)
        val fragment: Fragment =
            when (type) {
                "drugs", "commercial" -> DrugFragment.factory.create(type, id)
                "establishments", "companies", "support_establishments" -> EstablishmentFragment.factory.create(type, id)
                "terms" -> (TermFragment.Companion).newInstance(id)
                "sponsors" -> (SponsorFragment.Companion).newInstance(id)
                else -> ArticleFragment.factory.create(type, id)
            }
        // replace drops the previous details fragment, so only one item is shown at a time.
        supportFragmentManager.beginTransaction().replace(R.id.details_container, fragment).commit()
    }
}
