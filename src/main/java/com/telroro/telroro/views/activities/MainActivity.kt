/*
 * Hosts the main screen, where each navigation drawer entry swaps a pager fragment into the
 * content container and sets the toolbar title. The section index shared by both lets the back
 * button tell home from the other sections. List and home clicks arrive through the fragment
 * listener interfaces and branch on a type string. Videos are looked up in the local database on a
 * background task, researches go to the system download manager after a storage permission check,
 * and everything else opens a details activity. Startup inflates the binding first, since every
 * later step reaches views through it.
 */
package com.telroro.telroro.views.activities

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.GravityCompat

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.material.navigation.NavigationView
import com.telroro.telroro.R
import com.telroro.telroro.TelroRo
import com.telroro.telroro.models.db.AppDatabase
import com.telroro.telroro.views.fragments.ListFragment

import app.databinding.ActivityMainBinding
import app.details.PagerFragment
import app.details.HomeFragment
import app.sync.SynchronizationModel

import model.FilterItem
import model.HomeItem
import model.Video

import com.telroro.telroro.database.DatabaseHelper

import dialogs.AboutDialog

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    ListFragment.OnListFragmentInteractionListener, HomeFragment.HomeInteractionListener {

    /**
     * Time in milliseconds of the last back press on home that showed the exit hint. It starts at
     * zero, so the first press on home only shows the hint.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Assigned in onCreate before any other member touches a view.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Sent with the storage permission request and compared in onRequestPermissionsResult to
     * recognise the answer to it.
     */
    private val permissionRequestCode: Int = 960

    // The research whose download waits for the storage permission.
    private var pendingResearch: FilterItem? = null

    /**
     * Section shown: 0 is home and 1 to 9 are the drawer entries. showSection writes it and
     * handleBackPress reads it.
     */
    private var selectedSection: Int = 0

    /**
     * invalidateOptionsMenu makes the framework rebuild the options menu after the visibility
     * change.
     */
    fun showFilterActionIcon(isVisible: Boolean = true) {

        binding.appBarMain.actionFilter.visibility = if (isVisible) View.VISIBLE else View.GONE
        Log.v("MainActivity", "showFilterActionIcon isVisible: ${binding.appBarMain.actionFilter.visibility == View.VISIBLE}")
        invalidateOptionsMenu()
    }

    /**
     * Same as showFilterActionIcon, but for the location action.
     */
    fun showSecondaryIcon(isVisible: Boolean = true) {
        binding.appBarMain.actionLocation.visibility = if (isVisible) View.VISIBLE else View.GONE
        invalidateOptionsMenu()
    }

    /**
     * Called once, from onCreate.
     */
    private fun copyDatabase() {
        DatabaseHelper(this).copyDatabase()
    }

    private fun onAdsInitialized(status: InitializationStatus) {
        // Nothing to do once the ads SDK is ready
    }

    /**
     * An open drawer is closed first; section and exit handling run only when the drawer is shut.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            handleBackPress()
        }
    }

    private fun showSection(section: Int) {
        // Expands the app bar with animation, so a new section starts with the full toolbar even
        // if the previous one had scrolled it away.
        binding.appBarMain.appbar.setExpanded(true, true)
        val transaction = supportFragmentManager.beginTransaction()


        // Any index outside 1 to 9, including 0, gives "home". For example, section 4 gives
        // "articles". This order must match updateTitle and onNavigationItemSelected.
        fun getTypeFromSection(type: Int): String {
            return when (type) {
                1 -> "drugs"
                2 -> "establishments"
                3 -> "support_establishments"
                4 -> "articles"
                5 -> "news"
                6 -> "videos"
                7 -> "researches"
                8 -> "terms"
                9 -> "sponsors"
                else -> "home"
            }
        }

        val contentFragment = (PagerFragment.Companion).newInstance(
            getTypeFromSection(section)
        )

        transaction.replace(R.id.fragment_container, contentFragment)
        // commit only schedules the replacement, so selectedSection and the title below change
        // before the new fragment appears.
        transaction.commit()

        selectedSection = section

        updateTitle(section)
    }

    /**
     * Uses the same numbering as getTypeFromSection; any index outside 1 to 9 falls back to the
     * home title.
     */
    private fun updateTitle(section: Int) {
        val resource = when (section) {
            1 -> R.string.drugs
            2 -> R.string.establishments
            3 -> R.string.support_establishments
            4 -> R.string.articles
            5 -> R.string.news
            6 -> R.string.videos
            7 -> R.string.researches
            8 -> R.string.terms
            9 -> R.string.sponsors
            else -> R.string.home
        }

        // Goes through the overridden setTitle, which also fills the toolbar title view.
        title = getString(resource)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)
        // The title shows in toolbar_title (see setTitle), not a second time as the bar's own.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Links the toolbar's drawer icon to the drawer. As a drawer listener it animates the
        // icon, and syncState matches the icon to the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.appBarMain.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close

        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // The callback only forwards the status to onAdsInitialized.
        MobileAds.initialize(this) { status ->
            onAdsInitialized(status)
        }

        // Checks home to match the showSection(0) call that follows.
        binding.navView.setCheckedItem(R.id.nav_home)

        showSection(0)

        binding.navView.setNavigationItemSelectedListener(this)

        copyDatabase()

        // Sync failures are caught and printed, so they do not stop the activity from starting.
        try {
            SynchronizationModel().startSync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds no items and returns the superclass result.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }


    // Method to open selected item details
    private fun openItemDetails(id: Long, title: String, type: String, view: View) {
        // Only the type and id reach the details activity; the title is just logged.
        val intent = Intent(this, ShowItemDetailsActivity::class.java)
        intent.putExtra("item_type", type)
        Log.v("Selected", "From List: $id")
        Log.v("Selected", "From List: ${title}")
        intent.putExtra("item_id", id)
        // Pairs the clicked view with the transition name from resources to build the
        // shared-element animation.
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            view,
            getString(R.string.list_item_click_transition)
        )
        // Brings an existing instance of the details activity to the front instead of stacking a
        // new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent, options.toBundle())
    }


    /**
     * Menu IDs map to sections 0 to 9 in the same order as getTypeFromSection. The about entry
     * returns false, so it is not shown as the selected item. Any other ID only closes the drawer
     * and returns true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                showSection(0)
            }
            R.id.nav_drugs -> {
                showSection(1)
            }
            R.id.nav_establishments -> {
                showSection(2)
            }
            R.id.nav_support_establishments -> {
                showSection(3)
            }
            R.id.nav_articles -> {
                showSection(4)
            }
            R.id.nav_news -> {
                showSection(5)
            }
            R.id.nav_videos -> {
                showSection(6)
            }
            R.id.nav_researches -> {
                showSection(7)
            }
            R.id.nav_terms -> {
                showSection(8)
            }
            R.id.nav_sponsors -> {
                showSection(9)
            }

            R.id.nav_about_us -> {
                val aboutDialog = AboutDialog(this)
                aboutDialog.show()
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                return false
            }

        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // The bar's built-in title is turned off in onCreate, so the title has to be written into
        // the toolbar text view as well.
        binding.appBarMain.toolbarTitle.text = title
    }

    /**
     * Runs the video lookup off the main thread and opens the result on the main thread. It
     * reaches the database through the app-wide TelroRo.instance rather than the activity.
     */
    private class VideoLookupTask(private val item: FilterItem, private val activity: MainActivity) :
        AsyncTask<Void, Void, Video?>() {

        override fun doInBackground(vararg params: Void?): Video? {
            val db = AppDatabase.getInstance(TelroRo.instance)
            // A null database, a null DAO or no matching row all give null, and onPostExecute then
            // does nothing.
            return db?.getVideoDao()?.getVideoById(item.id)
        }

        override fun onPostExecute(result: Video?) {
            // Open the video link in an external viewer
            result?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                activity.startActivity(intent)
            }
        }
    }

    private fun openVideo(item: FilterItem) {
        VideoLookupTask(item, this).execute()
    }

    /**
     * For type "news" the id and title come from the item's news field; for any other type they
     * come from its article field.
     */
    override fun onItemClick(item: HomeItem, type: String, view: View) {
        openItemDetails(
            id = if (type == "news") item.news!!.id else item.article!!.id,
            title = if (type == "news") item.news!!.title else item.article!!.title,
            type = type,
            view = view
        )
    }

    override fun onListItemSelected(item: FilterItem, type: String, view: View) {
        // Videos and researches have no details screen; they are opened externally or downloaded.
        if (type == "videos") {
            openVideo(item)
        } else if (type == "researches") {
            checkPermissionAndDownload(item)
        } else {
            openItemDetails(
                id = item.id,
                title = item.title,
                type = type,
                view = view)
        }
    }

    private fun checkPermissionAndDownload(item: FilterItem) {
        // From API 23, writing to storage needs a runtime grant. If it is missing, the item waits
        // in pendingResearch and the download resumes in onRequestPermissionsResult. Below API 23
        // the permission is granted at install, so the download starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.v("DownloadResearch", "Not Granted Permission")
                pendingResearch = item
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
            } else {
                startDownload(item)
            }
        } else {
            startDownload(item)
        }
    }

    private fun startDownload(item: FilterItem) {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The file address is a fixed base path followed by the research id.
        val downloadUri = Uri.parse("https://medportal.example/media/researches/" + item.id)
        val request = DownloadManager.Request(downloadUri)
        request.setTitle(item.title)
        // The file is saved in the public Downloads folder, named after the item title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, item.title)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // enqueue returns at once and the system service does the download, so the toast only
        // confirms that the file was queued.
        downloadManager.enqueue(request)
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
    }


    private fun handleBackPress() {
        // Any section other than home goes back to home and checks the home drawer entry.
        if (selectedSection > 0) {
            showSection(0)
            binding.navView.setCheckedItem(R.id.nav_home)
        } else {
            // Two presses on home within 2000 ms exit. For example, a press at 10000 shows the
            // hint and stores the time. A press at 11500 exits, since 12000 > 11500. A press at
            // 12500 would show the hint again and reset the time.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
            } else {
                // The hint and the timestamp update happen only when baseContext is non-null.
                baseContext?.let {
                    Toast.makeText(it, R.string.click_back_again, Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val item = pendingResearch
        // Downloads only for the storage request, with an item waiting, and a granted first
        // result. A denial does nothing, and so does a cancelled request, whose empty results make
        // firstOrNull return null.
        if (requestCode == permissionRequestCode && item != null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startDownload(item)
        }
    }
}
