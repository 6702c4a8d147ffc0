package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda reads a UShort from the container, then always throws, never returning.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus2.uShortDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            value.decode(UShort::class)
            // The result can only be converted where the type is reified
            throw UnsupportedOperationException()
        }
