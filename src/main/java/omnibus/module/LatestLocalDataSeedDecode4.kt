/*
 * Reads one Short (-32768 to 32767) from a single-value decoding container and returns it as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSeedDecode4: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(Short::class)
    }
}
