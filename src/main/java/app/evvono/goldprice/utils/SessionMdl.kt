/*
 * Plain mutable holder of session values with no logic; reading accessToken or userId before
 * assignment throws.
 */
package app.evvono.goldprice.utils

class SessionMdl {
    var isReady: Boolean = false
    var stepId: Int = 0
    lateinit var accessToken: String
    lateinit var userId: String
    var code: Int? = null
    var latestAccountTab: Int = 0
    var filterCityName: String? = null
    var filterCityId: Int? = null
    var filterProvinceId: Int? = null
}
