/*
 * Routes a three-argument Compose call, together with a captured HeatLevel, to one of three render
 * functions: two on GameDetailView and one on SearchFiltersView. The int given at construction
 * picks the target, and it never changes.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class HeatLevelComposeDispatcher implements Function3 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final HeatLevel level;

    public HeatLevelComposeDispatcher(HeatLevel heatLevel, int i) {
        this.caseId = i;
        this.level = heatLevel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj3).intValue();
        ComposeContext ctx = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        switch (this.caseId) {
            case 0:
                return GameDetailView.renderHeatLevelBadge(level, ctx, composer, intValue);
            case 1:
                return GameDetailView.renderHeatLevel(level, ctx, composer, intValue);
            // Every caseId except 0 and 1 renders the level as a SearchFiltersView option.
            default:
                return SearchFiltersView.renderHeatLevelOption(level, ctx, composer, intValue);
        }
    }
}
