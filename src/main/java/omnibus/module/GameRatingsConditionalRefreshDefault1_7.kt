/*
 * Reads one Float as GameRatingsDocument; GameRatingsConditionalRefreshDefault1 picks this for its
 * Float branch, and errors reach that caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault1_7 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(Float::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
