/*
 * Implements both _URLSession data calls, by URL or by request, by forwarding them unchanged to
 * URLSession.shared.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.foundation.URLSession
import skip.lib.Async
import skip.lib.Tuple2

// Default package-level implementation of `_URLSession` that proxies to a `URLSession`.
class _URLSessionDefault: _URLSession {
    override suspend fun data(for_: URLRequest): Tuple2<Data, URLResponse> {
        // The labeled return hands the shared session's data and response pair out of Async.run.
        return Async.run l@{
            return@l URLSession.shared.data(for_)
        }
    }
    override suspend fun data(from: URL): Tuple2<Data, URLResponse> {
        return Async.run l@{
            return@l URLSession.shared.data(from)
        }
    }

    companion object {
    }
}
