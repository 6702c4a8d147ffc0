package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda reads a Long from the container, then always throws, never returning.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus2.longDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            value.decode(Long::class)
            // The result can only be converted where the type is reified
            throw UnsupportedOperationException()
        }
