/*
 * Defers an action on one Game until invoked: arg 0 launches the precache task, 1 plays the game,
 * and any other value shows its details.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameFunction implements Function0 {
    public final Game game;
    public final int arg;

    public GameFunction(Game game, int arg) {
        this.arg = arg;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        switch (arg) {
            case 0:
                return PrecacheController$Companion$precacheGame$2.launchGameTask(game);
            case 1:
                return GameGrid.onPlayGame(game);
        }
        return GameGrid.onShowDetails(game);
    }
}
