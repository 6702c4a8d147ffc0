/*
 * Always throws via Intrinsics.throwUndefinedForReified when invoked, so no value is returned and
 * the container is never read.
 */
package skip.lib

import kotlin.jvm.internal.Intrinsics

object KeyedDecodingContainerDecodeIfPresentDecode13: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return Intrinsics.throwUndefinedForReified()
    }
}
