/*
 * Reads one Long from a single-value decoding container and returns it cast to
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeLongContent : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Long::class) as LastModifiedView.LastModifiedContent
    }
}
