/*
 * Decodes JSON Data into a FullDescriptionDocument, and returns null instead of throwing when
 * decoding fails.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder

class LastModifiedDataParseFunction(private val decoder: JSONDecoder): (Data) -> LastModifiedShape? {
    override fun invoke(data: Data): LastModifiedShape? {
        return try { decoder.decode(FullDescriptionDocument::class, data) } catch (_: Throwable) { null }
    }
}
