// Stand-in for kitco.com, which cannot be reached here: a small HTTP server of our own that serves
// the two pages RemoteRepository reads, GET /charts/livegold.html and GET /, built from the prices
// it is given, in the plainest markup that RemoteRepository's markers and offsets read.
// Run on its own: KitcoServer <prices.properties> <port>
package kitco

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

class KitcoServer(val prices: MutableMap<String, String>, port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val page = when (exchange.requestURI.path) {
                "/charts/livegold.html" -> liveGoldPage()
                "/" -> homePage()
                else -> null
            }
            val body = (page ?: "Not Found").toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(if (page == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start(): KitcoServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun price(key: String) = prices[key] ?: error("no price for $key")

    private fun color(value: String) = if (value.startsWith("-")) "#FF0000" else "#008000"

    private fun historyRow(label: String, key: String): String {
        val change = price(key)
        val percent = price("${key}Percent")
        return "<tr><td>$label</td><td><font color=${color(change)}>$change</font></td>" +
            "<td><font color=${color(percent)}>$percent%</font></td></tr>\n"
    }

    private fun liveGoldPage() = """
        <html><body>
        <p>Bid <span id="sp-bid">${price("bid")}</span></p>
        <p>Ask <span id="sp-ask">${price("ask")}</span></p>
        <p><span id="sp-hi">High: ${price("high")}</span></p>
        <p><span id="sp-lo">Low: ${price("low")}</span></p>
        <p>Change <span id="sp-chg-value">${price("change")}</span>
        <span id="sp-chg-percent">${price("changePercent")}%</span></p>
        <table>
    """.trimIndent() + "\n" + historyRow("30 Days", "days30") + historyRow("6 Months", "months6") +
        historyRow("1 Year", "year1") + historyRow("5 Years", "years5") + historyRow("Since 2000", "since2000") +
        "</table></body></html>"

    private fun homePage() = "<html><body><table>\n" + listOf("AG", "PT", "PD", "RH").joinToString("") { metal ->
        val change = price("$metal.change")
        "<tr><td>$metal</td><td id=\"$metal-bid\">${price("$metal.bid")}</td>" +
            "<td id=\"$metal-change\" class=\"chg\"><font color=${color(change)}>$change</font></td></tr>\n"
    } + "</table></body></html>"

    companion object {
        fun load(file: File): MutableMap<String, String> {
            val properties = Properties()
            file.reader().use { properties.load(it) }
            return properties.stringPropertyNames().associateWithTo(ConcurrentHashMap()) { properties.getProperty(it) }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = KitcoServer(load(File(args[0])), args[1].toInt()).start()
            println("kitco stand-in serving ${args[0]} at ${server.url}")
        }
    }
}
