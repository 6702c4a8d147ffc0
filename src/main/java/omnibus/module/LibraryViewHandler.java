/*
 * Adapts one-argument callbacks onto a captured LibraryView, choosing among nine static
 * LibraryView methods by the int given at construction. invoke casts its argument to
 * NavigationPath, SearchToken, Tuple2, Game or String according to the case and returns the
 * target's result unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.NavigationPath;

public final class LibraryViewHandler implements Function1 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final LibraryView view;

    public LibraryViewHandler(LibraryView libraryView, int i) {
        this.caseId = i;
        this.view = libraryView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object onGameDeleted;
        Object setNavigationPath;
        Object onTokenSelected;
        Object onGameDownloaded;
        Object onDetailPathChanged;
        Object onGameOpened;
        Object onSearchTextChanged;
        Object onNavigationPathChanged;
        Object onSortChanged;
        switch (this.caseId) {
            // Cases 0, 2 and 4 all take a NavigationPath yet reach three different methods.
            case 0:
                onNavigationPathChanged = LibraryView.onNavigationPathChanged(view, (NavigationPath) obj);
                return onNavigationPathChanged;
            case 1:
                onTokenSelected = LibraryView.onTokenSelected(view, (SearchToken) obj);
                return onTokenSelected;
            case 2:
                setNavigationPath = LibraryView.setNavigationPath(view, (NavigationPath) obj);
                return setNavigationPath;
            case 3:
                onSortChanged = LibraryView.onSortChanged(view, (Tuple2) obj);
                return onSortChanged;
            case 4:
                onDetailPathChanged = LibraryView.onDetailPathChanged(view, (NavigationPath) obj);
                return onDetailPathChanged;
            case 5:
                onGameOpened = LibraryView.onGameOpened(view, (Game) obj);
                return onGameOpened;
            case 6:
                onSearchTextChanged = LibraryView.onSearchTextChanged(view, (String) obj);
                return onSearchTextChanged;
            case 7:
                onGameDeleted = LibraryView.onGameDeleted(view, (Game) obj);
                return onGameDeleted;
            // Reached by 8 and any unlisted caseId, all of which treat the argument as a Game.
            default:
                onGameDownloaded = LibraryView.onGameDownloaded(view, (Game) obj);
                return onGameDownloaded;
        }
    }
}
