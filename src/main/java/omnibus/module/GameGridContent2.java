/*
 * Binds a single Game into a Kotlin Function3 that forwards it to one of two static GameGrid
 * methods chosen by kind. The Composer and int arguments are cast and passed along on each call.
 * The receiver passed on is the game, not a GameGrid instance.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GameGridContent2 implements Function3 {
    public final Game game;

    public GameGridContent2(Game game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeGameItem;
        // 0 selects composeGameItem; every other kind selects composeGameLabel.
        switch (kind) {
            case 0:
                composeGameItem = GameGrid.composeGameItem(game,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeGameItem = GameGrid.composeGameLabel(game,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeGameItem;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
