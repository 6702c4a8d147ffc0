/*
 * Reads one double-precision Double from a single-value decoding container and returns it as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSavedDecode8: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(Double::class)
    }
}
