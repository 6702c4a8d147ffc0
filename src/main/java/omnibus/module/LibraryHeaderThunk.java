/*
 * Exposes ten LibraryHeader actions as no-argument Kotlin functions: sort, filter, search,
 * settings, edit, select all, refresh, import, layout toggle and dismiss. lambdaId chooses the
 * action and header supplies the receiver.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class LibraryHeaderThunk implements Function0 {
public final int lambdaId;
public final LibraryHeader header;

public LibraryHeaderThunk(LibraryHeader libraryHeader, int i) {
    this.lambdaId = i;
    this.header = libraryHeader;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    // Whatever the chosen static method returns is handed back as Object. lambdaId 9, and any
    // unmatched value, dismisses.
    switch (this.lambdaId) {
        case 0:
            return LibraryHeader.sortAction(header);
        case 1:
            return LibraryHeader.filterAction(header);
        case 2:
            return LibraryHeader.searchAction(header);
        case 3:
            return LibraryHeader.settingsAction(header);
        case 4:
            return LibraryHeader.editAction(header);
        case 5:
            return LibraryHeader.selectAllAction(header);
        case 6:
            return LibraryHeader.refreshAction(header);
        case 7:
            return LibraryHeader.importAction(header);
        case 8:
            return LibraryHeader.toggleLayoutAction(header);
        default:
            return LibraryHeader.dismissAction(header);
    }
}
}
