/*
 * Lists outcome states; the ApiResponse factories produce SUCCESS, EMPTY and ERROR, never LOADING.
 */
package app.evvono.goldprice.data.source.remote

enum class StatusResponse {
    SUCCESS, EMPTY, LOADING, ERROR
}
