package skip.lib

/**
 * Ignores the container entirely; calls p.l() and then always throws NullPointerException.
 */
val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays26 = l@{ container: UnkeyedDecodingContainer ->
    kotlin.jvm.internal.p.l()
    throw NullPointerException()
}
