/*
 * Pairs a metal's name, price and price change with two image resource ids for display.
 */
package app.evvono.goldprice.data.source.remote.model

data class PreciousMetalMdl(
    val imgRes: Int,
    val imgBgRes: Int,
    val name: String,
    val price: Double,
    val fluxPrice: Double
)
