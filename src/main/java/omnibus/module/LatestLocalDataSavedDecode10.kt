/*
 * Reads one UShort (0 to 65535) from a single-value decoding container and returns it as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSavedDecode10: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(UShort::class)
    }
}
