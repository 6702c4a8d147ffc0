// Stand-in for the Skip framework's skip.foundation.URL (web and file URLs over java.net.URI); no registry serves Skip.
package skip.foundation

import java.io.File
import java.net.URI
import skip.lib.NullReturnException

class URL {
    val platformValue: URI

    constructor(platformValue: URI) {
        this.platformValue = platformValue
    }

    /** Parses a URL string; throws NullReturnException (Swift's nil) when it is not a valid URL. */
    constructor(string: String) : this(parse(string)) {
        if (platformValue.toString() == "$string/") schemeOnly = string
    }

    /** An opaque URL with nothing after its scheme ("app-settings:"), which java.net.URI can't hold: parse() stands "scheme:/" in for it. */
    private var schemeOnly: String? = null

    constructor(string: String, relativeTo: URL?) : this(if (relativeTo == null) parse(string) else relativeTo.platformValue.resolve(parse(string)))

    /**
     * The directory hint here and isDirectory below are ignored: a trailing slash comes only from
     * a path that ends in one, while Foundation adds it for a directory.
     */
    constructor(filePath: String, directoryHint: DirectoryHint? = null, relativeTo: URL? = null) : this(fileURI(filePath, relativeTo))

    constructor(fileURLWithPath: String, isDirectory: Boolean = false, relativeTo: URL? = null) : this(fileURI(fileURLWithPath, relativeTo))

    enum class DirectoryHint {
        isDirectory, notDirectory, checkFileSystem, inferFromPath
    }

    val absoluteString: String get() = schemeOnly ?: platformValue.toString()
    val absoluteURL: URL get() = this
    val scheme: String? get() = platformValue.scheme
    val host: String? get() = platformValue.host
    val port: Int? get() = platformValue.port.takeIf { it >= 0 }
    val query: String? get() = platformValue.rawQuery
    val fragment: String? get() = platformValue.rawFragment
    val isFileURL: Boolean get() = scheme == "file"
    val path: String get() = (platformValue.path ?: platformValue.schemeSpecificPart ?: "").let { if (it.length > 1) it.trimEnd('/') else it }
    val lastPathComponent: String get() = path.substringAfterLast('/')
    val pathExtension: String get() = lastPathComponent.substringAfterLast('.', "")
    val pathComponents: List<String> get() = listOf("/") + path.split('/').filter { it.isNotEmpty() }
    internal val file: File get() = File(path)

    /**
     * directoryHint is ignored, so isDirectory adds no trailing slash as it does in Foundation.
     */
    fun appending(path: String, directoryHint: DirectoryHint? = null): URL = appendingPathComponent(path)

    fun appendingPathComponent(pathComponent: String): URL {
        val base = platformValue.toString().substringBefore('?').substringBefore('#')
        val component = pathComponent.trimStart('/')
        val encoded = component.split('/').joinToString("/") { encode(it) }
        val joined = (if (base.endsWith("/")) base else "$base/") + encoded
        return URL(URI(joined))
    }

    fun appendingPathExtension(pathExtension: String): URL = URL(URI(platformValue.toString() + "." + pathExtension))

    fun deletingLastPathComponent(): URL {
        val parent = path.substringBeforeLast('/', "")
        return URL(URI(platformValue.scheme, platformValue.authority, if (parent.isEmpty()) "/" else "$parent/", null, null))
    }

    fun deletingPathExtension(): URL = if (pathExtension.isEmpty()) this else deletingLastPathComponent().appendingPathComponent(lastPathComponent.substringBeforeLast('.'))

    /** Reads the resource: a file, a jar or classpath entry, or (for web URLs) an HTTP GET. */
    internal fun readBytes(): ByteArray = if (isFileURL) file.readBytes() else URLSession.redirected(this).platformValue.toURL().openStream().use { it.readBytes() }

    override fun equals(other: Any?): Boolean = other is URL && other.platformValue == platformValue
    override fun hashCode(): Int = platformValue.hashCode()
    override fun toString(): String = absoluteString

    companion object {
        private fun encode(component: String): String = URI(null, null, component, null).rawPath

        private fun parse(string: String): URI {
            if (string.isEmpty()) throw NullReturnException()
            return try {
                URI(string)
            } catch (_: java.net.URISyntaxException) {
                try {
                    // Foundation accepts some characters that java.net.URI rejects, such as spaces in a query, and a scheme alone.
                    if (string.endsWith(":")) return URI("$string/")
                    val url = java.net.URL(string)
                    URI(url.protocol, url.userInfo, url.host, url.port, url.path, url.query, url.ref)
                } catch (_: Exception) {
                    throw NullReturnException()
                }
            }
        }

        private fun fileURI(path: String, relativeTo: URL?): URI {
            val file = if (relativeTo != null && !path.startsWith("/")) File(relativeTo.path, path) else File(path)
            return file.absoluteFile.toURI().let { uri -> if (path.endsWith("/") || !uri.toString().endsWith("/")) uri else URI(uri.toString().trimEnd('/')) }
        }

        val applicationSupportDirectory: URL get() = FileManager.default.directory(FileManager.SearchPathDirectory.applicationSupportDirectory)
        val cachesDirectory: URL get() = FileManager.default.directory(FileManager.SearchPathDirectory.cachesDirectory)
        val documentsDirectory: URL get() = FileManager.default.directory(FileManager.SearchPathDirectory.documentDirectory)
        val temporaryDirectory: URL get() = URL(fileURLWithPath = System.getProperty("java.io.tmpdir") ?: "/tmp", isDirectory = true)
    }
}

class URLQueryItem(val name: String, val value: String?)

/** Builds a URL from parts, as Foundation's URLComponents. */
class URLComponents {
    var scheme: String? = null
    var host: String? = null
    var path: String = ""
    var queryItems: skip.lib.Array<URLQueryItem>? = null
    var fragment: String? = null

    constructor()

    constructor(string: String) {
        set(URL(string = string).platformValue)
    }

    constructor(url: URL, resolvingAgainstBaseURL: Boolean) {
        set(url.platformValue)
    }

    /**
     * Port, user and password are not kept, so a URL built back from these parts loses them,
     * unlike Foundation's URLComponents.
     */
    private fun set(uri: URI) {
        scheme = uri.scheme
        host = uri.host
        path = uri.path ?: ""
        fragment = uri.fragment
        queryItems = uri.rawQuery?.let { query ->
            skip.lib.Array(query.split('&').filter { it.isNotEmpty() }.map {
                URLQueryItem(java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8"), if (it.contains('=')) java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") else null)
            })
        }
    }

    val query: String?
        get() = queryItems?.joinToString("&") { item -> encodeQuery(item.name) + (item.value?.let { "=" + encodeQuery(it) } ?: "") }

    val url: URL?
        get() {
            val base = StringBuilder()
            scheme?.let { base.append(it).append(":") }
            host?.let { base.append("//").append(it) }
            base.append(URI(null, null, path, null).rawPath)
            query?.let { base.append("?").append(it) }
            fragment?.let { base.append("#").append(it) }
            return try {
                URL(string = base.toString())
            } catch (_: NullReturnException) {
                null
            }
        }

    /**
     * URLEncoder also encodes "+", "/", "?" and ":", which Foundation's URLComponents leaves as
     * they are in a query.
     */
    private fun encodeQuery(s: String): String = java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20")
}
