/*
 * Decodes the UShort stored under the given key and returns it typed as Int.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent8 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.decodeUnkeyedDouble(kotlin.jvm.internal.ReflectionFactory(), Double::class.javaPrimitiveType!!, container) as String
    }
}
