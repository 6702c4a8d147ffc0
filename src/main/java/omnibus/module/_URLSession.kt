package omnibus.module

import skip.foundation.Data
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.lib.Tuple2

// Subset of the URLSession data API, implemented by `_URLSessionDefault`.
interface _URLSession {
    /**
     * Fetches the contents of a URL, returning the body data together with the response.
     */
    suspend fun data(from: URL): Tuple2<Data, URLResponse>

    /**
     * Runs a full request, so callers can set method, headers and body.
     */
    suspend fun data(for_: URLRequest): Tuple2<Data, URLResponse>
}
