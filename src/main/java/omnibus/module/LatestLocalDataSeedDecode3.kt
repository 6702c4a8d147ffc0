/*
 * Reads one signed Byte (-128 to 127) from a single-value decoding container, returned as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSeedDecode3: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(Byte::class)
    }
}
