/*
 * Captures a game, an enabled flag, a SearchView and a change callback, and renders them through
 * one of two SearchView compose methods. The two constructors differ only in parameter order, and
 * that order alone sets the kind.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchViewContent implements Function3 {
    public final Game game;
    public final boolean enabled;
    public final SearchView view;
    public final Function1 onChange;
    public final int kind;

    /**
     * The game, flag, view order yields kind 0 and the game-row composer.
     */
    public SearchViewContent(Game game, boolean enabled, SearchView view, Function1 onChange) {
        this.game = game;
        this.enabled = enabled;
        this.view = view;
        this.onChange = onChange;
        this.kind = 0;
    }

    /**
     * The game, view, flag order yields kind 1 and the detail-result-row composer. Swapping the
     * middle two arguments at a call site changes which row is composed.
     */
    public SearchViewContent(Game game, SearchView view, boolean enabled, Function1 onChange) {
        this.game = game;
        this.view = view;
        this.enabled = enabled;
        this.onChange = onChange;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Both methods receive the same values in the same order; only the target differs.
        if (kind != 0) {
            return SearchView.composeDetailResultRow(game, view, enabled, onChange, context, composer, changed);
        }
        return SearchView.composeGameRow(game, view, enabled, onChange, context, composer, changed);
    }
}
