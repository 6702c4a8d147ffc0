// Stand-in for the app's web endpoints (catalogue, ratings, stories, game files, purchases, receipts,
// support mail), which can't be had: a small HTTP server on 127.0.0.1 serving made-up data from a
// folder (stubs/server/data). Started by tests and by the start launcher, never by app code:
// `StandInServer().start().routeAppRequests()`.
package omnibus.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject
import skip.foundation.URLSession

/**
 * Serves GET requests from files under dataDir by path (the query is ignored). A JSON answer's
 * Last-Modified is its "lastmod" (seconds since 1970), any other file's its modification time; an
 * If-Modified-Since not older than that gets 304. The purchases, receipt and support-mail endpoints
 * are handled in code. Every request is recorded in `requests`.
 */
class StandInServer(val dataDir: File = File(System.getProperty("standin.data") ?: "stubs/server/data")) {
    class RecordedRequest(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String) {
        /// The body read as an HTML form (application/x-www-form-urlencoded).
        val form: Map<String, String> by lazy { parseForm(body) }

        fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

        override fun toString(): String = "$method $path${query?.let { "?$it" } ?: ""}"
    }

    private var server: HttpServer? = null

    /// Every request received, in order.
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())

    /// Product ids owned by each web login cookie (the `rm` cookie), and the login of each cookie's account, first read
    /// from dataDir/purchases.json. A receipt submitted for a login adds its product to that account.
    val purchasesByCookie: MutableMap<String, List<String>> = Collections.synchronizedMap(mutableMapOf())
    val loginByCookie: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())

    /// The form of each receipt submitted, and of each support mail sent.
    val receipts: List<Map<String, String>> get() = posted("/api/submit-device-receipt.php")
    val supportMails: List<Map<String, String>> get() = posted("/api/support-mail.php")

    val port: Int get() = server?.address?.port ?: error("server not started")

    /// Where the app's https requests are sent, e.g. "http://127.0.0.1:41234".
    val baseURL: String get() = "http://127.0.0.1:$port"

    /// Starts on a free port (or the given one).
    fun start(port: Int = 0): StandInServer {
        val purchases = File(dataDir, "purchases.json")
        if (purchases.exists()) {
            val json = JSONObject(purchases.readText())
            for (cookie in json.keys()) {
                val account = json.getJSONObject(cookie)
                val ids = account.getJSONArray("purchases")
                purchasesByCookie[cookie] = (0 until ids.length()).map { ids.getString(it) }
                loginByCookie[cookie] = account.getString("login")
            }
        }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        if (URLSession.hostOverride == server?.let { baseURL }) URLSession.hostOverride = null
        server?.stop(0)
        server = null
    }

    /// Sends the app's http(s) requests here (URLSession.hostOverride) until stop().
    fun routeAppRequests(): StandInServer {
        URLSession.hostOverride = baseURL
        return this
    }

    fun requests(path: String): List<RecordedRequest> = synchronized(requests) { requests.filter { it.path == path } }

    private fun posted(path: String) = requests(path).filter { it.method == "POST" }.map { it.form }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val headers = exchange.requestHeaders.entries.associate { it.key to it.value.joinToString(", ") }
        val request = RecordedRequest(exchange.requestMethod, uri.path, uri.rawQuery, headers, exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        requests.add(request)
        when (request.path) {
            "/api/get-purchases.php" -> {
                val cookie = request.header("Cookie")?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("rm=") }?.removePrefix("rm=")
                val owned = cookie?.let { purchasesByCookie[it] }
                if (owned == null) send(exchange, 403, "text/plain", "unknown login".toByteArray())
                else send(exchange, 200, "application/json", JSONArray(owned).toString().toByteArray())
            }
            "/api/submit-device-receipt.php", "/api/support-mail.php" -> {
                val required = if (request.path == "/api/support-mail.php") listOf("email", "subject", "text") else listOf("product_id", "receipt", "login_id")
                if (request.method != "POST") send(exchange, 405, "text/plain", "POST only".toByteArray())
                else if (required.any { request.form[it].isNullOrEmpty() }) send(exchange, 400, "text/plain", "missing fields".toByteArray())
                else if (request.path == "/api/support-mail.php") send(exchange, 200, "text/plain", "ok".toByteArray())
                else {
                    val cookie = loginByCookie.entries.firstOrNull { it.value == request.form["login_id"] }?.key
                    if (cookie == null) send(exchange, 403, "text/plain", "unknown login".toByteArray())
                    else {
                        purchasesByCookie[cookie] = (purchasesByCookie[cookie] ?: emptyList()) + request.form.getValue("product_id")
                        send(exchange, 200, "text/plain", "ok".toByteArray())
                    }
                }
            }
            else -> serveFile(exchange, request)
        }
    }

    private fun serveFile(exchange: HttpExchange, request: RecordedRequest) {
        val file = File(dataDir, request.path.removePrefix("/")).let { if (it.isDirectory) File(it, "index.html") else it }
        if (request.method != "GET" || !file.canonicalPath.startsWith(dataDir.canonicalPath) || !file.isFile) {
            send(exchange, 404, "text/plain", "not found".toByteArray())
            return
        }
        val bytes = file.readBytes()
        val lastModified = lastModified(file, bytes)
        exchange.responseHeaders.add("Last-Modified", httpDate.format(ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(lastModified), ZoneOffset.UTC)))
        val since = request.header("If-Modified-Since")?.let { runCatching { ZonedDateTime.parse(it, httpDate).toEpochSecond() }.getOrNull() }
        if (since != null && lastModified <= since) {
            exchange.sendResponseHeaders(304, -1)
            return
        }
        send(exchange, 200, contentType(file.name), bytes)
    }

    private fun lastModified(file: File, bytes: ByteArray): Long {
        if (bytes.firstOrNull() == '{'.code.toByte()) {
            runCatching { JSONObject(String(bytes)).optLong("lastmod", -1) }.getOrNull()?.takeIf { it >= 0 }?.let { return it }
        }
        return file.lastModified() / 1000
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    private fun contentType(name: String): String = when (name.substringAfterLast('.', "")) {
        "json", "php" -> "application/json"
        "js" -> "application/javascript"
        "txt" -> "text/plain; charset=utf-8"
        "html" -> "text/html; charset=utf-8"
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        else -> "application/octet-stream"
    }

    companion object {
        private val httpDate: DateTimeFormatter = DateTimeFormatter.RFC_1123_DATE_TIME

        internal fun parseForm(body: String): Map<String, String> = body.split("&").filter { it.isNotEmpty() }.associate { pair ->
            val (key, value) = if ('=' in pair) pair.substringBefore('=') to pair.substringAfter('=') else pair to ""
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

        /// Runs the server alone: `StandInServer [port]`; prints the base URL and serves until stopped.
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().start(args.firstOrNull()?.toInt() ?: 0)
            println(server.baseURL)
        }
    }
}
