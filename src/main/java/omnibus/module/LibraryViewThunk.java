/*
 * Holds a LibraryView and a selector. On invoke it calls one of eight static LibraryView helpers
 * with that view and returns the helper's result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of LibraryView's helpers, chosen by kind.
public final class LibraryViewThunk implements Function0 {
    /**
     * Set once. Values 0 to 6 map to the listed helpers, and any other number reaches
     * clearSearchAction.
     */
    public final int kind;
    public final LibraryView view;

    public LibraryViewThunk(LibraryView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The dispatch runs again on each invoke. The helper is called once per invoke and its
        // result is not kept.
        switch (kind) {
            case 0:
                return LibraryView.refreshAction(this.view);
            case 1:
                return LibraryView.sortOrderBinding(this.view);
            case 2:
                return LibraryView.searchTextBinding(this.view);
            case 3:
                return LibraryView.selectionBinding(this.view);
            case 4:
                return LibraryView.showSettingsAction(this.view);
            case 5:
                return LibraryView.showDownloadsAction(this.view);
            case 6:
                return LibraryView.reloadGamesAction(this.view);
            default:
                return LibraryView.clearSearchAction(this.view);
        }
    }
}
