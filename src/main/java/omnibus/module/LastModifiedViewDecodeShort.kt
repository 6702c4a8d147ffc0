/*
 * Decodes one primitive short from a single-value container through the shared helper, then casts
 * it to optional last-modified content.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LastModifiedViewDecodeShort : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val type = java.lang.Short.TYPE
        return ContainerDecodingHelpers.decodeSingleShort(kotlin.jvm.internal.ReflectionFactory(), type, container) as LastModifiedView.LastModifiedContent?
    }
}
