/*
 * Adapts four composable methods of one error-logs view to a three-argument function object.
 * Invoke casts its untyped arguments to a compose context, a composer and an int, then passes them
 * with the captured view to the method the selector names. A cast that does not match raises
 * ClassCastException before any of that method's code runs.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ErrorLogsComposeThunk implements Function3 {
    public final int $id;
    public final ErrorLogsView $view;
    public ErrorLogsComposeThunk(final ErrorLogsView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object $ctx, final Object $composer, final Object $modifier) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                // The third argument is unboxed with intValue, so a null there throws
                // NullPointerException instead of reaching composeBody.
                return ErrorLogsView.composeBody($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 1 -> {
                return ErrorLogsView.composeToolbarAction($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 2 -> {
                return ErrorLogsView.composeErrorSection($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            // Id 3 and any other unlisted value land here.
            default -> {
                return ErrorLogsView.composeLogContent($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
        }
    }
}
