package app.evvono.goldprice

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kitco.KitcoServer
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts the app as a user would, with Robolectric as its host: the kitco stand-in serves
 * stubs/kitco/prices.properties on a free local port, the launcher activity starts, both tabs
 * load, and what each tab shows is printed. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    /**
     * Kept in a field because java.util.logging holds loggers weakly. A collected logger would
     * lose the WARNING level.
     */
    private val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name).apply { level = Level.WARNING }

    @Test
    fun start() {
        // The server takes a free port, so its url is known only after start.
        val server = KitcoServer(KitcoServer.load(File("stubs/kitco/prices.properties"))).start()
        // This is set before the activity is built, so code that reads it at start-up sees this
        // server.
        System.setProperty("goldprice.baseUrl", server.url)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
            // setup() runs create, start and resume, so the pager has already made its page
            // fragments.
            val activity = Robolectric.buildActivity(launcher, launch).setup().get() as FragmentActivity

            // The map is keyed by class name, so two fragments of one class keep only the last.
            // requireView throws for a fragment with no view.
            val pages = activity.supportFragmentManager.fragments.associate { it.javaClass.simpleName to it.requireView() }
            waitUntil { pages.values.none { page -> isLoading(page) } }

            println("\n${app.javaClass.simpleName} started ${launcher.simpleName} against the kitco stand-in at ${server.url}")
            println(lines(activity.window.decorView.findViewById<ViewGroup>(R.id.appbar)).joinToString("\n"))
            for ((name, page) in pages) {
                println("\n== $name ==")
                println(lines(page).joinToString("\n"))
            }
        } finally {
            // This runs even when a wait or a lookup throws, so the port is freed.
            server.stop()
        }
    }

    /** A page is loading until its first price or its first list row is there. */
    private fun isLoading(page: View): Boolean {
        val bid = page.findViewById<TextView?>(R.id.txBidPrice)
        val list = page.findViewById<RecyclerView?>(R.id.rv)
        // A page with neither view counts as loaded. A list counts as loaded once it has any row.
        return (bid != null && bid.text.isEmpty()) || (list != null && list.childCount == 0)
    }

    /** The text of the visible views, one line for each row of views. */
    private fun lines(view: View): List<String> = when {
        // An invisible or gone view prints nothing, and neither do its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // RecyclerView is a ViewGroup, so this branch must come first. A row with no text is
        // printed as the empty ad slot.
        view is RecyclerView -> view.kids.map { row ->
            "row ${view.getChildAdapterPosition(row)}: " + lines(row).joinToString("  ").ifEmpty { "(ad slot: no ad)" }
        }
        // A horizontal row becomes one line, with two spaces between the texts.
        view is TableRow || (view is LinearLayout && view.orientation == LinearLayout.HORIZONTAL) ->
            listOf(view.kids.flatMap { lines(it) }.joinToString("  "))
        view is ViewGroup -> view.kids.flatMap { lines(it) }
        else -> emptyList()
    }

    private val ViewGroup.kids: List<View> get() = (0 until childCount).map { getChildAt(it) }
}
