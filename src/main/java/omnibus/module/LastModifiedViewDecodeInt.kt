/*
 * Decodes one primitive int from a single-value container through the shared helper, then casts it
 * to optional last-modified content.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LastModifiedViewDecodeInt : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val type = java.lang.Integer.TYPE
        return ContainerDecodingHelpers.decodeSingleInteger(kotlin.jvm.internal.ReflectionFactory(), type, container) as LastModifiedView.LastModifiedContent?
    }
}
