package skip.lib

/**
 * Ignores the container entirely; calls Intrinsics.throwUndefinedForReified() and then always throws NullPointerException.
 */
val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays26 = l@{ container: UnkeyedDecodingContainer ->
    kotlin.jvm.internal.Intrinsics.throwUndefinedForReified()
    throw NullPointerException()
}
