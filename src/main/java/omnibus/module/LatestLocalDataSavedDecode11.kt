/*
 * Reads one UInt from a single-value decoding container and hands the value back typed as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSavedDecode11: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(UInt::class)
    }
}
