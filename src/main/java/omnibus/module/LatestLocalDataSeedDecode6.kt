/*
 * Reads one 64-bit Long from a single-value decoding container and hands it back as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSeedDecode6: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(Long::class)
    }
}
