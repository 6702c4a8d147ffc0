package omnibus.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument lambda that passes a captured function and game to one of SearchView's helpers, chosen by kind.
public final class SearchViewGameThunk implements Function0 {
    /**
     * 0 calls selectGame. Any other value calls invokeGameAction.
     */
    public final int kind;
    /**
     * This is passed with the game to the helper. No view instance is captured.
     */
    public final Function1 fn;
    public final Game game;

    public SearchViewGameThunk(Function1 fn, Game game, int kind) {
        this.kind = kind;
        this.fn = fn;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchView.selectGame(this.fn, this.game);
            default:
                return SearchView.invokeGameAction(this.fn, this.game);
        }
    }
}
