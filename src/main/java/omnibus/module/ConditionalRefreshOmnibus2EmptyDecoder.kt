package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda never reads the container and always throws UnsupportedOperationException.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus2.emptyDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            // Nothing can be decoded without a reified type
            throw UnsupportedOperationException()
        }
