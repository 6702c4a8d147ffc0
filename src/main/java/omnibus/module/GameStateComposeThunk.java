/*
 * Routes one of seven composable sections of a game-state view through a shared three-argument
 * function shape. An instance keeps the view and a selector. Invoke casts the first argument to a
 * compose context and the second to a composer, and unboxes the third as an int. It then forwards
 * all three with the view to the section the selector picks and returns that section's result.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GameStateComposeThunk implements Function3 {
    public final int $id;
    public final GameStateView $view;
    public GameStateComposeThunk(final GameStateView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object $ctx, final Object $modifier, final Object $changed) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return GameStateView.composeSection0($view, (ComposeContext) $ctx, (Composer) $modifier, ((Integer) $changed).intValue());
            }
            case 1 -> {
                return GameStateView.composeSection1($view, (ComposeContext) $ctx, (Composer) $modifier, ((Integer) $changed).intValue());
            }
            case 2 -> {
                return GameStateView.composeSection2($view, (ComposeContext) $ctx, (Composer) $modifier, ((Integer) $changed).intValue());
            }
            case 3 -> {
                return GameStateView.composeSection3($view, (ComposeContext) $ctx, (Composer) $modifier, ((Integer) $changed).intValue());
            }
            case 4 -> {
                return GameStateView.composeSection4($view, (ComposeContext) $ctx, (Composer) $modifier, ((Integer) $changed).intValue());
            }
            case 5 -> {
                return GameStateView.composeSection5($view, (ComposeContext) $ctx, (Composer) $modifier, ((Integer) $changed).intValue());
            }
            // Id 6 ends here, as do ids above 6 or below 0, so 42 also calls composeSection6.
            default -> {
                return GameStateView.composeSection6($view, (ComposeContext) $ctx, (Composer) $modifier, ((Integer) $changed).intValue());
            }
        }
    }
}
