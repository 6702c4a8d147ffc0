/*
 * Decodes a container's single value as a Double, returned as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeDoubleValueFunction : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer) = container.decode(Double::class)
}
