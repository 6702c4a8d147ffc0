/*
 * Reads a single String value from the given container and returns it cast as
 * LastModifiedView.LastModifiedContent.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeStringContent2 : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(String::class) as LastModifiedView.LastModifiedContent
    }
}
