package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda reads a Float from the container, then always throws, never returning.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus2.floatDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            value.decode(Float::class)
            // The result can only be converted where the type is reified
            throw UnsupportedOperationException()
        }
