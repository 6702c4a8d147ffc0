/*
 * Captures a SettingsView, a ChoiceScriptColorScheme and a double, and exposes them as a
 * no-argument function. Invoke passes all three, in that order, to one of two static SettingsView
 * methods.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of SettingsView's color scheme lambdas, chosen by caseIndex.
public final class SettingsViewColorThunk implements Function0 {
    public final ChoiceScriptColorScheme colorScheme;
    public final double value;
    public final int caseIndex;
    public final SettingsView view;

    public SettingsViewColorThunk(SettingsView settingsView, ChoiceScriptColorScheme choiceScriptColorScheme, double d, int i) {
        this.caseIndex = i;
        this.view = settingsView;
        this.colorScheme = choiceScriptColorScheme;
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects appStoreRowLambda81; any other value selects
        // AnimatedComparisonVideoPlayerLambda24.
        switch (caseIndex) {
            case 0:
                return SettingsView.appStoreRowLambda81(this.view, this.colorScheme, this.value);
            default:
                return SettingsView.AnimatedComparisonVideoPlayerLambda24(this.view, this.colorScheme, this.value);
        }
    }
}
