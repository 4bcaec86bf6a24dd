/*
 * Checks the launcher screen end to end under Robolectric. Before each test, TestKitco.serve sets
 * the price strings to scrape, and the tests then read the views that the two tabs fill. Loading
 * is asynchronous, so assertions wait with waitUntil for a visible result before they check it.
 * The helpers reach into the activity's fragments and bindings, start a swipe refresh by calling
 * its listener, and compare a text view's text and colour in one step. The tests also cover a
 * failed parse, no network, the share menu and the simulation dialog.
 */
package app.evvono.goldprice

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.evvono.goldprice.data.conn.AppLoader
import app.evvono.goldprice.databinding.ItemPreciousMetalBinding
import app.evvono.goldprice.databinding.ItemPurchaseAdBinding
import app.evvono.goldprice.ui.home.HomeActivity
import app.evvono.goldprice.ui.home.dialog.InformationDialogFragment
import app.evvono.goldprice.ui.home.dialog.SimulationInputDialogFragment
import app.evvono.goldprice.ui.home.fragment.gold.GoldPriceFragment
import app.evvono.goldprice.ui.home.fragment.precious_metals.PreciousMetalsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeActivityTest {

    /**
     * The application context resolves strings, colours, dimensions and launcher activities.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun serveDefaults() {
        // The values keep grouping commas and explicit signs so the tests can check how each is
        // reformatted.
        TestKitco.serve(
            "bid" to "1,234.50", "ask" to "1,235.50", "high" to "1,240.00", "low" to "1,220.10",
            "change" to "+12.40", "changePercent" to "-0.35",
            "days30" to "+52.10", "days30Percent" to "+4.40", "months6" to "-35.20", "months6Percent" to "-2.77",
            "year1" to "+210.30", "year1Percent" to "+20.53", "years5" to "+1,450.00", "years5Percent" to "+57.36",
            "since2000" to "-1.00", "since2000Percent" to "-0.10",
            "AG.bid" to "24.51", "AG.change" to "+0.15", "PT.bid" to "912.00", "PT.change" to "-8.00",
            "PD.bid" to "1,105.00", "PD.change" to "0.00", "RH.bid" to "4,650.00", "RH.change" to "-150.00"
        )
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so both tabs'
     * fragments exist when it returns.
     */
    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * single() fails the test unless exactly one fragment of that type is attached.
     */
    private fun HomeActivity.gold() = supportFragmentManager.fragments.filterIsInstance<GoldPriceFragment>().single()

    private fun HomeActivity.metals() = supportFragmentManager.fragments.filterIsInstance<PreciousMetalsFragment>().single()

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    /**
     * Setting isRefreshing from code does not call the listener, so the private mListener field is
     * read and onRefresh called directly. If the library renames that field, getDeclaredField
     * throws NoSuchFieldException.
     */
    private fun pullToRefresh(swipeRefresh: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun TextView.shows(text: String, colorId: Int? = null) {
        assertEquals(text, this.text.toString())
        // The expected text is the failure message, so a colour mismatch names the value that has
        // the wrong colour.
        if (colorId != null) assertEquals(text, color(colorId), currentTextColor)
    }

    @Test
    fun startsAsTheLauncherWithBothTabs() {
        val launcher = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0
        )
        // single() also checks that exactly one activity answers the launcher intent.
        assertEquals(HomeActivity::class.java.name, launcher.single().activityInfo.name)
        assertTrue(context is AppLoader)

        val activity = start()
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("Gold Price", "Precious Metals"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals("Gold Price", activity.binding.txTitle.text)
        // Both fragments exist right after start, although only the first tab is shown.
        activity.gold()
        activity.metals()
    }

    @Test
    fun goldPriceTabShowsTheScrapedPricesAndRefreshes() {
        val binding = start().gold().binding
        waitUntil { binding.txBidPrice.text.isNotEmpty() }

        binding.txBidPrice.shows("US$ 1,234.50")
        binding.txAskPrice.shows("US$ 1,235.50")
        // Colour follows each value's own sign. Change "+12.40" is green with the up icon, while
        // changePercent "-0.35" on the same card is red.
        binding.txFluxPrice.shows("+12.40 (USD)", R.color.green_700)
        assertEquals(R.drawable.ic_up, shadowOf(binding.imgFlux.drawable).createdFromResId)
        binding.txfluxPercent.shows("-0.35%", R.color.red_500)
        binding.txHigh.shows("High : US$ 1,240.00")
        binding.txLow.shows("Low : US$ 1,220.10")
        // Period changes lose grouping commas and trailing zeros. For example, "+52.10" shows as
        // "+52.1" and "+1,450.00" as "+1450.0".
        binding.tx30DaysPrice.shows("+52.1", R.color.green_700)
        binding.tx30DaysPercent.shows("+4.4%", R.color.green_700)
        binding.tx6MonthsPrice.shows("-35.2", R.color.red_500)
        binding.tx6MonthsPercent.shows("-2.77%", R.color.red_500)
        binding.tx1YearPrice.shows("+210.3")
        binding.tx1YearPercent.shows("+20.53%")
        binding.tx5YearsPrice.shows("+1450.0")
        binding.tx5YearsPercent.shows("+57.36%")
        binding.txSince2000Price.shows("-1.0", R.color.red_500)
        binding.txSince2000Percent.shows("-0.1%", R.color.red_500)
        assertEquals(View.GONE, binding.adGoldPrice.visibility)

        TestKitco.serve("bid" to "1,300.00", "change" to "0.00", "changePercent" to "0.00")
        pullToRefresh(binding.swipeRefresh)
        // This is checked straight after the pull, before any reply, so the spinner must start on
        // the same call.
        assertTrue(binding.swipeRefresh.isRefreshing)
        waitUntil { binding.txBidPrice.text == "US$ 1,300.00" }
        assertEquals(false, binding.swipeRefresh.isRefreshing)
        // A zero change turns grey with the brightness icon instead of taking a sign colour.
        binding.txFluxPrice.shows("+0.00 (USD)", R.color.grey_700)
        assertEquals(R.drawable.ic_baseline_brightness, shadowOf(binding.imgFlux.drawable).createdFromResId)
        binding.txfluxPercent.shows("+0.00%", R.color.grey_700)

        TestKitco.serve("change" to "-3.10")
        pullToRefresh(binding.swipeRefresh)
        waitUntil { binding.txFluxPrice.text == "-3.10 (USD)" }
        binding.txFluxPrice.shows("-3.10 (USD)", R.color.red_500)
        assertEquals(R.drawable.ic_down, shadowOf(binding.imgFlux.drawable).createdFromResId)
    }

    @Test
    fun tappingTheGoldPriceCardShowsTheGlossary() {
        val activity = start()
        // A tap on the card adds an InformationDialogFragment that holds the glossary text.
        activity.gold().binding.lyGoldPrice.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is InformationDialogFragment } }

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InformationDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(context.getString(R.string.des_glossary), (dialog.requireView() as TextView).text)
    }

    /**
     * The !! needs every position laid out, which is why callers first wait for the last holder.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { position ->
        val holder = rv.findViewHolderForAdapterPosition(position)!!
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
    }

    @Test
    fun preciousMetalsTabListsTheFourMetalsAroundTheAdAndRefreshes() {
        val activity = start()
        val binding = activity.metals().binding
        // Four metals plus one ad make five items, and position 4 must be laid out before rows()
        // can read it.
        waitUntil { binding.rv.adapter!!.itemCount == 5 && binding.rv.findViewHolderForAdapterPosition(4) != null }

        val rows = rows(binding.rv)
        // The ad sits at position 2, between platinum and palladium.
        assertTrue(rows[2] is ItemPurchaseAdBinding)
        val metals = rows.filterIsInstance<ItemPreciousMetalBinding>()
        assertEquals(listOf("Silver", "Platinum", "Palladium", "Rhodium"), metals.map { it.txTitle.text })
        assertEquals(listOf("US$ 24.51", "US$ 912.00", "US$ 1,105.00", "US$ 4,650.00"), metals.map { it.txPrice.text })
        metals[0].txFluxPrice.shows("+0.15 (USD)", R.color.green_700)
        metals[1].txFluxPrice.shows("-8.00 (USD)", R.color.red_500)
        // Unlike the gold card, a zero metal change shows with a plus sign and in green.
        metals[2].txFluxPrice.shows("+0.00 (USD)", R.color.green_700)
        metals[3].txFluxPrice.shows("-150.00 (USD)", R.color.red_500)
        assertEquals(R.drawable.ic_rhodium, shadowOf(metals[3].imgTitle.drawable).createdFromResId)

        TestKitco.serve("AG.bid" to "25.00")
        pullToRefresh(binding.swipeRefresh)
        // The refresh is done once the spinner stops and a row has been laid out again.
        waitUntil { !binding.swipeRefresh.isRefreshing && binding.rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals(5, binding.rv.adapter!!.itemCount)
        assertEquals("US$ 25.00", (rows(binding.rv)[0] as ItemPreciousMetalBinding).txPrice.text)

        // The pager takes the fragment's view down and makes it again: the metals are listed once.
        val fragment = activity.metals()
        TestKitco.serve("AG.bid" to "26.00")
        // commitNow runs each step synchronously, so the fragment's view is destroyed and then
        // made again, as the pager does for a far page.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitUntil { fragment.binding.rv.findViewHolderForAdapterPosition(0)?.let { (DataBindingUtil.getBinding<ItemPreciousMetalBinding>(it.itemView))!!.txPrice.text } == "US$ 26.00" }
        // Five items, not nine or ten, shows the recreated view did not add the new metals after
        // the old ones.
        assertEquals(5, fragment.binding.rv.adapter!!.itemCount)
    }

    @Test
    fun anUnreadablePageStopsTheSpinnersAndSaysSo() {
        // "n/a" cannot be read as a price, so both tabs fail to load.
        TestKitco.serve("bid" to "n/a", "AG.bid" to "n/a")
        val activity = start()
        // Two toasts: one for each tab's first load.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals(context.getString(R.string.load_error), ShadowToast.getTextOfLatestToast())

        val gold = activity.gold().binding
        val metals = activity.metals().binding
        pullToRefresh(gold.swipeRefresh)
        pullToRefresh(metals.swipeRefresh)
        // Each failed refresh adds one toast, so four in total.
        waitUntil { ShadowToast.shownToastCount() == 4 }
        assertEquals(false, gold.swipeRefresh.isRefreshing)
        assertEquals(false, metals.swipeRefresh.isRefreshing)
        assertEquals("", gold.txBidPrice.text.toString())
        // A failed load leaves the list empty instead of keeping placeholder rows.
        assertEquals(0, metals.rv.adapter!!.itemCount)
    }

    @Test
    fun withoutNetworkNothingIsFetchedAndTheSpinnersStop() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric then reports no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = start()
        val gold = activity.gold().binding
        val metals = activity.metals().binding

        pullToRefresh(gold.swipeRefresh)
        pullToRefresh(metals.swipeRefresh)
        // This is checked without waiting: with no network, the refresh stops its spinner in the
        // same call.
        assertEquals(false, gold.swipeRefresh.isRefreshing)
        assertEquals(false, metals.swipeRefresh.isRefreshing)
        Thread.sleep(300)
        // The pause and the queue drain give any stray background work time to post, so the empty
        // views below mean nothing was fetched.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", gold.txBidPrice.text.toString())
        assertEquals(0, metals.rv.adapter!!.itemCount)
        // Without a network the list is hidden but keeps its space, and the no-network image and
        // text are shown in its place.
        assertEquals(View.INVISIBLE, metals.rv.visibility)
        assertEquals(View.VISIBLE, metals.imgNoNet.visibility)
        assertEquals(View.VISIBLE, metals.txNoNet.visibility)
    }

    @Test
    fun moreMenuSharesThroughTheSystemShareSheet() {
        val activity = start()
        activity.binding.btnMore.performClick()
        // The shadow application keeps the last popup shown, which here is the more menu.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)

        popup.contentView.findViewById<View>(R.id.txShare).performClick()
        // The started intent is the chooser, and the send intent rides inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(context.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT))
        // Choosing share also closes the popup.
        assertTrue(!popup.isShowing)
    }

    @Test
    fun simulationInputDialogShowsItsLayoutAtItsWidth() {
        val activity = start()
        // The dialog is shown directly, so the test does not depend on a button that opens it.
        val dialog: DialogFragment = SimulationInputDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "simulation")
        waitUntil { dialog.dialog?.isShowing == true }

        assertTrue(dialog.requireView().findViewById<View>(R.id.etInput) != null)
        // The window takes its width from the dialog_simulation_w dimension, truncated to whole
        // pixels.
        assertEquals(
            context.resources.getDimension(R.dimen.dialog_simulation_w).toInt(),
            dialog.dialog!!.window!!.attributes.width
        )
    }
}
