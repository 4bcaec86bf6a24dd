/*
 * Holds one gold quote: bid, ask, high and low prices, then price and percent pairs for the flux
 * and for spans from thirty days up to since 2000.
 */
package app.evvono.goldprice.data.source.remote.model

data class GoldPriceMdl(
    val bidPrice: Double,
    val askPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val fluxPrice: Double,
    val fluxPercent: Double,
    val price30Days: Double,
    val percent30Days: Double,
    val price6Months: Double,
    val percent6Months: Double,
    val price1Year: Double,
    val percent1Year: Double,
    val price5Years: Double,
    val percent5Years: Double,
    val priceSince2000: Double,
    val percentSince2000: Double,
)
