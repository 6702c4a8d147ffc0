/*
 * Fetches a URL's bytes through the shared URLSession and returns only the data, dropping the
 * response.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.URL
import skip.foundation.URLSession
import skip.lib.sref

internal suspend fun readPrecacheFileAsync(url: URL): Data {
    val tr = URLSession.shared.data(from = url)
    return tr.component1().sref()
}
