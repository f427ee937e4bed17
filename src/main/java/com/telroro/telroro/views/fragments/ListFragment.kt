/*
 * Shows one list of entries chosen by a type string and a page number, with search, filter popups
 * and native ads mixed into the rows. newInstance stores type and page as arguments. onCreate
 * reads them and picks the grid width and ad spacing, and onCreateView inflates the binding.
 * onViewCreated then wires the adapter, asks ListsPresenter for the unfiltered list and starts ad
 * loading. showItems refills the items list and re-inserts any loaded ads. The search text, major
 * id and governorate id are kept in fields, so each change reloads through loadFiltered with all
 * three.
 */
package com.telroro.telroro.views.fragments

import adapter.ListAdapter
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.telroro.telroro.R
import com.telroro.telroro.views.activities.MainActivity
import app.databinding.FragmentListBinding
import app.details.BaseHtmlFragment
import ui.filter.FilterPopup
import model.AdItem
import model.FilterItem
import model.ListEntry
import app.presenter.ListsPresenter
import util.DensityHelper
import app.view.ListView

class ListFragment : BaseHtmlFragment(), ListView {

    private var listener: OnListFragmentInteractionListener? = null
    private var _binding: FragmentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! operator
     * throws a NullPointerException.
     */
    private val binding: FragmentListBinding
        get() = _binding!!
    /**
     * Both stay null when the fragment has no arguments, and then no adapter is created and no
     * load starts.
     */
    private var type: String? = null
    private var page: Int? = null
    /**
     * Filter selections sent with every loadFiltered call; they start at 0 until a popup sets
     * them.
     */
    private var selectedMajorId = 0
    private var selectedGovernorateId = 0
    private var adapter: ListAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var presenter: ListsPresenter
    lateinit var adLoader: AdLoader
    private var spanCount = 1
    private var searchText = ""
    /**
     * Holds FilterItem rows plus AdItem rows inserted between them; it is handed to ListAdapter,
     * and every change here is followed by a notify call.
     */
    private val items: MutableList<ListEntry> =
        ArrayList<ListEntry>()
    /**
     * Ads received for the current view; each is destroyed in onDestroyView or at once when it
     * arrives too late.
     */
    private val nativeAds: MutableList<NativeAd> =
        ArrayList<NativeAd>()

    /**
     * Number of list rows between ads; 0 means this type gets no ads, and loadAds is then never
     * started.
     */
    private var adInterval = 8

    override fun onAttach(context: Context) {
        Log.v("ListFragment", "onAttach type:$type, page:$page")

        super.onAttach(context)
        // The host must implement the listener because it is passed on to ListAdapter.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("${requireContext()} must implement OnListFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = requireArguments().getString("type")
            // Bundle.getInt gives 0 when the key is absent, so page is non-null whenever arguments
            // exist.
            page = requireArguments().getInt("page")
            // Photos use a three-column grid; every other type keeps one column and a linear
            // layout.
            if (type == "photos") {
                spanCount = 3
            }
        }
        // A null or unlisted type falls into the else branch and turns ads off; for example, drugs
        // get an ad after every 14 rows.
        adInterval =
            when (type) {
                "establishments", "support_establishments" -> 8
                "drugs", "terms" -> 14
                "articles", "news", "photos" -> 5
                else -> 0
            }
        Log.v("ListFragment", "onCreate type:$type, page:$page")
        presenter = ListsPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // Looked up once here; onViewCreated sets its layout manager and adapter.
        recyclerView = view.findViewById(R.id.list)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the host activity is not referenced after detachment.
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, and the ad callback tests _binding to drop ads
        // that arrive late.
        _binding = null

        // Destroy ad resources that are no longer needed; a new view loads its own.
        for (ad in nativeAds) {
            ad.destroy()
        }
        nativeAds.clear()
    }

    private fun loadAds() {
        // The loader is stored in the field before loadAds runs, because both callbacks read
        // adLoader.isLoading.
        adLoader = AdLoader.Builder(
            requireContext(), getString(R.string.admob_list_item_native)
        ).forNativeAd { ad ->
            // A native ad loaded successfully, check if the ad loader has finished loading
            // and if so, insert the ads into the list.
            val activity = getActivity()
            // An ad that arrives after the view or the host activity is destroyed is released at
            // once and never kept in nativeAds.
            if (_binding == null || activity != null && activity.isDestroyed) {
                ad.destroy()
                return@forNativeAd
            }
            nativeAds.add(ad)
            // isLoading stays true until all requested ads have answered, so the list is filled
            // only once, after the last response.
            if (!adLoader.isLoading) {
                insertNativeAds()
            }
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A native ad failed to load, check if the ad loader has finished loading
                // and if so, insert the ads into the list.
                if (!adLoader.isLoading && !nativeAds.isEmpty()) {
                    insertNativeAds()
                }
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(
            NativeAdOptions.ADCHOICES_TOP_LEFT
        ).build()
        ).build()
        // Asks for up to five native ads in one call; each success reaches forNativeAd separately.
        adLoader.loadAds(AdRequest.Builder().build(), 5)
    }

    private fun insertNativeAds() {
        // Every caller runs this only with at least one ad and a nonzero adInterval, so the
        // divisor is never zero. For example, 40 rows, interval 8 and 2 ads give blockSize 16 and
        // limit 2.
        val limit = items.size / (adInterval * nativeAds.size)
        val blockSize = adInterval * nativeAds.size
        var i = 1
        while (i <= limit) { // place one ad every adInterval items, block by block
            for (j in 1..nativeAds.size) {
                // Position of ad j in block i, counted in the list as it grows; in the 40-row case
                // block 1 inserts at 8 and 16, and block 2 at 24 and 32.
                val index = i * blockSize - blockSize + adInterval * j
                // Positions past the current end are skipped, so short lists get fewer ads.
                if (items.size > index) {
                    // Ad j always fills slot j of each block, so with several blocks the same
                    // NativeAd appears more than once.
                    items.add(index, AdItem(nativeAds[j - 1]))
                    adapter?.notifyItemInserted(index)
                }
            }
            i++
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter gets its view before any load call below.
        presenter.setView(this)
        setupSearch()


        // Set the adapter
        val context = view.context
        val layoutManager: LinearLayoutManager
        // GridLayoutManager extends LinearLayoutManager, so either fits the declared type.
        layoutManager = if (spanCount <= 1) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, spanCount)
        }
        recyclerView.layoutManager = layoutManager
        if (type != null && page != null) {
            adapter = ListAdapter(items, listener, type!!, page ?: 0, context)
            recyclerView.adapter = adapter
            // Starts the first, unfiltered load for this type and page.
            presenter.loadUnfiltered(type!!, page!!)
        }

        if (type == "establishments") {
        }
        // Ads are requested only for types with a nonzero interval.
        if (adInterval > 0) {
            loadAds()
        }
    }

    /**
     * Shows or hides the filter and location icons in MainActivity's toolbar and binds their
     * clicks to popups for this list type.
     */
    fun updateToolbarActions() {
        // Fails early when the fragment is not hosted by MainActivity
        activity as MainActivity
        // && binds tighter than ||, so the page 3 test limits only establishments; articles, news
        // and drugs show the filter icon on any page.
        if (type == "articles" || type == "news" || type == "drugs" || type == "establishments" && page != null && page == 3) {
            (activity as MainActivity).showFilterActionIcon()
            val view = activity?.findViewById<AppCompatImageView>(R.id.action_filter)
            if (view != null) {
                view.setOnClickListener {
                    // Establishments page 3 filters by clinics, while articles, news and drugs all
                    // open the drugs popup.
                    val itemsType: String =
                        if (type == "establishments" && page == 3) "clinics" else "drugs"
                    showFilterDialog(itemsType)
                }
            }
        } else {
            (activity as MainActivity).showFilterActionIcon(false)
        }
        // Both establishment types get the location icon, which opens the governorates popup.
        if (type == "establishments" || type == "support_establishments") {
            (activity as MainActivity).showSecondaryIcon()
            val view = activity?.findViewById<AppCompatImageView>(R.id.action_location)
            if (view != null) {
                view.setOnClickListener { showFilterDialog("governorates") }
            }
        } else {
            (activity as MainActivity).showSecondaryIcon(false)
        }
    }

    /**
     * Installs the search listener and shows the bar only for some list types.
     */
    private fun setupSearch() { // this sets searchbar
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Kept so that later governorate or major changes reuse the current search
                // text.
                searchText = editable.toString()
                // Every text change reloads with the current major and governorate ids; type and
                // page must be non-null here.
                presenter.loadFiltered(
                    type!!, page!!, editable.toString(),
                    selectedMajorId, selectedGovernorateId
                )
            }
        })
        // The search bar is shown only for these list types.
        binding.searchBar.visibility =
            if (arrayOf("drugs", "establishments", "support_establishments", "terms").contains(type)
            ) View.VISIBLE else View.GONE
    }

    override fun showFilterDialog(itemsType: String) {
        // A fixed offset of 0 and 70 is passed through DensityHelper before the popup is
        // positioned.
        val point = Point()
        point.x = 0
        point.y = 70
        Log.v("ListFragment", "showPopupWindow for type: ${this.type}")
        // Inflated without a parent; the same view is both the popup's content and the view passed
        // to showAtLocation.
        val popupView: View = layoutInflater.inflate(R.layout.dialog_filter, null)

        showPopupWindow(popupView, point, itemsType)
    }

    private fun showPopupWindow(sender: View, point: Point, type: String): PopupWindow {
        // The parameter type names the popup kind, while this.type is the list type, with drugs
        // used when it is null.
        val popupWindow = FilterPopup(this, type, this.type ?: "drugs")
        // Preselects the stored id. Governorates use the governorate id, and every other popup
        // type uses the major id.
        popupWindow.setSelectedId(if (type == "governorates") selectedGovernorateId else selectedMajorId)
        popupWindow.attachContent(sender)
        popupWindow.setAnimationStyle(R.style.popup_window_animation)

        popupWindow.showAtLocation(
            sender,
            Gravity.NO_GRAVITY,
            DensityHelper().convert(point.x).toInt(),
            DensityHelper().convert(point.y).toInt()
        )
        return popupWindow
    }

    interface OnListFragmentInteractionListener {
        fun onListItemSelected(item: FilterItem, itemType: String, view: View)
    }

    /**
     * Replaces the whole list, which drops earlier AdItem rows, so placing the loaded ads again
     * afterwards does not duplicate them.
     */
    override fun showItems(items: List<FilterItem>) {
        this.items.clear()
        Log.v("LIST", "type: (" + type + "), page: (" + page + "), size: (" + items.size + ")")
        this.items.addAll(items)
        adapter?.notifyDataSetChanged()
        if (!nativeAds.isEmpty()) { // re-insert the ads that were already loaded
            insertNativeAds()
        }
        // Returns to the top so a new result starts from its first row.
        recyclerView.scrollToPosition(0)
    }

    /**
     * Reloads at once with the stored search text and major id, so all three filters stay
     * combined.
     */
    fun setSelectedGovernorateId(id: Int) {
        selectedGovernorateId = id
        presenter.loadFiltered(
            type!!,
            page!!,
            searchText,
            selectedMajorId,
            selectedGovernorateId
        )
    }

    /**
     * Same reload as setSelectedGovernorateId, with only the major id changed.
     */
    fun setSelectedMajorId(id: Int) {
        selectedMajorId = id
        presenter.loadFiltered(
            type!!,
            page!!,
            searchText,
            selectedMajorId,
            selectedGovernorateId
        )
    }

    companion object {
        /**
         * Putting type and page into arguments lets onCreate read them again when the system
         * recreates the fragment.
         */
        fun newInstance(type: String, page: Int): ListFragment {
            val fragment = ListFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putInt("page", page)
            fragment.arguments = args
            return fragment
        }
    }
}
