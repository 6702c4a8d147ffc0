/*
 * Throwable HTTP failure holding a status code with optional response data and URL, described as
 * "HTTP 404 for" plus the URL.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.LocalizedError
import skip.foundation.URL
import skip.lib.Error
import skip.lib.sref

class HTTPError(internal val statusCode: Int, data: Data? = null, url: URL? = null) : Exception(), Error, LocalizedError {
    internal val data: Data? = data.sref()
    internal val url: URL? = url.sref()

    override val errorDescription: String?
        get() {
            var status = "HTTP " + statusCode
            // Without a URL the description is just the status, such as "HTTP 500".
            if (url != null) {
                status += " for ${url.absoluteString}"
            }
            return status
        }
}
