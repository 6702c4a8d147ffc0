/*
 * Reads one Double from a single-value decoding container and returns it cast to
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeDoubleContent : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Double::class) as LastModifiedView.LastModifiedContent
    }
}
