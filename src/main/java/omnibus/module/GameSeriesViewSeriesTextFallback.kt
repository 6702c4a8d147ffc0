/*
 * Supplies a closure that stops the program, naming the series whose markdown failed.
 */
package omnibus.module

import skip.lib.fatalError

internal fun seriesTextFallback(view: GameSeriesView): () -> Nothing = {
    fatalError("Failed to parse markdown for game series: ${view.seriesName}")
}
