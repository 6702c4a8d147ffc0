package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecode5 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the JVM primitive int class, not the boxed java.lang.Integer class, to the decode
        // call.
        val primitiveType = java.lang.Integer.TYPE
        return com.google.android.gms.internal.play_billing.f2.j(kotlin.jvm.internal.e0.a, primitiveType,
                container) as String
    }
}
