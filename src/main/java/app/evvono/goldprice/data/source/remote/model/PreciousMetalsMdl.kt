package app.evvono.goldprice.data.source.remote.model

/**
 * Bid and change, in US dollars, of the four metals on the home page.
 */
data class PreciousMetalsMdl(
    val silverPrice: Double,
    val silverFluxPrice: Double,
    val platinumPrice: Double,
    val platinumFluxPrice: Double,
    val palladiumPrice: Double,
    val palladiumFluxPrice: Double,
    val rhodiumPrice: Double,
    val rhodiumFluxPrice: Double
)
