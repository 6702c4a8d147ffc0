/*
 * Exposes five SettingsView actions as no-argument Kotlin functions: restoring purchases, signing
 * in, signing out, opening the privacy policy and sending feedback. lambdaId picks one, and 4 or
 * any unmatched value sends feedback.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SettingsViewThunk2 implements Function0 {
public final int lambdaId;
public final SettingsView view;

public SettingsViewThunk2(SettingsView settingsView, int i) {
    this.lambdaId = i;
    this.view = settingsView;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    switch (this.lambdaId) {
        case 0:
            return SettingsView.restorePurchasesAction(view);
        case 1:
            return SettingsView.signInAction(view);
        case 2:
            return SettingsView.signOutAction(view);
        case 3:
            return SettingsView.openPrivacyPolicyAction(view);
        default:
            return SettingsView.sendFeedbackAction(view);
    }
}
}
