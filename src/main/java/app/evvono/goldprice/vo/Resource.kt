/*
 * Pairs a value with its load status, and only the error case carries a message.
 */
package app.evvono.goldprice.vo

import app.evvono.goldprice.data.source.remote.StatusResponse

/**
 * A value with its loading state, as NetworkBoundResource publishes it.
 */
data class Resource<T>(val status: StatusResponse, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(StatusResponse.SUCCESS, data, null)
        /**
         * The data may stay non-null on error, so a screen can keep showing the last value next to
         * the message.
         */
        fun <T> error(msg: String, data: T?): Resource<T> = Resource(StatusResponse.ERROR, data, msg)
        fun <T> loading(data: T?): Resource<T> = Resource(StatusResponse.LOADING, data, null)
    }
}
