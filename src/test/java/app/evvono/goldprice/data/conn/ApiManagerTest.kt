/*
 * Checks the ApiManager that AppLoader gives for the Robolectric application against a loopback
 * HttpServer that echoes back what each request carried. The expected strings therefore spell out
 * the method, path, token and body that each call must send. The reply helper turns each callback
 * into a return value by running the main looper until the callback fires. The three tests cover
 * every request overload together with header logging, multipart uploads with progress reporting,
 * and what the callback gets on an HTTP error or a connection failure.
 */
package app.evvono.goldprice.data.conn

import app.evvono.goldprice.waitUntil
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {

    /** Answers each request with its method, path, token and body; /form with its type and body; /error answers 422. */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // The token is read from access_token first and then from Authorization, so either header
        // style echoes as "t". A request with neither header echoes "null", and a request with an
        // empty body leaves a trailing space.
        createContext("/") { exchange ->
            val token = exchange.requestHeaders.getFirst("access_token") ?: exchange.requestHeaders.getFirst("Authorization")
            val body = exchange.requestBody.readBytes().decodeToString()
            val error = exchange.requestURI.path == "/error"
            val reply = when (exchange.requestURI.path) {
                "/error" -> "{\"error\":\"rejected\"}"
                "/form" -> "${exchange.requestHeaders.getFirst("Content-Type")} $body"
                else -> "${exchange.requestMethod} ${exchange.requestURI.path} $token $body"
            }.toByteArray()
            // The length is taken from the encoded bytes, so it stays right even if a body holds
            // multibyte characters.
            exchange.sendResponseHeaders(if (error) 422 else 200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        // The server binds to port 0 and starts while the fields are initialised, so the OS picks
        // a free port before url reads it on the next line.
        start()
    }
    private val url = "http://${server.address.address.hostAddress}:${server.address.port}"
    private val api = AppLoader[RuntimeEnvironment.getApplication()].getApiManager()

    @After
    fun stop() = server.stop(0)

    /**
     * The callback sets reply before done, and waitUntil keeps pumping the main looper until done
     * is set, failing after its 10 s deadline. A callback that receives null makes this return
     * null.
     */
    private fun reply(call: (ApiSubscribeAny) -> Unit): String? {
        var reply: String? = null
        var done = false
        call(ApiSubscribeAny { reply = it; done = true })
        waitUntil { done }
        return reply
    }

    @Test
    fun eachCallReachesTheServerWithItsMethodTokenAndBody() {
        val log = ByteArrayOutputStream()
        // Whatever the app writes to the logger named after OkHttpClient is copied into log, so
        // the header check at the end can inspect it.
        val handler = StreamHandler(log, SimpleFormatter()).also { Logger.getLogger(OkHttpClient::class.java.name).addHandler(it) }
        // The overloads without a token send neither header, hence "null".
        assertEquals("GET /a null ", reply { api.doGet("$url/a", it) })
        assertEquals("GET /a t ", reply { api.doGet("t", "$url/a", it) })
        assertEquals("POST /a null {}", reply { api.doPost("$url/a", "{}", it) })
        assertEquals("POST /a t {}", reply { api.doPost("t", "$url/a", "{}", it) })
        assertEquals("POST /a t ", reply { api.doPost2("t", "$url/a", it) })
        assertEquals("PUT /a t {}", reply { api.doPut("t", "$url/a", "{}", it) })
        assertEquals("PUT /a t ", reply { api.doPut("t", "$url/a", it) })
        assertEquals("DELETE /a t ", reply { api.doDelete("t", "$url/a", it) })
        assertEquals("DELETE /a t {}", reply { api.doDelete("t", "$url/a", "{}", it) })
        // syncGet returns an observable, and blockingFirst waits on the test thread without
        // needing the looper.
        assertEquals("GET /a t ", api.syncGet("t", "$url/a").blockingFirst())
        val service = ApiModule().run { provideApiService(provideRestAdapter(provideOkHttpClient())) }
        // The service is built straight from ApiModule's providers. A map posted to /form must
        // arrive form-encoded, so {"a" to 1} echoes as "a=1".
        assertEquals("application/x-www-form-urlencoded a=1", service.doPost("$url/form", hashMapOf<String, Any>("a" to 1)).blockingFirst())

        // Headers are logged, but not the credentials in them.
        handler.flush()
        // The handler is removed so that later tests do not write into this buffer.
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        assertTrue(log.toString().contains("access_token:") && log.toString().contains("Authorization:"))
        // The header names must appear in the log, but the token value must not.
        assertTrue(!log.toString().contains("access_token: t") && !log.toString().contains("Authorization: t"))
    }

    @Test
    fun uploadsSendTheFileAsMultipartAndReportProgressToTheWhole() {
        // The 20,000-byte payload is large enough that the test expects more than one progress
        // update.
        val file = File.createTempFile("photo", ".jpg").apply { writeText("x".repeat(20_000)); deleteOnExit() }
        val progress = mutableListOf<Int>()
        val listener = object : ProgressRequestBody.ProgressCallback {
            override fun onProgressUpdate(percentage: Int) {
                // Updates are added under a lock in case the callback arrives off the test thread.
                synchronized(progress) { progress.add(percentage) }
            }
        }

        val image = reply { api.doUploadImage("t", "$url/upload", file, it, listener) }!!
        assertTrue(image.startsWith("POST /upload t "))
        assertTrue(image.contains("name=\"description\"") && image.contains("upload Image"))
        assertTrue(image.contains("name=\"fileToUpload\"; filename=\"${file.name}\"") && image.contains("x".repeat(20_000)))
        // Progress must end at 100, never go down, and take more than one step.
        assertEquals(100, progress.last())
        assertEquals(progress.sorted(), progress)
        assertTrue(progress.size > 1)

        assertTrue(reply { api.doUploadVideo("t", "$url/upload", file, it, listener) }!!.contains("upload Video"))

        val task = reply { api.updateTask("t", "$url/task", file, "7", "50", it, listener) }!!
        assertTrue(task.contains("name=\"task_id\"") && task.contains("name=\"percent\"") && task.contains("name=\"image\"; filename=\"${file.name}\""))
        // The image part is still sent when no file is given.
        assertTrue(reply { api.updateTask("t", "$url/task", null, "7", "50", it, listener) }!!.contains("name=\"image\""))
    }

    @Test
    fun anHttpErrorHandsItsBodyAndAFailedConnectionNullToTheCallback() {
        // A 422 hands its body to the callback instead of null.
        assertEquals("{\"error\":\"rejected\"}", reply { api.doGet("$url/error", it) })
        server.stop(0)
        // With the server stopped the connection fails, and the callback receives null.
        assertEquals(null, reply { api.doGet("$url/a", it) })
    }
}
