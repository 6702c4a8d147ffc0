/*
 * Decodes one primitive long from a single-value container through the shared helper, then casts
 * it to optional last-modified content.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LastModifiedViewDecodeLong : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val type = java.lang.Long.TYPE
        return ContainerDecodingHelpers.decodeSingleLong(kotlin.jvm.internal.ReflectionFactory(), type, container) as LastModifiedView.LastModifiedContent?
    }
}
