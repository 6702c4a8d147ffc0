/*
 * Captures a SettingsView, a ChoiceScriptColorScheme and a scale in a Kotlin Function3. invoke()
 * forwards all three, plus the cast ComposeContext, Composer and int arguments, to
 * composeColorSchemeOption for kind 0 or to composeColorSchemePreview for every other kind. The
 * scheme and scale are final, so one instance always describes a single scheme at a single scale.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SettingsViewContent implements Function3 {
    public final double scale;
    public final SettingsView view;
    public final ChoiceScriptColorScheme scheme;

    /**
     * Parameter order (view, scheme, scale) matches the order passed to both targets; reordering
     * fields does not matter, but reordering the call arguments would.
     */
    public SettingsViewContent(SettingsView view, ChoiceScriptColorScheme scheme, double scale, int kind) {
        this.kind = kind;
        this.view = view;
        this.scheme = scheme;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeColorSchemeOption;
        switch (kind) {
            case 0:
                composeColorSchemeOption = SettingsView.composeColorSchemeOption(view, scheme, scale,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeColorSchemeOption = SettingsView.composeColorSchemePreview(view, scheme, scale,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeColorSchemeOption;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
