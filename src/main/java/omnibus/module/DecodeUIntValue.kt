/*
 * Reads one UInt from a single-value decoding container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object DecodeUIntValue : ((SingleValueDecodingContainer) -> FullDescriptionDocument?) {
    override operator fun invoke(container: SingleValueDecodingContainer) = container.decode(UInt::class) as FullDescriptionDocument
}
