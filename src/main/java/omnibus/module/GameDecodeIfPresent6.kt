/*
 * Reads the next unkeyed element as a Long, returned typed as String.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent6 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // A Long primitive class always exists, so the !! never throws.
        return ContainerDecodingHelpers.decodeUnkeyedLong(kotlin.jvm.internal.ReflectionFactory(), Long::class.javaPrimitiveType!!, container) as String
    }
}
