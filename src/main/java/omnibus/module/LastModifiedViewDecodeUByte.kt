/*
 * Decodes an unsigned byte straight from the single-value container and casts it to optional
 * last-modified content.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LastModifiedViewDecodeUByte : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UByte::class) as LastModifiedView.LastModifiedContent?
    }
}
