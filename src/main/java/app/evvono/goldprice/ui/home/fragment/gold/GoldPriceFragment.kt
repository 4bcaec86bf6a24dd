/*
 * Shows a gold price quote from a GoldViewModel and colours each change field by its sign: grey
 * for zero, green for gains, red for losses. onCreate gets the view model from the host activity
 * and onCreateView inflates the data-bound layout. onActivityCreated needs both of these: it
 * starts the fetch, loads a native ad, and wires pull-to-refresh and the glossary dialog. A
 * refresh repeats the fetch and the ad load. Every outcome fetchData handles (success, failure
 * status or no network) ends by clearing the refresh spinner.
 */
package app.evvono.goldprice.ui.home.fragment.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.evvono.goldprice.R
import app.evvono.goldprice.data.source.remote.StatusResponse
import app.evvono.goldprice.databinding.FragmentGoldPriceBinding
import app.evvono.goldprice.ui.home.dialog.InformationDialogFragment
import app.evvono.goldprice.utils.ViewModelFactory
import app.evvono.goldprice.utils.addDotCurrency
import app.evvono.goldprice.utils.hasNetwork
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import java.io.File

class GoldPriceFragment : Fragment() {
    /**
     * Scoped to the activity through ViewModelProviders.of(activity), so anything else in the same
     * activity that asks for GoldViewModel gets this same instance, and it outlives this
     * fragment's view.
     */
    private lateinit var viewModel: GoldViewModel

    /**
     * Set in onCreateView. The observer and ad callbacks write through it, so they must not run
     * before the view exists.
     */
    lateinit var binding: FragmentGoldPriceBinding

    /**
     * Created in onActivityCreated; the glossary click listener depends on that having happened
     * first.
     */
    lateinit var infoDialog: InformationDialogFragment
    lateinit var file: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is attached by onCreate, so requireActivity returns the host that will own
        // the shared view model.
        viewModel = obtainViewModel(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_gold_price,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // Runs after onCreateView, so viewLifecycleOwner and the binding that fetchData uses
            // both exist.
            fetchData()
            buildAd(resources.getString(R.string.tab_gold_price_ad_unit_id))
            infoDialog = InformationDialogFragment.newInstance()

            // Setting isRefreshing here also shows the spinner if this listener is called from
            // code rather than by the gesture. The fetchData paths turn it off again.
            binding.swipeRefresh.setOnRefreshListener {
                binding.swipeRefresh.isRefreshing = true
                refreshUI()
                fetchData()
                buildAd(resources.getString(R.string.tab_gold_price_ad_unit_id))
            }

            binding.lyGoldPrice.setOnClickListener {
                infoDialog.setMessage(resources.getString(R.string.des_glossary))
                // The dialog instance is created once and reused, with its message set again
                // before each show.
                // Shown at once, so a second quick tap finds it added and does not add it again.
                if (!infoDialog.isAdded) infoDialog.showNow(requireFragmentManager(), "")
            }
        }
    }

    private fun fetchData() {
        if (hasNetwork(requireContext())) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // callback never writes into a binding whose view is gone.
            viewModel.getGoldPrice().observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    StatusResponse.SUCCESS -> {
                        // Kotlin's toString on a nullable gives the text "null" when the body or
                        // the field is null, and that string is what reaches addDotCurrency.
                        binding.txBidPrice.text =
                            "US$ ${addDotCurrency(it.body?.bidPrice.toString())}"
                        binding.txAskPrice.text =
                            "US$ ${addDotCurrency(it.body?.askPrice.toString())}"

                        // Zero gets a "+" prefix and the neutral icon, positive gets "+" and the
                        // up icon, and negative gets no prefix because the number's own string
                        // already starts with "-". For example, -3.5 goes to addDotCurrency as
                        // "-3.5" and is shown with the down icon in red.
                        if (it.body?.fluxPrice != null) {
                            if (it.body.fluxPrice == 0.0) {
                                binding.txFluxPrice.text =
                                    "+${addDotCurrency(it.body.fluxPrice.toString())} (USD)"
                                setTextColor(binding.txFluxPrice, R.color.grey_700)
                                binding.imgFlux.setImageResource(R.drawable.ic_baseline_brightness)
                            } else if (it.body.fluxPrice > 0) {
                                binding.txFluxPrice.text =
                                    "+${addDotCurrency(it.body.fluxPrice.toString())} (USD)"
                                setTextColor(binding.txFluxPrice, R.color.green_700)
                                binding.imgFlux.setImageResource(R.drawable.ic_up)
                            } else {
                                binding.txFluxPrice.text =
                                    "${addDotCurrency(it.body.fluxPrice.toString())} (USD)"
                                setTextColor(binding.txFluxPrice, R.color.red_500)
                                binding.imgFlux.setImageResource(R.drawable.ic_down)
                            }
                        } else {
                            // When there is no change value, the text and icon fall back to
                            // neutral, but the text colour keeps whatever it had before.
                            binding.txFluxPrice.text = "0 (USD)"
                            binding.imgFlux.setImageResource(R.drawable.ic_baseline_brightness)
                        }
                        // Percent values are printed raw, without addDotCurrency. 0.0 shows as
                        // "+0.00%", 1.25 as "+1.25%" and -0.4 as "-0.4%". A null value falls
                        // through to the red branch and prints "null%".
                        if (it.body?.fluxPercent != null && it.body.fluxPercent == 0.0) {
                            binding.txfluxPercent.text = "+0.00%"
                            setTextColor(binding.txfluxPercent, R.color.grey_700)
                        } else if (it.body?.fluxPercent != null && it.body.fluxPercent > 0) {
                            binding.txfluxPercent.text = "+${it.body.fluxPercent}%"
                            setTextColor(binding.txfluxPercent, R.color.green_700)
                        } else {
                            binding.txfluxPercent.text = "${it.body?.fluxPercent}%"
                            setTextColor(binding.txfluxPercent, R.color.red_500)
                        }
                        // High and low use the same "US$" formatting as the bid and ask prices.
                        binding.txHigh.text =
                            "High : US$ ${addDotCurrency(it.body?.highPrice.toString())}"
                        binding.txLow.text =
                            "Low : US$ ${addDotCurrency(it.body?.lowPrice.toString())}"
                        // The period rows below all follow one rule: zero counts as a gain, so it
                        // is shown green with "+". For example, 12.0 becomes "+12.0" and -7.5
                        // becomes "-7.5" in red. A null field leaves that view's earlier text and
                        // colour untouched.
                        if (it.body?.price30Days != null) {
                            if (it.body.price30Days >= 0) {
                                binding.tx30DaysPrice.text = "+${it.body.price30Days}"
                                setTextColor(binding.tx30DaysPrice, R.color.green_700)
                            } else {
                                binding.tx30DaysPrice.text = it.body.price30Days.toString()
                                setTextColor(binding.tx30DaysPrice, R.color.red_500)
                            }
                        }
                        // Same sign rule as the price row above, with a "%" suffix added to both
                        // branches.
                        if (it.body?.percent30Days != null) {
                            if (it.body.percent30Days >= 0) {
                                binding.tx30DaysPercent.text = "+${it.body.percent30Days}%"
                                setTextColor(binding.tx30DaysPercent, R.color.green_700)
                            } else {
                                binding.tx30DaysPercent.text = "${it.body.percent30Days}%"
                                setTextColor(binding.tx30DaysPercent, R.color.red_500)
                            }
                        }
                        // Six-month change uses the same sign rule and null handling as the
                        // thirty-day price.
                        if (it.body?.price6Months != null) {
                            if (it.body.price6Months >= 0) {
                                binding.tx6MonthsPrice.text = "+${it.body.price6Months}"
                                setTextColor(binding.tx6MonthsPrice, R.color.green_700)
                            } else {
                                binding.tx6MonthsPrice.text = it.body.price6Months.toString()
                                setTextColor(binding.tx6MonthsPrice, R.color.red_500)
                            }
                        }
                        if (it.body?.percent6Months != null) {
                            if (it.body.percent6Months >= 0) {
                                binding.tx6MonthsPercent.text = "+${it.body.percent6Months}%"
                                setTextColor(binding.tx6MonthsPercent, R.color.green_700)
                            } else {
                                binding.tx6MonthsPercent.text = "${it.body.percent6Months}%"
                                setTextColor(binding.tx6MonthsPercent, R.color.red_500)
                            }
                        }
                        // One-year change uses the same sign rule and null handling.
                        if (it.body?.price1Year != null) {
                            if (it.body.price1Year >= 0) {
                                binding.tx1YearPrice.text = "+${it.body.price1Year}"
                                setTextColor(binding.tx1YearPrice, R.color.green_700)
                            } else {
                                binding.tx1YearPrice.text = it.body.price1Year.toString()
                                setTextColor(binding.tx1YearPrice, R.color.red_500)
                            }
                        }
                        if (it.body?.percent1Year != null) {
                            if (it.body.percent1Year >= 0) {
                                binding.tx1YearPercent.text = "+${it.body.percent1Year}%"
                                setTextColor(binding.tx1YearPercent, R.color.green_700)
                            } else {
                                binding.tx1YearPercent.text = "${it.body.percent1Year}%"
                                setTextColor(binding.tx1YearPercent, R.color.red_500)
                            }
                        }
                        // Five-year change uses the same sign rule and null handling.
                        if (it.body?.price5Years != null) {
                            if (it.body.price5Years >= 0) {
                                binding.tx5YearsPrice.text = "+${it.body.price5Years}"
                                setTextColor(binding.tx5YearsPrice, R.color.green_700)
                            } else {
                                binding.tx5YearsPrice.text = it.body.price5Years.toString()
                                setTextColor(binding.tx5YearsPrice, R.color.red_500)
                            }
                        }
                        if (it.body?.percent5Years != null) {
                            if (it.body.percent5Years >= 0) {
                                binding.tx5YearsPercent.text = "+${it.body.percent5Years}%"
                                setTextColor(binding.tx5YearsPercent, R.color.green_700)
                            } else {
                                binding.tx5YearsPercent.text = "${it.body.percent5Years}%"
                                setTextColor(binding.tx5YearsPercent, R.color.red_500)
                            }
                        }
                        // Since-2000 change uses the same sign rule and null handling.
                        if (it.body?.priceSince2000 != null) {
                            if (it.body.priceSince2000 >= 0) {
                                binding.txSince2000Price.text = "+${it.body.priceSince2000}"
                                setTextColor(binding.txSince2000Price, R.color.green_700)
                            } else {
                                binding.txSince2000Price.text = it.body.priceSince2000.toString()
                                setTextColor(binding.txSince2000Price, R.color.red_500)
                            }
                        }
                        if (it.body?.percentSince2000 != null) {
                            if (it.body.percentSince2000 >= 0) {
                                binding.txSince2000Percent.text = "+${it.body.percentSince2000}%"
                                setTextColor(binding.txSince2000Percent, R.color.green_700)
                            } else {
                                binding.txSince2000Percent.text = "${it.body.percentSince2000}%"
                                setTextColor(binding.txSince2000Percent, R.color.red_500)
                            }
                        }
                        // The spinner is cleared only after every field has been written, so it
                        // stays visible while the view is still being filled.
                        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing =
                            false
                    }
                    // Any other status stops the spinner too and says that the prices did not load.
                    else -> {
                        // Stops the spinner first so that the failure does not leave a
                        // pull-to-refresh stuck.
                        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                        Toast.makeText(requireContext(), R.string.load_error, Toast.LENGTH_SHORT).show()
                    }
                }
            })
        } else {
            // With no network, no request is made and no toast is shown. The views keep their
            // previous values and only the spinner is cleared.
            if (binding.swipeRefresh.isRefreshing)
                binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Takes a colour resource id, not a colour value. ContextCompat resolves it against the
     * current context and theme, which requires the fragment to be attached.
     */
    private fun setTextColor(textView: AppCompatTextView, color: Int) {
        textView.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    private fun refreshUI() {}

    private fun buildAd(adId: String) {
        // Each call builds a new loader and request for the given unit id. When a native ad
        // arrives, the template view is made visible and bound to it. Until then it keeps the
        // visibility set by the layout. On refresh, whichever ad loads last is the one left in the
        // template.
        val adLoader = AdLoader.Builder(requireContext(), adId)
            .forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd ->
                val adTemp: TemplateView = binding.root.findViewById(R.id.adGoldPrice)
                adTemp.visibility = View.VISIBLE
                adTemp.setNativeAd(unifiedNativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        // Loading is asynchronous, so the callback above may run later, after this method has
        // returned.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * The factory receives both the application and the fragment's context. Passing the activity
     * to ViewModelProviders makes later calls from this activity return the existing GoldViewModel
     * instead of building a new one.
     */
    private fun obtainViewModel(activity: FragmentActivity): GoldViewModel {
        // Use a Factory to inject dependencies into the ViewModel
        val factory = ViewModelFactory.getInstance(activity.application, requireContext())
        return ViewModelProviders.of(activity, factory).get(GoldViewModel::class.java)
    }

    companion object {
        private const val ARG_FRAGMENT_TYPE = "fragment_type"

        /**
         * JvmStatic exposes the factory as a static method to Java callers. It attaches an empty
         * arguments bundle, so the arguments property is not null on the new fragment.
         */
        @JvmStatic
        fun newInstance(): GoldPriceFragment =
            GoldPriceFragment().apply {
                arguments = Bundle()
            }
    }
}
