/*
 * When invoked, calls fatalError with a message that includes the held view's markdown text.
 */
package omnibus.module

import skip.lib.fatalError

internal class GenresViewBodyFunction(private val view: GenresView) : () -> Void {
    override fun invoke(): Void {
        return fatalError("Failed to parse markdown for genres: ${view.markdown}")
    }
}
