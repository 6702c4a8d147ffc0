package omnibus.module

// Suspending source of the view's current game for a refresh
internal class RefreshedGameProvider(private val view: FullDescriptionView) {
    /**
     * Reads the game on each call, so a refresh sees the view's latest value.
     */
    suspend operator fun invoke() = view.game
}
