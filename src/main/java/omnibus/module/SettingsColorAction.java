/*
 * Pairs a SettingsView with a ChoiceScriptColorScheme as a no-argument action. invoke hands both
 * to one of four color picker row methods.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

/** Color picker row action of {@link SettingsView}; {@code kind} selects which one. */
public final class SettingsColorAction implements Function0 {
    /**
     * Kind 0 selects the background row, 1 the link row, 2 the primary text row, and any other
     * value the foreground row.
     */
    public final int kind;
    public final SettingsView view;
    public final ChoiceScriptColorScheme scheme;

    /**
     * The scheme is stored as given and passed as the second argument in every branch; nothing
     * here checks it for null.
     */
    public SettingsColorAction(SettingsView settingsView, ChoiceScriptColorScheme choiceScriptColorScheme, int kind) {
        this.kind = kind;
        this.view = settingsView;
        this.scheme = choiceScriptColorScheme;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ChoiceScriptColorScheme choiceScriptColorScheme = this.scheme;
        SettingsView settingsView = this.view;
        switch (i) {
            case 0:
                return SettingsView.backgroundColorPickerRow_cf8Ipokc$lambda3(settingsView, choiceScriptColorScheme);
            case 1:
                return SettingsView.linkColorPickerRow_cf8Ipokc$lambda13(settingsView, choiceScriptColorScheme);
            case 2:
                return SettingsView.primaryTextColorPickerRow_cf8Ipokc$lambda16(settingsView, choiceScriptColorScheme);
            default:
                return SettingsView.foregroundColorPickerRow_cf8Ipokc$lambda7(settingsView, choiceScriptColorScheme);
        }
    }
}
