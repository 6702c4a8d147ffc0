package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * The returned lambda reads a UByte from the container, then always throws, never returning.
 */
fun <T> omnibus.module.ConditionalRefreshOmnibus1.uByteDecoder(): (SingleValueDecodingContainer) -> T? = { value: SingleValueDecodingContainer ->
            value.decode(UByte::class)
            // The result can only be converted where the type is reified
            throw UnsupportedOperationException()
        }
