/*
 * Wraps a remote result with a status, a body and an optional message; the factories below set the
 * status for each outcome.
 */
package app.evvono.goldprice.data.source.remote

class ApiResponse<T>(val status: StatusResponse, val body: T, val message: String?) {
    companion object {
        /**
         * Only success leaves the message null.
         */
        fun <T> success(body: T): ApiResponse<T> = ApiResponse(status = StatusResponse.SUCCESS, body = body, message = null)
        fun <T> empty(msg: String, body: T): ApiResponse<T> = ApiResponse(status = StatusResponse.EMPTY, body = body, message = msg)
        fun <T> error(msg: String, body: T): ApiResponse<T> = ApiResponse(status = StatusResponse.ERROR, body = body, message = msg)
    }
}
