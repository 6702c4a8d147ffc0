/*
 * Decodes one primitive float from a single-value container through the shared helper, then casts
 * it to optional last-modified content.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LastModifiedViewDecodeFloat : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val type = java.lang.Float.TYPE
        return ContainerDecodingHelpers.decodeSingleFloat(kotlin.jvm.internal.ReflectionFactory(), type, container) as LastModifiedView.LastModifiedContent?
    }
}
