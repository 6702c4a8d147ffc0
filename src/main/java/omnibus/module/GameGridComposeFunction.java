/*
 * Captures a game and its heat level so GameGrid can later draw a heat badge (selector 0) or a
 * heat label (any other selector). The drawing happens when invoke supplies the compose context,
 * composer and change flags.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GameGridComposeFunction implements Function3 {
    public final int selector;
    public final Game game;
    public final HeatLevel level;

    public GameGridComposeFunction(Game game, HeatLevel level, int selector) {
        this.selector = selector;
        this.game = game;
        this.level = level;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        ComposeContext context = (ComposeContext) arg0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        // Cast and unboxed before dispatch, so a null or non-Integer third argument fails the same
        // way for both branches.
        int changed = (Integer) arg2;
        switch (selector) {
            case 0:
                return GameGrid.composeHeatBadge(game, level, context, composer, changed);
            default:
                return GameGrid.composeHeatLabel(game, level, context, composer, changed);
        }
    }
}
