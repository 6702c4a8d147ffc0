/*
 * Pairs a LibraryView with a single-argument callback and presents them as a Compose content
 * function. Both are passed, with the context, composer and changed flags, to either the filters
 * or the actions composer.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LibraryViewFunctionContent implements Function3 {
    public final LibraryView view;
    /**
     * Handed unchanged to the chosen compose method; this class never invokes it itself.
     */
    public final Function1 callback;
    public final int kind;

    public LibraryViewFunctionContent(LibraryView view, Function1 callback, int kind) {
        this.view = view;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Kind 0 selects the actions composer; every other value selects the filters composer.
        if (kind != 0) {
            return LibraryView.composeLibraryFilters(view, callback, context, composer, changed);
        }
        return LibraryView.composeLibraryActions(view, callback, context, composer, changed);
    }
}
