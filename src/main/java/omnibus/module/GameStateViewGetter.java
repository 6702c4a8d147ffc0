/*
 * Packs the parameterless GameStateView actions behind one no-argument callback class, selecting
 * the action by the index given at construction. Each call forwards the stored view and returns
 * the handler's result, so callbacks built from the same view all act on that one instance.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameStateViewGetter implements Function0 {
    public final int index;
    public final GameStateView view;

    /**
     * Explicit cases run from 0 to 18; 19 commits an edit, and so does any value above 19 or below
     * 0, since all of them reach the final return.
     */
    public GameStateViewGetter(GameStateView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The case numbering is what callers rely on: renumbering a case changes which action
        // existing index values trigger.
        switch (index) {
            case 0:
                return GameStateView.onRefreshState(view);
            case 1:
                return GameStateView.onCopyState(view);
            case 2:
                return GameStateView.onResetState(view);
            case 3:
                return GameStateView.onSaveState(view);
            case 4:
                return GameStateView.onLoadState(view);
            case 5:
                return GameStateView.onClearSearch(view);
            case 6:
                return GameStateView.onDismiss(view);
            case 7:
                return GameStateView.onExportState(view);
            case 8:
                return GameStateView.onImportState(view);
            case 9:
                return GameStateView.onDeleteVariable(view);
            case 10:
                return GameStateView.onAddVariable(view);
            case 11:
                return GameStateView.onEditVariable(view);
            case 12:
                return GameStateView.onRestartGame(view);
            case 13:
                return GameStateView.onShowStats(view);
            case 14:
                return GameStateView.onHideStats(view);
            case 15:
                return GameStateView.onSortVariables(view);
            case 16:
                return GameStateView.onFilterVariables(view);
            case 17:
                return GameStateView.onToggleTemps(view);
            case 18:
                return GameStateView.onCancelEdit(view);
        }
        return GameStateView.onCommitEdit(view);
    }
}
