/*
 * Decodes a LastModifiedView.LastModifiedContent value directly from the given single-value
 * container and returns it with the same cast.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeObjectContent2 : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(LastModifiedView.LastModifiedContent::class) as LastModifiedView.LastModifiedContent
    }
}
