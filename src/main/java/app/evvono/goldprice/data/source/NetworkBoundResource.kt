/*
 * Merges a local source and a network call into one MediatorLiveData of Resource values.
 * Construction emits loading and then waits for the first local value. If shouldFetch approves,
 * local values are re-shown as loading while the call runs. A successful body is saved on the disk
 * executor, then a fresh loadFromDB is published as success on the main thread. Errors publish the
 * message together with the local data. Subclasses supply the hooks, but init calls them during
 * construction, so their overrides run before the subclass's own properties are initialized.
 */
package app.evvono.goldprice.data.source

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import app.evvono.goldprice.data.source.remote.ApiResponse
import app.evvono.goldprice.data.source.remote.StatusResponse
import app.evvono.goldprice.utils.AppExecutors
import app.evvono.goldprice.vo.Resource

abstract class NetworkBoundResource<ResultType, RequestType>(internal val mExecutors: AppExecutors) {

    internal val result:MediatorLiveData<Resource<ResultType>> = MediatorLiveData()

    init {
        // setValue is used directly, so construction must happen on the main thread.
        result.value = Resource.loading(null)
        val dbSource = loadFromDB()
        // Once local data arrives, either refresh from the network or publish it as is
        result.addSource(dbSource, Observer { data ->
            result.removeSource(dbSource)
            // A null from shouldFetch makes this !! throw a NullPointerException.
            if (shouldFetch(data)!!) {
                fetchFromNetwork(dbSource)
            } else {
                // Re-adding the source keeps later local changes flowing out as success.
                result.addSource(dbSource, Observer {restData->
                    result.value = Resource.success(restData)
                })
            }
        })
    }

    @MainThread
    protected abstract fun loadFromDB(): LiveData<ResultType>

    @MainThread
    protected abstract fun shouldFetch(data: ResultType): Boolean?

    @WorkerThread
    internal abstract fun saveCallResult(data: RequestType)

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    @MainThread
    private fun onFetchFailed() {

    }

    @MainThread
    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // While the request is in flight, every local value is shown as loading with that data
        // attached.
        result.addSource(dbSource, Observer { data ->
            result.value = Resource.loading(data)
        })
        apiResponse?.let {
            result.addSource(it, Observer { response ->
                result.removeSource(apiResponse)
                result.removeSource(dbSource)
                when (response.status) {
                    StatusResponse.SUCCESS -> {
                        // The save runs off the main thread, then control hops back because
                        // addSource must run on the main thread.
                        mExecutors.diskIO().execute {
                            // A null body skips the save but still reloads and reports success.
                            response.body?.let { body -> saveCallResult(body) }
                            mExecutors.mainThread().execute {
                                result.addSource(loadFromDB(), Observer { newData ->
                                    result.value = Resource.success(newData)
                                })
                            }
                        }

                    }
                    StatusResponse.ERROR -> {
                        onFetchFailed()
                        // If the response has no message, the published value becomes null instead
                        // of an error.
                        result.addSource(dbSource, Observer {  newData->
                            result.setValue(response.message?.let { message -> Resource.error(message, newData) })
                        })
                    }

                    // EMPTY skips saving and just republishes a fresh local load as success.
                    StatusResponse.EMPTY ->
                        mExecutors.mainThread().execute {
                            result.addSource(loadFromDB(), Observer { newData ->
                                result.value = Resource.success(newData)
                            })
                        }

                    // LOADING responses change nothing.
                    StatusResponse.LOADING -> {}
                }
            })
        }

    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }
}
