/*
 * Thirty zero-argument callbacks on a SettingsView share this Function0 type. invoke passes the
 * stored view to the static method picked by the index; the targets cover sign-in and sign-out,
 * notifications, restoring purchases, alert handling, links and the section builders. Indices 3,
 * 6, 11, 14, 15, 16, 17 and 20 call boolean methods whose results are boxed with Boolean.valueOf,
 * so those return a Boolean; the others return the method's own result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SettingsViewActions implements Function0 {
    public final int index;
    public final SettingsView view;

    public SettingsViewActions(SettingsView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Indices 0 and 1 call helpers on nested SettingsView types, still passing the same
            // view.
            case 0: return SettingsView$beginGameServicesSignIn$1.signIn(view);
            case 1: return SettingsView$body$1$3$1$1$1$1$1$1$1$1$1$1$1$4$1$1.onTap(view);
            case 2: return SettingsView.signOutAction(view);
            case 3: return Boolean.valueOf(SettingsView.isSignedIn(view));
            case 4: return SettingsView.toggleNotifications(view);
            case 5: return SettingsView.notificationsState(view);
            case 6: return Boolean.valueOf(SettingsView.isNotificationsEnabled(view));
            case 7: return SettingsView.accountSection(view);
            case 8: return SettingsView.openPrivacyPolicy(view);
            case 9: return SettingsView.openSupport(view);
            case 10: return SettingsView.restorePurchasesAction(view);
            case 11: return Boolean.valueOf(SettingsView.isRestoring(view));
            case 12: return SettingsView.restoringState(view);
            case 13: return SettingsView.signInState(view);
            case 14: return Boolean.valueOf(SettingsView.showsSignOutConfirmation(view));
            case 15: return Boolean.valueOf(SettingsView.isGameServicesAvailable(view));
            case 16: return Boolean.valueOf(SettingsView.isSigningIn(view));
            case 17: return Boolean.valueOf(SettingsView.hasAccount(view));
            case 18: return SettingsView.alertState(view);
            case 19: return SettingsView.dismissAlert(view);
            case 20: return Boolean.valueOf(SettingsView.isAlertPresented(view));
            case 21: return SettingsView.alertMessage(view);
            case 22: return SettingsView.aboutSection(view);
            case 23: return SettingsView.versionLabel(view);
            case 24: return SettingsView.gameServicesSection(view);
            case 25: return SettingsView.notificationsSection(view);
            case 26: return SettingsView.purchasesSection(view);
            case 27: return SettingsView.settingsSections(view);
            case 28: return SettingsView.confirmSignOut(view);
            // Every index outside 0–28 runs the close action.
            default: return SettingsView.closeAction(view);
        }
    }
}
