/*
 * Holds a response status code and message together with a list of activity entries.
 */
package app.evvono.goldprice.data.source.remote.model

data class ActivityResp(
    var status: Int, var message: String, var data: List<Data>
) {
    /**
     * Creation time is kept as a raw String.
     */
    data class Data(
        var user_id: String,
        var activity_id: Int,
        var pair_user_id: String,
        var pair_code: Int,
        var is_read: Boolean,
        var title: String,
        var description: String,
        var created_on: String
    )
}
