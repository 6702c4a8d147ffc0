/*
 * Reads one String as GameRatingsDocument; GameRatingsConditionalRefreshDefault1 picks this for
 * its String branch, and errors reach that caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault1_2 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(String::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
