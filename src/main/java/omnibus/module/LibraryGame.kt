package omnibus.module

import skip.lib.Identifiable
import skip.lib.sref

// Wraps a `Game` with the `SpecialToken` it's being rendered with.
//
// The same `gameId` can appear under several tokens, so `id`
// incorporates the token to stay unique.
class LibraryGame: Identifiable<String> {
    constructor(game: Game, specialToken: SpecialToken) {
        // The game is stored through sref, so later changes to the caller's value should not show
        // through here.
        this.game = game.sref()
        this.specialToken = specialToken
    }

    internal val game: Game
    internal val specialToken: SpecialToken

    /**
     * For example game "g1" with token raw value "x" gives "library-g1-x".
     */
    override val id: String
        get() = "library-" + game.gameId + "-" + specialToken.rawValue
}
