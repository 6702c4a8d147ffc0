package skip.lib

// The decoded type is only known where this is inlined
inline fun <reified T : Any> KeyedDecodingContainerDecodeIfPresentInlinedDecode78() = { container: UnkeyedDecodingContainer -> container.decode(T::class) }
