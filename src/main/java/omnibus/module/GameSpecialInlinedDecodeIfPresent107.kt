package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent107 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the JVM primitive byte class; any result that is not an Int makes the cast throw.
        val primitiveType = java.lang.Byte.TYPE
        return com.google.android.gms.internal.play_billing.f2.i(kotlin.jvm.internal.e0.a, primitiveType,
                container) as Int
    }
}
