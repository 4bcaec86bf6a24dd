/*
 * Wraps ApiService so each HTTP call runs on the RxJava io scheduler and reports on the Android
 * main thread to an ApiSubscribeAny. The async methods return nothing. The caller gets the
 * response only through that subscriber, which hands the last body to its callback on completion,
 * or an error body or null on failure. Token arguments go in the access_token header for JSON
 * calls but in Authorization for uploads. syncGet alone returns its Observable untouched.
 */
package app.evvono.goldprice.data.conn

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Headers

class ApiManager @Inject constructor(private var apiService: ApiService) {

    fun doPost(path: String, postData: String, apiSubscribe: ApiSubscribeAny) {
        // subscribeOn moves the network call off the main thread wherever it sits in the chain,
        // while observeOn makes apiSubscribe run on the main thread, so its callback may touch
        // views; the same pair recurs in every method below.
        apiService.doPost(path, postData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    @Headers("Content-Type: application/json")
    fun doPost2(token: String, path: String, apiSubscribe: ApiSubscribeAny) {
        // Sends a POST that carries the token header but no body.
        apiService.doPost2(token, path)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    @Headers("Content-Type: application/json")
    fun doPost(token: String, path: String, postData: String, apiSubscribe: ApiSubscribeAny) {
        apiService.doPost(token, path, postData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    @Headers("Content-Type: application/json")
    fun doPut(token: String, path: String, postData: String, apiSubscribe: ApiSubscribeAny) {
        apiService.doPut(token, path, postData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    @Headers("Content-Type: application/json")
    fun doPut(token: String, path: String, apiSubscribe: ApiSubscribeAny) {
        // Bodiless PUT through doPut2; it differs from the other doPut only by leaving out
        // postData.
        apiService.doPut2(token, path)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    fun doDelete(token: String, path: String, apiSubscribe: ApiSubscribeAny) {
        apiService.doDelete(token, path)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    @Headers("Content-Type: application/json")
    fun doDelete(token: String, path: String, postData: String, apiSubscribe: ApiSubscribeAny) {
        apiService.doDelete(token, path, postData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    fun doGet(path: String, apiSubscribe: ApiSubscribeAny) {
        apiService.doGet(path)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    fun doGet(token: String, path: String, apiSubscribe: ApiSubscribeAny) {
        // Adds the token as access_token; the one-argument doGet sends no header.
        apiService.doGet(token, path)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    fun doUploadImage(
        token: String,
        path: String,
        file: File,
        apiSubscribe: ApiSubscribeAny,
        listener: ProgressRequestBody.ProgressCallback
    ) {
        // Text part sent under the name description; with the file part below it makes a two-part
        // multipart request.
        val description = RequestBody.create(
            MediaType.parse("multipart/form-data"), "upload Image"
        )

        // ProgressRequestBody wraps the file and is given listener for upload progress; the !!
        // fails only if the media type string cannot be parsed.
        val requestFile = ProgressRequestBody(
            MediaType.parse("multipart/form-data")!!, file, listener
        )

        // file.name becomes the filename the server sees under the form field fileToUpload.
        val body = MultipartBody.Part.createFormData("fileToUpload", file.name, requestFile)

        apiService.doUploadFile(token, path, description, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    /**
     * Posts an image together with task_id and percent text parts, with the token in the
     * Authorization header.
     */
    fun updateTask(
        token: String,
        path: String,
        file: File?,
        taskId: String,
        percent: String,
        apiSubscribe: ApiSubscribeAny,
        listener: ProgressRequestBody.ProgressCallback
    ) {

        val requestFile = ProgressRequestBody(
            MediaType.parse("multipart/form-data")!!, file, listener
        )

        // With a null file the part carries a null filename.
        val body =
            MultipartBody.Part.createFormData("image", file?.name, requestFile)


        val task_id_desc =
            RequestBody.create(MediaType.parse("text/plain"), taskId)

        val percent_desc =
            RequestBody.create(MediaType.parse("text/plain"), percent)


        apiService.updateTask(token, path, task_id_desc, percent_desc, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    fun doUploadVideo(
        token: String,
        path: String,
        file: File,
        apiSubscribe: ApiSubscribeAny,
        listener: ProgressRequestBody.ProgressCallback
    ) {
        val description = RequestBody.create(
            MediaType.parse("multipart/form-data"), "upload Video"
        )
        val description2 = RequestBody.create(
            MediaType.parse("multipart/form-data"), file
        )

        val requestFile = ProgressRequestBody(
            MediaType.parse("multipart/form-data")!!, file, listener
        )

        // Goes through the same doUploadFile endpoint as images and differs only in the
        // description text.
        val body = MultipartBody.Part.createFormData("fileToUpload", file.name, requestFile)

        apiService.doUploadFile(token, path, description, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(apiSubscribe)
    }

    fun syncGet(token: String, path: String): Observable<String> {
        // No schedulers are applied, so the request runs on whatever thread subscribes, and
        // nothing is sent until something does.
        return apiService.syncGet(token, path)
    }
}
