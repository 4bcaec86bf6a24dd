package app.evvono.goldprice.data.conn

import io.reactivex.FlowableSubscriber
import org.reactivestreams.Subscription
import retrofit2.HttpException
import retrofit2.Response

/**
 * Collects the single String emitted by a Retrofit Flowable and passes it to the callback when the
 * stream completes.
 */
open class ApiSubscribeAny(var callback: ((String?) -> Unit)) : FlowableSubscriber<String> {

    private var data: String? = null

    override fun onComplete() {
        // Called with null if the stream completed without emitting.
        callback.invoke(data)
    }

    override fun onSubscribe(s: Subscription) {
        // Requests without limit, so the upstream is never held back.
        s.request(Long.MAX_VALUE)
    }

    // HTTP errors are logged and handed to the callback with the error body.
    override fun onError(t: Throwable) {

        // Any other error, such as a timeout or no connection, is logged and handed on as null.
        if (t is HttpException) {
            val response: Response<*>? = t.response()
            AppLoader.log(this.javaClass.simpleName, "HTTP Response Message() ${response.toString()}")
            AppLoader.log(this.javaClass.simpleName, "HTTP Response Message() ${response?.code()}")
            AppLoader.log(this.javaClass.simpleName, "HTTP Response Message() ${response?.raw()}")
            AppLoader.log(this.javaClass.simpleName, "HTTP Response Message() ${response?.raw()?.challenges()}")
            // Throws if the response or its error body is null; string() reads the body and closes
            // it, so it can be read only once.
            val errorMessage = response?.errorBody()!!.string()
            AppLoader.log(this.javaClass.simpleName, "HTTP Response Error Body() $errorMessage")
            callback.invoke(errorMessage)
        } else {
            AppLoader.log(this.javaClass.simpleName, "Request failed: $t")
            callback.invoke(null)
        }
    }

    override fun onNext(t: String) {
        // Keeps only the latest item; earlier ones are overwritten.
        data = t
        AppLoader.log(this.javaClass.simpleName, t)
    }
}
