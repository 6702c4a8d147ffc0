package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that captures a HeatLevel and forwards it to a view helper, chosen by kind.
public final class HeatLevelThunk implements Function0 {
    /**
     * 0 and 1 go to GameDetailView, and 2 to SearchFiltersView's label. Any other value calls
     * selectHeatLevel.
     */
    public final int kind;
    public final HeatLevel level;

    public HeatLevelThunk(HeatLevel level, int kind) {
        this.kind = kind;
        this.level = level;
    }

    @Override
    public final Object invoke() {
        // A wrong kind can turn a label lookup into a selection, because the default runs
        // selectHeatLevel.
        switch (kind) {
            case 0:
                return GameDetailView.buildHeatLevelBadge(this.level);
            case 1:
                return GameDetailView.makeHeatBadge(this.level);
            case 2:
                return SearchFiltersView.heatLevelLabel(this.level);
            default:
                return SearchFiltersView.selectHeatLevel(this.level);
        }
    }
}
