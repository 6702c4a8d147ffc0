/*
 * Reads a single ULong value from the given container and returns it cast as
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeULongContent2 : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(ULong::class) as LastModifiedView.LastModifiedContent
    }
}
