package app.evvono.goldprice

import android.os.Looper
import java.io.File
import java.time.Duration
import kitco.KitcoServer
import org.robolectric.Shadows.shadowOf

/**
 * The kitco stand-in that the app talks to in every test: one server for the whole test JVM,
 * because the app keeps its first RemoteRepository. Tests set the prices they check.
 */
object TestKitco {
    val prices: MutableMap<String, String> = KitcoServer.load(File("stubs/kitco/prices.properties"))

    private val server = KitcoServer(prices).start().also {
        System.setProperty("goldprice.baseUrl", it.url)
    }

    fun serve(vararg values: Pair<String, String>) {
        // Writes into the map the server reads, so a price stays for later tests until set again.
        server.prices.putAll(values)
    }
}

/**
 * Runs the main looper, as the app's frames and replies would, until the condition holds.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting" }
        Thread.sleep(10)
        // Also moves the looper's clock 20 ms each pass, so posts with a delay come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
