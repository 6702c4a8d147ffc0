/*
 * Reads the next unkeyed element as a Float, returned typed as Discount.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent59 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // A Float primitive class always exists, so the !! never throws.
        return ContainerDecodingHelpers.decodeUnkeyedFloat(kotlin.jvm.internal.ReflectionFactory(), Float::class.javaPrimitiveType!!, container) as Discount
    }
}
