/*
 * Groups a base address with path constants, each non-empty one starting with a slash.
 */
package app.evvono.goldprice.utils

object EndPoint {
    const val BASE_URL = "https://www.kitco.com"
    const val PRECIOUS_METALS = ""

    const val LIVE_GOLD = "/charts/livegold.html"

    const val PURCHASE = "/id/purchase/gold"

    const val SELL = "/id/sell/gold"
}
