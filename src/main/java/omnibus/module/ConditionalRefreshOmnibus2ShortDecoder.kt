package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda reads a Short from the container, then always throws, never returning.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus2.shortDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            value.decode(Short::class)
            // The result can only be converted where the type is reified
            throw UnsupportedOperationException()
        }
