/*
 * Reads one Short as GameRatingsDocument; GameRatingsConditionalRefreshDefault1 picks this for its
 * Short branch, and errors reach that caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault1_4 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(Short::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
