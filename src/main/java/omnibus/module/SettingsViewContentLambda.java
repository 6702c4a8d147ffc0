/*
 * Makes a three-argument composable function from a SettingsView and a ChoiceScriptColorScheme.
 * Each invoke passes the view and the scheme first, then the cast ComposeContext, Composer and
 * Integer. The target is one of four static SettingsView methods, chosen by the case given at
 * construction.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of SettingsView's composable lambdas, chosen by caseIndex.
public final class SettingsViewContentLambda implements Function3 {
    public final SettingsView view;
    public final int caseIndex;
    public final ChoiceScriptColorScheme colorScheme;

    public SettingsViewContentLambda(SettingsView settingsView, ChoiceScriptColorScheme choiceScriptColorScheme, int i) {
        this.caseIndex = i;
        view = settingsView;
        colorScheme = choiceScriptColorScheme;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 2 are matched; 3 and any other value go to dataPolicySectionLambda5.
        switch (caseIndex) {
            case 0:
                // The scheme captured at construction is reused on every call, so a different
                // scheme needs a new instance.
                return SettingsView.accessContentLambda0(view, colorScheme, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SettingsView.contentLambda7(view, colorScheme, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SettingsView.contentLambda62(view, colorScheme, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SettingsView.dataPolicySectionLambda5(view, colorScheme, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
