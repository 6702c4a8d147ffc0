package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda reads a Double from the container, then always throws, never returning.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus1.doubleDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            value.decode(Double::class)
            // The result can only be converted where the type is reified
            throw UnsupportedOperationException()
        }
