package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent7 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Reads the next unkeyed element as a float via the shared helper, primitive Float class.
        return ContainerDecodingHelpers.decodeUnkeyedFloat(kotlin.jvm.internal.ReflectionFactory(), Float::class.javaPrimitiveType!!, container) as String
    }
}
