package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda reads an Int from the container, then always throws, never returning.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus1.intDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            value.decode(Int::class)
            // The result can only be converted where the type is reified
            throw UnsupportedOperationException()
        }
