/*
 * Reads one Double from a single-value decoding container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object DecodeDoubleValue : ((SingleValueDecodingContainer) -> FullDescriptionDocument?) {
    override operator fun invoke(container: SingleValueDecodingContainer) = container.decode(Double::class) as FullDescriptionDocument
}
