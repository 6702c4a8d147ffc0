/*
 * Reads a single Boolean value from the given container and returns it cast as
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeBooleanContent2 : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Boolean::class) as LastModifiedView.LastModifiedContent
    }
}
