/*
 * Provides the compose content slots of SearchFiltersView through one three-argument callback
 * class, choosing the slot by a fixed index. Filter sections, buttons, toolbar, header, footer and
 * navigation content each get their own index, and all share the view passed at construction.
 * Context, composer and change flags are cast from Object and forwarded unchanged, so the view's
 * builders see the caller's composition state directly.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchFiltersViewContent implements Function3 {
    public final int index;
    public final SearchFiltersView view;

    /**
     * Index 0 to 10 covers the filter sections in the order sort, genre, length, price, rating,
     * ownership, download, tag, author, series and release; 11 to 18 cover reset, apply, toolbar,
     * header, footer, clear, done and cancel content.
     */
    public SearchFiltersViewContent(SearchFiltersView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return SearchFiltersView.sortSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return SearchFiltersView.genreSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return SearchFiltersView.lengthSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return SearchFiltersView.priceSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return SearchFiltersView.ratingSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5:
                return SearchFiltersView.ownershipSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 6:
                return SearchFiltersView.downloadSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 7:
                return SearchFiltersView.tagSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 8:
                return SearchFiltersView.authorSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 9:
                return SearchFiltersView.seriesSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 10:
                return SearchFiltersView.releaseSectionContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 11:
                return SearchFiltersView.resetButtonContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 12:
                return SearchFiltersView.applyButtonContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 13:
                return SearchFiltersView.toolbarContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 14:
                return SearchFiltersView.headerContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 15:
                return SearchFiltersView.footerContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 16:
                return SearchFiltersView.clearButtonContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 17:
                return SearchFiltersView.doneButtonContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 18:
                return SearchFiltersView.cancelButtonContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        // Index 19 and every value outside 0 to 18 reach navigation content, so a bad index
        // renders navigation instead of failing; a new slot needs its own case above this line or
        // it will be caught here.
        return SearchFiltersView.navigationContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
