/*
 * Reads one Boolean from a single-value decoding container and returns it, typed as Any?, to the
 * caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSeedDecode1: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        return container.decode(Boolean::class)
    }
}
