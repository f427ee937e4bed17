/*
 * Shows home items in a RecyclerView, fed by a HomePresenter that calls back through the HomeView
 * interface. onAttach takes the host activity as the click listener. onViewCreated wires the
 * presenter, adapter and layout manager, then asks the presenter to build items, which arrive in
 * showItems. The adapter holds the fragment's own items list, so showItems refills that list in
 * place and then notifies the adapter.
 */
package app.details

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telroro.telroro.R
import com.telroro.telroro.views.activities.MainActivity
import app.databinding.FragmentHomeBinding
import util.FavoritesStore
import model.HomeItem
import app.presenter.HomePresenter
import ui.HomeView
import app.adapter.HomeAdapter

class HomeFragment : BaseHtmlFragment(), HomeView {

    private var binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding: FragmentHomeBinding get() = binding!!
    private var listener: HomeInteractionListener? = null
    private val presenter = HomePresenter()

    private val items = ArrayList<HomeItem>()
    private lateinit var adapter: HomeAdapter

    override fun showItems(items: List<HomeItem>) {
        this.items.clear()
        // An empty leading item is added when there are favorites
        if (context?.let { FavoritesStore.getFavorites(it) }?.isNotEmpty() == true)
            this.items.add(HomeItem(null, null, null))
        // Favorites are read through context, so while detached the leading item is skipped.
        this.items.addAll(items)
        Log.v("COUNT", "Home List size: ${this.items.size}")
        adapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeInteractionListener) {
            listener = context
        } else {
            // A host without the listener interface fails at attach time, not at the first click.
            throw RuntimeException("$context must implement OnHomeFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity after detach.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setView(this)
        // The adapter must exist before buildHomeItems runs, since showItems calls
        // notifyDataSetChanged on this lateinit field.
        adapter = HomeAdapter(items, listener)
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        requireBinding.recyclerView.adapter = adapter
        presenter.buildHomeItems()

        (activity as MainActivity).findViewById<AppCompatImageView?>(R.id.action_filter)?.visibility = View.GONE
        (activity as MainActivity).findViewById<AppCompatImageView?>(R.id.action_location)?.visibility = View.GONE
    }

    interface HomeInteractionListener {
        fun onItemClick(item: HomeItem, type: String, view: View)
    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}
