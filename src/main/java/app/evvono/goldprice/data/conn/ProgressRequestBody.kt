package app.evvono.goldprice.data.conn

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Streams the file as the request body and tells the callback, after each chunk, the percentage
 * written so far. A null file is sent as an empty body.
 */
class ProgressRequestBody(
    private val contentType: MediaType,
    private val file: File?,
    private val listener: ProgressCallback
) : RequestBody() {

    override fun contentType(): MediaType = contentType

    /**
     * Must match the bytes writeTo sends: the file's length, or 0 when there is no file.
     */
    override fun contentLength(): Long = file?.length() ?: 0L

    override fun writeTo(sink: BufferedSink) {
        if (file == null) return
        val total = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        FileInputStream(file).use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                // The sum is a Long, so large files don't overflow. With the 8,192-byte default
                // buffer, a 20,000-byte file reports 40, 81, then 100. An empty file reads -1 at
                // once and reports nothing.
                listener.onProgressUpdate((100 * uploaded / total).toInt())
                read = input.read(buffer)
            }
        }
    }

    interface ProgressCallback {
        fun onProgressUpdate(percentage: Int)
    }
}
