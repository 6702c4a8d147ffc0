/*
 * Decodes one primitive double from a single-value container through the shared helper, then casts
 * it to optional last-modified content.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LastModifiedViewDecodeDouble : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val type = java.lang.Double.TYPE
        return ContainerDecodingHelpers.decodeSingleDouble(kotlin.jvm.internal.ReflectionFactory(), type, container) as LastModifiedView.LastModifiedContent?
    }
}
