/*
 * Reads one Float from a single-value decoding container and returns it cast to
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeFloatContent : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Float::class) as LastModifiedView.LastModifiedContent
    }
}
