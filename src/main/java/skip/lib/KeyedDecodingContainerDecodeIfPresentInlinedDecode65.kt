package skip.lib

// The decoded type is only known where this is inlined
inline fun <reified T : Any> KeyedDecodingContainerDecodeIfPresentInlinedDecode65() = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(T::class, key) }
