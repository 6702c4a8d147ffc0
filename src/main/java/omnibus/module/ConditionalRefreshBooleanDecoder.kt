/*
 * Reads one Boolean from a single-value decoding container and casts the result to
 * FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object ConditionalRefreshBooleanDecoder : ((SingleValueDecodingContainer) -> FullDescriptionDocument?) {
    override operator fun invoke(container: SingleValueDecodingContainer) = container.decode(Boolean::class) as FullDescriptionDocument
}
