/*
 * Callable object whose invocation stops the program through fatalError, putting the game's title
 * in the message.
 */
package omnibus.module

import skip.lib.fatalError

private class StoreViewSimilarTextFailure(val game: Game): () -> Void {
    override operator fun invoke(): Void{
        fatalError("Failed to parse markdown for store similar text: ${game.title}")
    }
}
