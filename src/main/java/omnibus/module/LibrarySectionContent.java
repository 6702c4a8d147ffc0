/*
 * Gives ten composable pieces of a LibrarySection one shared Function3 type. invoke switches on
 * the index fixed at construction and calls the matching static LibrarySection method with the
 * stored section, the compose context, the composer and the unboxed integer. Indices 0 through 8
 * select the header, title, grid, row, empty state, footer, body, items and more button; every
 * other index composes the content. The chosen method's return value is passed back unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LibrarySectionContent implements Function3 {
    public final int index;
    /**
     * The section is captured once, so every composition made through this instance draws from the
     * same LibrarySection object.
     */
    public final LibrarySection section;

    public LibrarySectionContent(LibrarySection section, int i) {
        this.index = i;
        this.section = section;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            // The casts run before the call, so a wrong argument type fails with
            // ClassCastException before any composition starts.
            case 0: return LibrarySection.composeHeader(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 1: return LibrarySection.composeTitle(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 2: return LibrarySection.composeGrid(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 3: return LibrarySection.composeRow(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 4: return LibrarySection.composeEmptyState(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 5: return LibrarySection.composeFooter(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 6: return LibrarySection.composeBody(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 7: return LibrarySection.composeItems(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 8: return LibrarySection.composeMoreButton(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default: return LibrarySection.composeContent(section, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
