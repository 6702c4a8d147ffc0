/*
 * Wraps two composable sections of a prices-last-updated row in a three-argument function object.
 * Invoke casts the context and composer, unboxes the int argument, and forwards all three with the
 * captured row. Id 0 selects composeSection0 and every other id selects composeSection1.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PricesLastUpdatedComposeThunk implements Function3 {
    public final int $id;
    public final PricesLastUpdatedRow $view;
    public PricesLastUpdatedComposeThunk(final PricesLastUpdatedRow $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object $ctx, final Object $composer, final Object $modifier) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                // A null third argument fails here with NullPointerException, and a non-Integer
                // one fails with ClassCastException, before the section is called.
                return PricesLastUpdatedRow.composeSection0($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            default -> {
                return PricesLastUpdatedRow.composeSection1($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
        }
    }
}
