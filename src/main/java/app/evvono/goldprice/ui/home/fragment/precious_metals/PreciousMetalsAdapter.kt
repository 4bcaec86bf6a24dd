/*
 * Shows precious metal price rows in a RecyclerView with a native ad row in one fixed slot.
 * getItemViewType picks the row type from the position alone. onCreateViewHolder builds a matching
 * holder, and onBindViewHolder fills it by checking the holder's class. Data rows read priceMdls
 * at the same index as the adapter position, while the ad row starts a fresh ad load. A fade-in
 * plays only for positions further down than any position animated before.
 */
package app.evvono.goldprice.ui.home.fragment.precious_metals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.evvono.goldprice.R
import app.evvono.goldprice.data.source.remote.model.PreciousMetalMdl
import app.evvono.goldprice.databinding.ItemPreciousMetalBinding
import app.evvono.goldprice.databinding.ItemPurchaseAdBinding
import app.evvono.goldprice.utils.addDotCurrency

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * Position 2 is always the ad slot and items are read by adapter position, so the list holds a
 * placeholder at index 2, as PreciousMetalsFragment puts there.
 */
class PreciousMetalsAdapter(private val priceMdls : ArrayList<PreciousMetalMdl>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is reassigned from the holder's view on every bind. It is then used for colour lookups
     * and the ad loader, so it has no value until the first bind.
     */
    lateinit var context : Context

    /**
     * These are the view-type codes. onCreateViewHolder builds an ad holder for any code other
     * than typeItem.
     */
    private val typeItem = 1
    private val typeAd = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeItem) {
            val binding: ItemPreciousMetalBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_precious_metal,
                parent, false
            )
            MyViewHolder(binding)
        } else {
            val binding: ItemPurchaseAdBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_purchase_ad,
                parent, false
            )
            AdViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only index 2 gets the ad type, so a list with fewer than three entries shows no ad.
            position == 2 -> typeAd
            else -> typeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        context = holder.itemView.context

        if (holder is MyViewHolder) {
            priceMdls[position].let { itemMdl ->
                holder.binding.imgTitle.setImageResource(itemMdl.imgRes)
                holder.binding.imgTitle.setBackgroundResource(itemMdl.imgBgRes)

                holder.binding.txTitle.text = itemMdl.name
                // The price is turned into text with toString and then passed through
                // addDotCurrency, with a "US$ " prefix added in front.
                holder.binding.txPrice.text = "US$ ${addDotCurrency(itemMdl.price.toString())}"
                // Zero counts as a rise and shows as "+0 (USD)" in green. A negative value such as
                // -12 already carries its minus sign from toString, so no sign is added and it
                // shows in red.
                if (itemMdl.fluxPrice >= 0) {
                    holder.binding.txFluxPrice.text = "+${addDotCurrency(itemMdl.fluxPrice.toString())} (USD)"
                    holder.binding.txFluxPrice.setTextColor(ContextCompat.getColor(context, R.color.green_700))
                } else {
                    holder.binding.txFluxPrice.text = "${addDotCurrency(itemMdl.fluxPrice.toString())} (USD)"
                    holder.binding.txFluxPrice.setTextColor(ContextCompat.getColor(context, R.color.red_500))
                }

            }
        } else if (holder is AdViewHolder) {
            // A new AdLoader and AdRequest are built each time the ad row is bound, so scrolling
            // the row out of view and back in requests another ad.
            AdLoader.Builder(context, context.getString(R.string.tab_precious_metals_ad_unit_id))
                .forUnifiedNativeAd { unifiedNativeAd ->
                    val adView = holder.binding.root.findViewById<TemplateView>(R.id.adItemPurchase)
                    // The template is made visible only once an ad has arrived.
                    adView.visibility = View.VISIBLE
                    adView.setNativeAd(unifiedNativeAd)
                }
                .withAdListener(object: AdListener() {
                    override fun onAdFailedToLoad(adError:LoadAdError) {
                        // Load failures are ignored; the ad view stays as it is.
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build())
                .build().loadAd(AdRequest.Builder().build())
        }

        setAnimation(holder.itemView, position)
    }

    override fun getItemCount(): Int {
        return priceMdls.size
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder.itemView.rootView.clearAnimation()
    }

    inner class MyViewHolder(val binding : ItemPreciousMetalBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding : ItemPurchaseAdBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This starts at -1 so that position 0 is animated on its first bind.
     */
    private var lastPosition = -1
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Suppose positions 0 to 5 have been bound, so lastPosition is 5. Scrolling back and
        // rebinding position 3 plays no fade, while binding position 6 fades in and sets
        // lastPosition to 6.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(viewToAnimate.context, android.R.anim.fade_in)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }
}
