/*
 * Reads one Byte from a single-value decoding container and returns it cast to
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeByteContent : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Byte::class) as LastModifiedView.LastModifiedContent
    }
}
