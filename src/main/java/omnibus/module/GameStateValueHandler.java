/*
 * Adapts a one-argument callback onto a captured GameStateDetailView. Case 0 passes a Boolean to
 * setDeleteAlertPresented and case 1 passes one to setRestoreAlertPresented. Anything else treats
 * the argument as a skip.foundation.Date for setSelectedDate.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;

public final class GameStateValueHandler implements Function1 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final GameStateDetailView view;

    public GameStateValueHandler(GameStateDetailView gameStateDetailView, int i) {
        this.caseId = i;
        this.view = gameStateDetailView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object setSelectedDate;
        Object setRestoreAlertPresented;
        Object setDeleteAlertPresented;
        switch (this.caseId) {
            case 0:
                setDeleteAlertPresented = GameStateDetailView.setDeleteAlertPresented(view, (Boolean) obj);
                return setDeleteAlertPresented;
            case 1:
                setRestoreAlertPresented = GameStateDetailView.setRestoreAlertPresented(view, (Boolean) obj);
                return setRestoreAlertPresented;
            // Any caseId other than 0 or 1, including negatives, casts to Date, so a Boolean sent
            // here throws ClassCastException.
            default:
                setSelectedDate = GameStateDetailView.setSelectedDate(view, (Date) obj);
                return setSelectedDate;
        }
    }
}
