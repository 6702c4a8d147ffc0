/*
 * Wraps four composable sections of a story view in one three-argument function type. Invoke casts
 * the context and composer, unboxes the int argument, and passes all three after the captured view
 * to one of composeSection0 through composeSection3, chosen by the selector. It returns that
 * section's result.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class StoryViewComposeThunk implements Function3 {
    public final int $id;
    public final StoryView $view;
    /**
     * The view comes first and the selector last, the reverse of the field order.
     */
    public StoryViewComposeThunk(final StoryView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object $ctx, final Object $composer, final Object $modifier) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return StoryView.composeSection0($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 1 -> {
                return StoryView.composeSection1($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 2 -> {
                return StoryView.composeSection2($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            default -> {
                // Id 3 and any id above 3 or below 0 call composeSection3.
                return StoryView.composeSection3($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
        }
    }
}
