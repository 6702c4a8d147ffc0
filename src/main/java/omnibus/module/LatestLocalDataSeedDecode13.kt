package omnibus.module

import skip.lib.SingleValueDecodingContainer

class LatestLocalDataSeedDecode13: (SingleValueDecodingContainer) -> Any? {
    // Fallback for types that aren't one of the primitive cases
    override fun invoke(container_: SingleValueDecodingContainer): Any? {
        val container = container_
        // Asks for Any, so the concrete result type depends on the container's own handling.
        return container.decode(Any::class)
    }
}
