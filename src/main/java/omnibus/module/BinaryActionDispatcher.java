/*
 * Adapts five two-argument static methods on different view types to Kotlin's Function2 interface,
 * choosing one by the kind fixed at construction. The target and both arguments are cast to the
 * types that branch needs. A target or argument that does not match the kind therefore fails with
 * a ClassCastException when invoked, not when constructed.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.lib.Array;

public final class BinaryActionDispatcher implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public BinaryActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any kind other than 0 to 3, including negative values, falls to the layout-mode branch.
        switch (kind) {
            case 0:
                return DownloadedGamesView.isSortedBefore((DownloadedGamesView) target, (String) arg1, (String) arg2);
            case 1:
                return LibraryView.isLibraryOrderedBefore((LibraryView) target, (String) arg1, (String) arg2);
            case 2:
                return SearchView.compareSearchTokens((SearchView) target, (Array) arg1, (Array) arg2);
            case 3:
                // Kind 3 is the odd one out: its arguments are a Composer and an Integer, not two
                // values of the same type.
                return SideSheetDialogFragment.composeSheetContent((SideSheetDialogFragment) target, (Composer) arg1, (Integer) arg2);
            default:
                return UnifiedLayoutView.compareLayoutModes((UnifiedLayoutView) target, (LayoutMode) arg1, (LayoutMode) arg2);
        }
    }
}
