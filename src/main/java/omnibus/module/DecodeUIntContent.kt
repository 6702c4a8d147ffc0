/*
 * Reads one UInt from a single-value decoding container and returns it cast to
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeUIntContent : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UInt::class) as LastModifiedView.LastModifiedContent
    }
}
