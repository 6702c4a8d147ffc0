/*
 * Pushes the chosen game onto the view's navigation stack.
 */
package omnibus.module

internal fun navigateToGame(view: SearchView, game: Game) {
    view.navigationPath.append(game)
}
