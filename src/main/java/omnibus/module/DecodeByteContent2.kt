/*
 * Reads a single Byte value from the given container and returns it cast as
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeByteContent2 : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Byte::class) as LastModifiedView.LastModifiedContent
    }
}
