/*
 * Reads one Float from a single-value decoding container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object DecodeFloatValue : ((SingleValueDecodingContainer) -> FullDescriptionDocument?) {
    override operator fun invoke(container: SingleValueDecodingContainer) = container.decode(Float::class) as FullDescriptionDocument
}
