/*
 * Wraps one LibraryView as a three-argument Compose content function. Invoke unpacks the context,
 * composer and changed flags and forwards them with the view to the header, grid or grid-footer
 * composer selected by kind.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LibraryViewContent implements Function3 {
    public final LibraryView view;
    public final int kind;

    public LibraryViewContent(LibraryView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Kinds 0 and 1 are explicit. Kind 2 and any other value compose the grid footer.
        switch (kind) {
            case 0:
                return LibraryView.composeLibraryHeader(view, context, composer, changed);
            case 1:
                return LibraryView.composeLibraryGrid(view, context, composer, changed);
            default:
                return LibraryView.composeLibraryGridFooter(view, context, composer, changed);
        }
    }
}
