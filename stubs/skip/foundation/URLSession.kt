// Stand-in for the Skip framework's skip.foundation URLSession, URLRequest and URL responses (HTTP over java.net.HttpURLConnection); no registry serves Skip.
package skip.foundation

import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import skip.lib.Dictionary
import skip.lib.Tuple2

class URLRequest(var url: URL?, var cachePolicy: CachePolicy = CachePolicy.useProtocolCachePolicy, var timeoutInterval: TimeInterval = 60.0) {
    enum class CachePolicy {
        useProtocolCachePolicy, reloadIgnoringLocalCacheData, returnCacheDataElseLoad, returnCacheDataDontLoad
    }

    var httpMethod: String? = "GET"
    var httpBody: Data? = null
    /**
     * Stored but never read by load, which sets no cookie handler; Foundation sends and stores
     * cookies when it is true.
     */
    var httpShouldHandleCookies: Boolean = true
    private val headers = LinkedHashMap<String, String>()

    val allHTTPHeaderFields: Dictionary<String, String> get() = Dictionary(headers)

    fun setValue(value: String?, forHTTPHeaderField: String) {
        headers.keys.firstOrNull { it.equals(forHTTPHeaderField, ignoreCase = true) }?.let { headers.remove(it) }
        if (value != null) headers[forHTTPHeaderField] = value
    }

    fun addValue(value: String, forHTTPHeaderField: String) {
        val existing = value(forHTTPHeaderField)
        setValue(if (existing == null) value else "$existing,$value", forHTTPHeaderField)
    }

    fun value(forHTTPHeaderField: String): String? = headers.entries.firstOrNull { it.key.equals(forHTTPHeaderField, ignoreCase = true) }?.value
}

open class URLResponse(val url: URL?, val mimeType: String? = null, val expectedContentLength: Long = -1, val textEncodingName: String? = null)

class HTTPURLResponse(url: URL, val statusCode: Int, val httpVersion: String? = null, headerFields: Map<String, String> = mapOf()) : URLResponse(url, headerFields.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value?.substringBefore(';')?.trim()) {
    val allHeaderFields: Dictionary<Any, Any> = Dictionary(headerFields)

    fun value(forHTTPHeaderField: String): String? = allHeaderFields.kotlin(nocopy = true).entries.firstOrNull { (it.key as String).equals(forHTTPHeaderField, ignoreCase = true) }?.value as? String

    companion object {
        /**
         * Every 5xx gives "internal server error" and codes other than 200, 304 and 404 give "HTTP
         * <code>", whereas Foundation has its own phrase per code, such as "bad gateway" for 502.
         */
        fun localizedString(forStatusCode: Int): String = when (forStatusCode) {
            200 -> "no error"
            304 -> "not modified"
            404 -> "not found"
            in 500..599 -> "internal server error"
            else -> "HTTP $forStatusCode"
        }
    }
}

class URLSessionConfiguration {
    var timeoutIntervalForRequest: TimeInterval = 60.0

    companion object {
        val default: URLSessionConfiguration get() = URLSessionConfiguration()
        /**
         * The same as default here, while Foundation's ephemeral configuration keeps no cookies,
         * cache or credentials on disk.
         */
        val ephemeral: URLSessionConfiguration get() = URLSessionConfiguration()
    }
}

/** Fetches URLs over HTTP(S), or reads file and classpath URLs. */
class URLSession(val configuration: URLSessionConfiguration = URLSessionConfiguration.default) {
    suspend fun data(from: URL): Tuple2<Data, URLResponse> = data(for_ = URLRequest(url = from))

    suspend fun data(for_: URLRequest): Tuple2<Data, URLResponse> = withContext(Dispatchers.IO) { load(for_) }

    private fun load(request: URLRequest): Tuple2<Data, URLResponse> {
        val url = request.url ?: throw NSError(NSURLErrorDomain, -1000)
        if (url.scheme != "http" && url.scheme != "https") {
            return Tuple2(Data(url.readBytes()), URLResponse(url))
        }
        val connection = (redirected(url).platformValue.toURL().openConnection() as HttpURLConnection)
        try {
            connection.requestMethod = request.httpMethod ?: "GET"
            connection.connectTimeout = (minOf(request.timeoutInterval, configuration.timeoutIntervalForRequest) * 1000).toInt()
            connection.readTimeout = connection.connectTimeout
            connection.instanceFollowRedirects = true
            if (request.cachePolicy == URLRequest.CachePolicy.reloadIgnoringLocalCacheData) connection.useCaches = false
            request.allHTTPHeaderFields.kotlin(nocopy = true).forEach { (k, v) -> connection.setRequestProperty(k, v) }
            request.httpBody?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body.platformValue) }
            }
            val status = try {
                connection.responseCode
            } catch (e: java.io.IOException) {
                // Every failure to get a status becomes -1004 here, timeouts and unknown hosts
                // included, where Foundation reports a timeout as -1001.
                throw NSError(NSURLErrorDomain, -1004).apply { initCause(e) }
            }
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
            val headers = LinkedHashMap<String, String>()
            connection.headerFields.forEach { (k, v) -> if (k != null) headers[k] = v.joinToString(",") }
            return Tuple2(Data(bytes), HTTPURLResponse(url, status, "HTTP/1.1", headers))
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        val shared = URLSession()

        /**
         * When set (or when the system property `omnibus.hostOverride` is set), every http(s) request goes to this
         * base URL instead of its own host, keeping the path and query: for example "http://127.0.0.1:8080".
         */
        var hostOverride: String? = null

        internal fun redirected(url: URL): URL {
            val base = (hostOverride ?: System.getProperty("omnibus.hostOverride"))?.trimEnd('/')?.ifEmpty { null } ?: return url
            val uri = url.platformValue
            val rest = (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
            return URL(string = base + (if (rest.startsWith("/")) rest else "/$rest"))
        }
    }
}
