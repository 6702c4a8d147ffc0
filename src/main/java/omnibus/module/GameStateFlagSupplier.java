/*
 * Wraps a GameStateDetailView as a no-argument callback whose target, among twenty static
 * GameStateDetailView methods, is fixed by the int given at construction. Most targets return
 * their value directly. The two alert-presented checks go through a boolean local and are boxed on
 * the way out.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameStateFlagSupplier implements Function0 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final GameStateDetailView view;

    public GameStateFlagSupplier(GameStateDetailView gameStateDetailView, int i) {
        this.caseId = i;
        this.view = gameStateDetailView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only case 5 and the default write this. Every other case returns before it is read.
        boolean flag;
        switch (this.caseId) {
            case 0:
                return GameStateDetailView.dismissView(view);
            case 1:
                return GameStateDetailView.showDeleteAlert(view);
            case 2:
                return GameStateDetailView.showRenameAlert(view);
            case 3:
                return GameStateDetailView.showExportSheet(view);
            case 4:
                return GameStateDetailView.showImportSheet(view);
            case 5:
                flag = GameStateDetailView.isDeleteAlertPresented(view);
                break;
            case 6:
                return GameStateDetailView.deleteState(view);
            case 7:
                return GameStateDetailView.renameState(view);
            case 8:
                return GameStateDetailView.exportState(view);
            case 9:
                return GameStateDetailView.importState(view);
            case 10:
                return GameStateDetailView.cancelDelete(view);
            case 11:
                return GameStateDetailView.cancelRename(view);
            case 12:
                return GameStateDetailView.cancelExport(view);
            case 13:
                return GameStateDetailView.cancelImport(view);
            case 14:
                return GameStateDetailView.restoreState(view);
            case 15:
                return GameStateDetailView.cancelRestore(view);
            case 16:
                return GameStateDetailView.showRestoreAlert(view);
            case 17:
                return GameStateDetailView.shareState(view);
            case 18:
                return GameStateDetailView.copyState(view);
            // Reached by 19 and by any caseId outside 0 to 18, all of which read the restore alert
            // flag.
            default:
                flag = GameStateDetailView.isRestoreAlertPresented(view);
                break;
        }
        // Autoboxing turns the primitive into a Boolean, so for caseId 5 a true result comes back
        // as Boolean.TRUE.
        return flag;
    }
}
