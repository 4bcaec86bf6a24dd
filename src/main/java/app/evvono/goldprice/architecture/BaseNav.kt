/*
 * Callbacks a screen implements so shared code can show progress, results and messages.
 */
package app.evvono.goldprice.architecture

interface BaseNav {

    fun showLoading()

    fun hideLoading()

    fun <T> receiveResponse(data: T)

    fun showMessage(msg: String)
}
