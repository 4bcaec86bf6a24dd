/*
 * Shows a refreshable list of precious metal prices, with a no-network view when offline. Setup
 * runs in order: onCreate gets an activity-scoped view model, onCreateView inflates the binding,
 * and onActivityCreated builds the list, loads the metal names and starts a fetch. Each fetch
 * checks the network, then observes the view model's LiveData. A success result appends four metal
 * rows to the shared prices list and slots an ad row among them. Pull-to-refresh empties that list
 * and fetches again.
 */
package app.evvono.goldprice.ui.home.fragment.precious_metals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.evvono.goldprice.R
import app.evvono.goldprice.data.source.remote.StatusResponse
import app.evvono.goldprice.data.source.remote.model.PreciousMetalMdl
import app.evvono.goldprice.databinding.FragmentPurchaseBinding
import app.evvono.goldprice.utils.ItemDecorVerticalPurchase
import app.evvono.goldprice.utils.ViewModelFactory
import app.evvono.goldprice.utils.hasNetwork

class PreciousMetalsFragment : Fragment() {
    private lateinit var viewModel: PreciousMetalsViewModel
    lateinit var binding: FragmentPurchaseBinding
    /**
     * Backing list handed to the adapter by reference, so rows appear only after mutating it and
     * calling a notify method.
     */
    private val prices: ArrayList<PreciousMetalMdl> = arrayListOf()
    private lateinit var adapter: PreciousMetalsAdapter
    /**
     * Read by fixed index 0 to 3 in fetchData, so the metals array resource must hold at least
     * four names.
     */
    lateinit var metalNames: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the view model outlives this fragment's views.
        viewModel = obtainViewModel(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_purchase, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null){
            // Set up recyclerview
            buildRv()
            // Must be filled before fetchData, whose success branch indexes into it.
            metalNames = resources.getStringArray(R.array.metals).toCollection(ArrayList())

            fetchData()


            binding.swipeRefresh.setOnRefreshListener {
                binding.swipeRefresh.isRefreshing = true

                // Clears old rows before the new fetch appends a fresh set, so rows are not
                // repeated in the list.
                if (prices.isNotEmpty()) prices.clear()
                adapter.notifyDataSetChanged()

                fetchData()
            }

        }
    }


    private fun buildRv(){
        // A view made again for this same fragment starts from an empty list, which the fetch fills.
        prices.clear()
        adapter = PreciousMetalsAdapter(prices)

        val itemDecoration = ItemDecorVerticalPurchase(
            resources.getDimension(R.dimen.dp_16).toInt(),
            resources.getDimension(R.dimen.dp_26).toInt()
        )
        binding.rv.addItemDecoration(itemDecoration)
        binding.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rv.setHasFixedSize(false)
        binding.rv.adapter = adapter
    }


    /**
     * Offline, it swaps the list for the no-network image and text and stops the spinner; online,
     * it shows the list again and observes the prices.
     */
    private fun fetchData() {
        if (hasNetwork(requireContext())){
            binding.rv.visibility = View.VISIBLE
            binding.imgNoNet.visibility = View.GONE
            binding.txNoNet.visibility = View.GONE

            // Tied to the view lifecycle, so updates stop when the view is destroyed.
            viewModel.preciousMetalsPrice.observe(viewLifecycleOwner, Observer { response ->

                when (response.status){
                    StatusResponse.SUCCESS -> {
                        // A missing body or missing price falls back to 0.0 rather than skipping
                        // the row.
                        prices.add(PreciousMetalMdl(
                            R.drawable.ic_silver,
                            R.drawable.bg__item_precious_metal_silver,
                            metalNames[0],
                            price = response.body?.silverPrice ?: 0.0,
                            fluxPrice = response.body?.silverFluxPrice ?: 0.0
                        ))
                        // Notified one row at a time, matching each position just appended.
                        adapter.notifyItemInserted(0)

                        prices.add(PreciousMetalMdl(
                            R.drawable.ic_silver,
                            R.drawable.bg__item_precious_metal_silver,
                            metalNames[1],
                            price = response.body?.platinumPrice ?: 0.0,
                            fluxPrice = response.body?.platinumFluxPrice ?: 0.0
                        ))
                        adapter.notifyItemInserted(1)

                        prices.add(PreciousMetalMdl(
                            R.drawable.ic_palladium,
                            R.drawable.bg__item_precious_metal_palladium,
                            metalNames[2],
                            price = response.body?.palladiumPrice ?: 0.0,
                            fluxPrice = response.body?.palladiumFluxPrice ?: 0.0
                        ))
                        adapter.notifyItemInserted(2)

                        prices.add(PreciousMetalMdl(
                            R.drawable.ic_rhodium,
                            R.drawable.bg__item_precious_metal_rhodium,
                            metalNames[3],
                            price = response.body?.rhodiumPrice ?: 0.0,
                            fluxPrice = response.body?.rhodiumFluxPrice ?: 0.0
                        ))
                        adapter.notifyItemInserted(3)


                        // Add invalid metal as ad space
                        prices.add(2, PreciousMetalMdl(0, 0, "ad", 0.0, 0.0))
                        // The insert shifts the rows after it: silver 0, platinum 1, ad 2,
                        // palladium 3, rhodium 4.
                        adapter.notifyItemInserted(2)



                        // Only a refresh turns the spinner on, so it is cleared only when it is
                        // showing.
                        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false


                    }

                    // Any other status stops the spinner too and says that the prices did not load.
                    else -> {
                        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                        Toast.makeText(requireContext(), R.string.load_error, Toast.LENGTH_SHORT).show()
                    }
                }

            })


        } else {
            // INVISIBLE keeps the list's layout space while the no-network views show.
            binding.rv.visibility = View.INVISIBLE
            binding.imgNoNet.visibility = View.VISIBLE
            binding.txNoNet.visibility = View.VISIBLE

            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
        }
    }


    /**
     * The factory takes the application and a context, and the provider returns the same instance
     * for the same activity.
     */
    private fun obtainViewModel(activity: FragmentActivity): PreciousMetalsViewModel{
        val factory = ViewModelFactory.getInstance(activity.application, requireContext())

        return ViewModelProviders.of(activity, factory).get(PreciousMetalsViewModel::class.java)
    }

    companion object {

        private const val ARG_FRAGMENT_TYPE = "fragment_type"


        @JvmStatic
        fun newInstance(): PreciousMetalsFragment {
            // Sets an empty arguments bundle; nothing in this class reads arguments.
            return PreciousMetalsFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }

    }

}
