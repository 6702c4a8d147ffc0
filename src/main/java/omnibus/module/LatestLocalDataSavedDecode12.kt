/*
 * Reads one ULong from a single-value decoding container, returning it through the untyped Any?
 * result.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSavedDecode12: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(ULong::class)
    }
}
