/*
 * Reads one single-precision Float from a single-value decoding container and returns it as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSavedDecode7: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(Float::class)
    }
}
