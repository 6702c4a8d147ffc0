/*
 * Reads a single UShort value from the given container and returns it cast as
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeUShortContent2 : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UShort::class) as LastModifiedView.LastModifiedContent
    }
}
