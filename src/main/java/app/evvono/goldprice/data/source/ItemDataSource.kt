/*
 * Declares a memberless interface that GoldPriceRepository implements.
 */
package app.evvono.goldprice.data.source

interface ItemDataSource
