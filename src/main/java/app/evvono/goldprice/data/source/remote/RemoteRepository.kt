/*
 * Fetches two web pages through ApiManager and turns their HTML into gold and precious-metal price
 * models, each wrapped in an ApiResponse and delivered through LiveData. Each getter makes a new
 * request and returns a fresh LiveData that receives exactly one value when the callback fires.
 * Parsing walks the page as a chain of substrings, so every later lookup searches only the text
 * left after the previous marker. RemoteRepository instances come from a single shared instance
 * kept in the companion object.
 */
package app.evvono.goldprice.data.source.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.evvono.goldprice.data.conn.ApiManager
import app.evvono.goldprice.data.conn.ApiSubscribeAny
import app.evvono.goldprice.data.source.remote.model.GoldPriceMdl
import app.evvono.goldprice.data.source.remote.model.PreciousMetalsMdl
import app.evvono.goldprice.utils.EndPoint

import com.google.gson.Gson

class RemoteRepository private constructor(
        private val apiManager: ApiManager,
        private val gson: Gson) {

    companion object {
        /**
         * Holds the one shared repository; it stays null until the first getInstance call.
         */
        private var instance: RemoteRepository? = null

        /**
         * The ApiManager and Gson from the first call are kept, and later calls return that same
         * object and ignore their arguments.
         */
        fun getInstance(apiManager: ApiManager, gson: Gson): RemoteRepository = instance ?: RemoteRepository(apiManager, gson).also {
            instance = it
        }
    }

    // Scrapes the values out of the page HTML with whitespace stripped, using fixed offsets after each marker
    fun getGoldPrice(): LiveData<ApiResponse<GoldPriceMdl>> = MutableLiveData<ApiResponse<GoldPriceMdl>>().apply {
        // The returned LiveData stays empty until this callback runs; it then holds a success, or
        // an error when the page cannot be read.
        apiManager.doGet(EndPoint.LIVE_GOLD, ApiSubscribeAny {
            // The whole parse is one expression, so the LiveData gets either the success built at
            // the end or the error from the catch, never a partial model.
            value = try {
                // Removing all whitespace lets the markers match without spaces, so text such as
                // "30 Days" is found as "30Days". A null body falls through the safe calls to
                // toString(), giving the text "null", which has no closing tag, so the next
                // substring throws.
                val data = it?.replace("\\s".toRegex(), "")?.let {
                    it.substring(it.indexOf("sp-bid") + 8)
                }.toString()
                // For example, the stripped text `sp-bid">2,345.60</span>` skips eight characters,
                // the six of the marker plus two more, reads "2,345.60" up to the tag, and drops
                // the comma to give 2345.6.
                val bid = data.substring(0, data.indexOf("</span>")).replace(",", "").toDouble()

                // The search for the ask marker starts only after the bid marker, so the page must
                // list the markers in this order.
                val data1 = data.substring(data.indexOf("sp-ask") + 8)
                val ask = data1.substring(0, data1.indexOf("</span>")).replace(",", "").toDouble()

                val data2 = data1.substring(data1.indexOf("sp-hi") + 12)
                val high = data2.substring(0, data2.indexOf("</span>")).replace(",", "").toDouble()

                val data3 = data2.substring(data2.indexOf("sp-lo") + 11)
                val low = data3.substring(0, data3.indexOf("</span>")).replace(",", "").toDouble()

                val data4 = data3.substring(data3.indexOf("sp-chg-value") + 14)
                val change = data4.substring(0, data4.indexOf("</span>")).replace(",", "").toDouble()

                val data5 = data4.substring(data4.indexOf("sp-chg-percent") + 16)
                // The change percentage ends at its "%" sign rather than at a closing tag, so the
                // sign itself is not parsed.
                val changePercentage = data5.substring(0, data5.indexOf("%")).replace(",", "").toDouble()

                // The period rows share the same "fontcolor" marker for their percentage, so each
                // one is found only by searching just past its own row label.
                val data6 = data5.substring(data5.indexOf("<td>30Days") + 38)
                val day30 = data6.substring(0, data6.indexOf("</font>")).replace(",", "").toDouble()

                val data7 = data6.substring(data6.indexOf("fontcolor") + 18)
                val day30Percentage = data7.substring(0, data7.indexOf("%")).replace(",", "").toDouble()

                val data8 = data7.substring(data7.indexOf("<td>6Months") + 39)
                val month6 = data8.substring(0, data8.indexOf("</font>")).replace(",", "").toDouble()

                val data9 = data8.substring(data8.indexOf("fontcolor") + 18)
                val month6Percentage = data9.substring(0, data9.indexOf("%")).replace(",", "").toDouble()

                val data10 = data9.substring(data9.indexOf("<td>1Year") + 37)
                val year1 = data10.substring(0, data10.indexOf("</font>")).replace(",", "").toDouble()

                val data11 = data10.substring(data10.indexOf("fontcolor") + 18)
                val year1Percentage = data11.substring(0, data11.indexOf("%")).replace(",", "").toDouble()

                val data12 = data11.substring(data11.indexOf("<td>5Years") + 38)
                val year5 = data12.substring(0, data12.indexOf("</font>")).replace(",", "").toDouble()

                val data13 = data12.substring(data12.indexOf("fontcolor") + 18)
                val year5Percentage = data13.substring(0, data13.indexOf("%")).replace(",", "").toDouble()

                val data14 = data13.substring(data13.indexOf("<td>Since2000") + 41)
                val year2000 = data14.substring(0, data14.indexOf("</font>")).replace(",", "").toDouble()

                val data15 = data14.substring(data14.indexOf("fontcolor") + 18)
                val year2000Percentage = data15.substring(0, data15.indexOf("%")).replace(",", "").toDouble()

                // The sixteen values are passed in the order they were read, which must match the
                // GoldPriceMdl constructor's parameter order.
                ApiResponse.success(GoldPriceMdl(bid, ask, high, low, change, changePercentage, day30, day30Percentage, month6, month6Percentage, year1, year1Percentage, year5, year5Percentage, year2000, year2000Percentage))
            } catch (e: Exception) {
                // A missing body or marker, or a value that is not a number, is an error.
                ApiResponse.error(e.toString(), GoldPriceMdl(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
            }
        })
    }

    // Scrapes the values out of the page HTML with whitespace stripped, using fixed offsets after each marker
    fun getPreciousMetalsPrice(): LiveData<ApiResponse<PreciousMetalsMdl>> = MutableLiveData<ApiResponse<PreciousMetalsMdl>>().apply {
        // The same single-value LiveData pattern as the gold getter, applied to the
        // precious-metals page.
        apiManager.doGet(EndPoint.PRECIOUS_METALS, ApiSubscribeAny {
            value = try {
                // A null body again becomes the text "null", so the first substring below fails
                // and the catch supplies the error.
                val data = it?.replace("\\s".toRegex(), "")?.let {
                    it.substring(it.indexOf("AG-bid") + 8)
                }.toString()
                // Bid values here end at a table cell close tag, while the change values below end
                // at a font close tag.
                val ag = data.substring(0, data.indexOf("</td>")).replace(",", "").toDouble()

                // Each metal is read as a bid then a change, and the markers must appear in the
                // page in the order silver, platinum, palladium, rhodium.
                val data1 = data.substring(data.indexOf("AG-change") + 41)
                val agChange = data1.substring(0, data1.indexOf("</font>")).replace(",", "").toDouble()

                val data2 = data1.substring(data1.indexOf("PT-bid") + 8)
                val pt = data2.substring(0, data2.indexOf("</td>")).replace(",", "").toDouble()

                val data3 = data2.substring(data2.indexOf("PT-change") + 41)
                val ptChange = data3.substring(0, data3.indexOf("</font>")).replace(",", "").toDouble()

                val data4 = data3.substring(data3.indexOf("PD-bid") + 8)
                val pd = data4.substring(0, data4.indexOf("</td>")).replace(",", "").toDouble()

                val data5 = data4.substring(data4.indexOf("PD-change") + 41)
                val pdChange = data5.substring(0, data5.indexOf("</font>")).replace(",", "").toDouble()

                val data6 = data5.substring(data5.indexOf("RH-bid") + 8)
                val rh = data6.substring(0, data6.indexOf("</td>")).replace(",", "").toDouble()

                val data7 = data6.substring(data6.indexOf("RH-change") + 41)
                val rhChange = data7.substring(0, data7.indexOf("</font>")).replace(",", "").toDouble()

                // The values are passed in pairs of price and change, in the order they were read.
                ApiResponse.success(PreciousMetalsMdl(ag, agChange, pt, ptChange, pd, pdChange, rh, rhChange))
            } catch (e: Exception) {
                // A missing body or marker, or a value that is not a number, is an error.
                ApiResponse.error(e.toString(), PreciousMetalsMdl(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
            }
        })
    }
}
