/*
 * Retrofit interface whose methods all take their target through @Url, so callers pass a relative
 * path or a full URL instead of the interface fixing endpoints. Most bodies and results are plain
 * Strings, which the scalars converter passes through unchanged. Flowable methods serve
 * ApiManager's subscriber. Call methods run when the caller executes them, and syncGet's
 * Observable runs when subscribed. Tokens go in access_token, Authorization or Cookie depending on
 * the method.
 */
package app.evvono.goldprice.data.conn

import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {

    @Headers("Content-Type: application/json")
    @POST
    fun doPost(@Url path: String, @Body params: String): Flowable<String>

    @Headers("Content-Type: application/json")
    @POST
    fun doPost(@Url path: String, @Body params: RequestBody): Flowable<String>

    @Headers("Content-Type: application/json")
    @POST
    fun doPostCall(@Url path: String, @Body params: String): Call<ResponseBody>

    /**
     * A form-encoded method sends its fields as form data, labelled as such.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    @FormUrlEncoded
    fun doPost(
        @Url path: String,
        @FieldMap(encoded = true) body: HashMap<String, Any>
    ): Flowable<String>

    /**
     * ResponseBody lets a download be read as a stream instead of a String.
     */
    @GET
    fun getFile(@Url fileUrl: String): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST
    fun doPost(@Header("access_token") accessToken: String, @Url path: String, @Body params: String): Flowable<String>

    @POST
    fun doPost2(@Header("access_token") access_token: String, @Url path: String): Flowable<String>

    @PUT
    fun doPut2(@Header("access_token") access_token: String, @Url path: String): Flowable<String>

    @Headers("Content-Type: application/json")
    @PUT
    fun doPut(@Header("access_token") access_token: String, @Url path: String, @Body params: String): Flowable<String>

    @DELETE
    fun doDelete(@Header("access_token") accessToken: String, @Url path: String): Flowable<String>

    @HTTP(method = "DELETE", hasBody = true)
    @Headers("Content-Type: application/json")
    fun doDelete(@Header("access_token") accessToken: String, @Url path: String, @Body body: String): Flowable<String>

    @GET
    fun doGet(@Url fileUrl: String): Flowable<String>

    /**
     * A null cookie makes Retrofit leave the header out.
     */
    @GET
    fun doGetWithCookies(@Header("Cookie") accessToken: String?, @Url fileUrl: String): Flowable<String>

    @GET
    fun syncGet(@Header("Authorization") Authorization: String?, @Url fileUrl: String): Observable<String>

    @GET
    fun doGet(@Header("access_token") accessToken: String, @Url path: String, @Body body: String): Flowable<String>

    @GET
    fun doGet(@Header("access_token") accessToken: String, @Url fileUrl: String): Flowable<String>


    @Multipart
    @POST
    fun doUploadFile(@Header("Authorization") accessToken: String, @Url fileUrl: String, @Part("description") description: RequestBody, @Part file: MultipartBody.Part): Flowable<String>

    /**
     * Retrofit skips a null file part, so a task can be updated with only task_id and percent.
     */
    @Multipart
    @POST
    fun updateTask(@Header("Authorization") accessToken: String, @Url fileUrl: String,
                       @Part("task_id") taskId: RequestBody, @Part("percent") percent: RequestBody,
                       @Part file: MultipartBody.Part?): Flowable<String>

    @POST
    fun doPostSync(@Header("Authorization") authorization: String?, @Url url: String?, @Body userData: String?): Call<ResponseBody>


    /**
     * The caller builds the whole body, such as a multipart one, so its content type travels with
     * it.
     */
    @POST
    fun doUploadArrayFile(@Header("Authorization") authorization: String?, @Url url: String?, @Body photo: RequestBody?): Flowable<String>

}
