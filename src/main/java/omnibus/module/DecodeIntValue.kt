/*
 * Reads one Int from a single-value decoding container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object DecodeIntValue : ((SingleValueDecodingContainer) -> FullDescriptionDocument?) {
    override operator fun invoke(container: SingleValueDecodingContainer) = container.decode(Int::class) as FullDescriptionDocument
}
