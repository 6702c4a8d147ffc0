package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent109 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the JVM primitive int class; the result is returned as Any without a cast.
        val primitiveType = java.lang.Integer.TYPE
        return com.google.android.gms.internal.play_billing.f2.j(kotlin.jvm.internal.e0.a, primitiveType, container)
    }
}
