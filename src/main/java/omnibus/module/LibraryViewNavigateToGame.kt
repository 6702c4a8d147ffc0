package omnibus.module

// Opens the given game by appending it to the navigation path.
internal fun LibraryView.navigateToGame(game: Game) {
    // The game is pushed onto the existing path, so earlier screens stay beneath it.
    navigationPath.append(game)
}
