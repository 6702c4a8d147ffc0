/*
 * Wraps a LibrarySection as a no-argument callback that calls one of eleven static LibrarySection
 * methods, picked once by the int given at construction. The section is captured at creation and
 * passed as the only argument on each call. Whatever the target returns is handed back as an
 * Object.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class LibrarySectionThunk implements Function0 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    /**
     * Final, so a callback stays bound to the section it was built with.
     */
    public final LibrarySection section;

    public LibrarySectionThunk(LibrarySection librarySection, int i) {
        this.caseId = i;
        this.section = librarySection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object sortSection;
        Object openGame;
        Object showAllGames;
        Object sectionGames;
        Object expandSection;
        Object sectionTitle;
        Object clearSection;
        Object toggleExpanded;
        Object collapseSection;
        Object refreshSection;
        Object selectFirstGame;
        switch (this.caseId) {
            case 0:
                showAllGames = LibrarySection.showAllGames(section);
                return showAllGames;
            case 1:
                toggleExpanded = LibrarySection.toggleExpanded(section);
                return toggleExpanded;
            case 2:
                sectionTitle = LibrarySection.sectionTitle(section);
                return sectionTitle;
            case 3:
                sectionGames = LibrarySection.sectionGames(section);
                return sectionGames;
            case 4:
                openGame = LibrarySection.openGame(section);
                return openGame;
            case 5:
                selectFirstGame = LibrarySection.selectFirstGame(section);
                return selectFirstGame;
            case 6:
                refreshSection = LibrarySection.refreshSection(section);
                return refreshSection;
            case 7:
                collapseSection = LibrarySection.collapseSection(section);
                return collapseSection;
            case 8:
                expandSection = LibrarySection.expandSection(section);
                return expandSection;
            case 9:
                sortSection = LibrarySection.sortSection(section);
                return sortSection;
            // Reached by 10 and any caseId outside 0 to 9, all of which call clearSection.
            default:
                clearSection = LibrarySection.clearSection(section);
                return clearSection;
        }
    }
}
