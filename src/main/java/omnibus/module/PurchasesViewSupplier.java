/*
 * Wraps a PurchasesView as a no-argument callback bound to one of 25 static targets by the int
 * given at construction. Cases 0 to 2 call helpers on PurchasesView$performRestorePurchases$2,
 * PurchasesView$performSignInToRestore$2 and PurchasesView$sendPurchasesDiagnosticsToSupport$2,
 * and the rest call PurchasesView itself. Each target gets the captured view as its only argument,
 * and its result is returned unchanged as an Object. Both fields are final, so an instance never
 * changes view or target.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class PurchasesViewSupplier implements Function0 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    /**
     * Passed as the sole argument to every target, including the three that live outside
     * PurchasesView.
     */
    public final PurchasesView view;

    public PurchasesViewSupplier(PurchasesView purchasesView, int i) {
        this.caseId = i;
        this.view = purchasesView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each local carries one case's result straight to its return.
        Object clearRestoring;
        Object clearSigningIn;
        Object clearSupportMailSending;
        Object restorePurchasesAction;
        Object signInToRestoreAction;
        Object sendDiagnosticsAction;
        Object dismissRestoreAlert;
        Object dismissSignInAlert;
        Object dismissSupportAlert;
        Object restoreAlertTitle;
        Object signInAlertTitle;
        Object supportAlertTitle;
        Object restoreAlertMessage;
        Object signInAlertMessage;
        Object supportAlertMessage;
        Object purchasesList;
        Object subscriptionsList;
        Object manageSubscriptionsAction;
        Object isRestoring;
        Object isSigningIn;
        Object isSendingDiagnostics;
        Object openPrivacyPolicy;
        Object openTermsOfUse;
        Object openSupportPage;
        Object purchasesFooter;
        switch (this.caseId) {
            // These three cases are the only ones whose target class is not PurchasesView.
            case 0:
                clearRestoring = PurchasesView$performRestorePurchases$2.clearRestoring(view);
                return clearRestoring;
            case 1:
                clearSigningIn = PurchasesView$performSignInToRestore$2.clearSigningIn(view);
                return clearSigningIn;
            case 2:
                clearSupportMailSending = PurchasesView$sendPurchasesDiagnosticsToSupport$2.clearSupportMailSending(view);
                return clearSupportMailSending;
            case 3:
                restorePurchasesAction = PurchasesView.restorePurchasesAction(view);
                return restorePurchasesAction;
            case 4:
                signInToRestoreAction = PurchasesView.signInToRestoreAction(view);
                return signInToRestoreAction;
            case 5:
                sendDiagnosticsAction = PurchasesView.sendDiagnosticsAction(view);
                return sendDiagnosticsAction;
            case 6:
                dismissRestoreAlert = PurchasesView.dismissRestoreAlert(view);
                return dismissRestoreAlert;
            case 7:
                dismissSignInAlert = PurchasesView.dismissSignInAlert(view);
                return dismissSignInAlert;
            case 8:
                dismissSupportAlert = PurchasesView.dismissSupportAlert(view);
                return dismissSupportAlert;
            // Cases 9 to 14 pair up by alert: the titles for restore, sign-in and support come
            // first, then the messages in the same order.
            case 9:
                restoreAlertTitle = PurchasesView.restoreAlertTitle(view);
                return restoreAlertTitle;
            case 10:
                signInAlertTitle = PurchasesView.signInAlertTitle(view);
                return signInAlertTitle;
            case 11:
                supportAlertTitle = PurchasesView.supportAlertTitle(view);
                return supportAlertTitle;
            case 12:
                restoreAlertMessage = PurchasesView.restoreAlertMessage(view);
                return restoreAlertMessage;
            case 13:
                signInAlertMessage = PurchasesView.signInAlertMessage(view);
                return signInAlertMessage;
            case 14:
                supportAlertMessage = PurchasesView.supportAlertMessage(view);
                return supportAlertMessage;
            case 15:
                purchasesList = PurchasesView.purchasesList(view);
                return purchasesList;
            case 16:
                subscriptionsList = PurchasesView.subscriptionsList(view);
                return subscriptionsList;
            case 17:
                manageSubscriptionsAction = PurchasesView.manageSubscriptionsAction(view);
                return manageSubscriptionsAction;
            // Cases 18 to 20 call isRestoring, isSigningIn and isSendingDiagnostics, matching the
            // order of the clear helpers in cases 0 to 2.
            case 18:
                isRestoring = PurchasesView.isRestoring(view);
                return isRestoring;
            case 19:
                isSigningIn = PurchasesView.isSigningIn(view);
                return isSigningIn;
            case 20:
                isSendingDiagnostics = PurchasesView.isSendingDiagnostics(view);
                return isSendingDiagnostics;
            case 21:
                openPrivacyPolicy = PurchasesView.openPrivacyPolicy(view);
                return openPrivacyPolicy;
            case 22:
                openTermsOfUse = PurchasesView.openTermsOfUse(view);
                return openTermsOfUse;
            case 23:
                openSupportPage = PurchasesView.openSupportPage(view);
                return openSupportPage;
            // Reached by 24 and by every caseId outside 0 to 23, all of which build the purchases
            // footer.
            default:
                purchasesFooter = PurchasesView.purchasesFooter(view);
                return purchasesFooter;
        }
    }
}
