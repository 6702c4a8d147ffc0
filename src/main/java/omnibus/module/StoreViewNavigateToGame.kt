/*
 * Appends the given game to the store view's navigation path.
 */
package omnibus.module

internal suspend fun StoreView.navigateToGame(game: Game) {
    navigationPath.append(game)
}
