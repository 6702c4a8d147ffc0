/*
 * Decodes a container's single value as a Float, returned as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeFloatValueFunction : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer) = container.decode(Float::class)
}
