/*
 * Binds a SettingsView to a one-argument handler. invoke casts the argument to the type the
 * selected branch needs and forwards it with the view to one of sixteen static methods on
 * SettingsView.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.ui.NavigationPath;

/** One-argument handler of {@link SettingsView}; {@code kind} selects which one. */
public final class SettingsActionHandler implements Function1 {
    /**
     * Kinds 0, 1, 2, 4, 5, 6, 7, 9 and 10 expect a Boolean. Kind 3 expects a URL, 13 a Game and 14
     * a Double. Kinds 8, 11 and 12 expect a NavigationPath, as does every other value, which
     * reaches chaptersTextSizeStepper$lambda12.
     */
    public final int kind;
    public final SettingsView view;

    public SettingsActionHandler(SettingsView settingsView, int kind) {
        this.kind = kind;
        this.view = settingsView;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        SettingsView settingsView = this.view;
        switch (i) {
            // The argument is cast only within its branch, so a wrong type fails only when that
            // kind is invoked.
            case 0:
                return SettingsView.Form$lambda14(settingsView, (Boolean) p1);
            case 1:
                return SettingsView.Form$lambda15(settingsView, (Boolean) p1);
            case 2:
                return SettingsView.make3DSTopScreenButton$lambda29$lambda27(settingsView, (Boolean) p1);
            case 3:
                return SettingsView.buildNotificationControls$lambda14(settingsView, (URL) p1);
            case 4:
                return SettingsView.make3DSBottomScreenButton$lambda30$lambda28(settingsView, (Boolean) p1);
            case 5:
                return SettingsView.make3DSSoundButton$lambda32$lambda31(settingsView, (Boolean) p1);
            case 6:
                return SettingsView.make3DSSideLoadedRomsButton$lambda35$lambda33(settingsView, (Boolean) p1);
            case 7:
                return SettingsView.make3DSSleepModeButton$lambda21$lambda19(settingsView, (Boolean) p1);
            case 8:
                return SettingsView.choiceScriptColorSchemeOverrideRows$lambda10(settingsView, (NavigationPath) p1);
            case 9:
                return SettingsView.make3DSStartModeButton$lambda26$lambda24(settingsView, (Boolean) p1);
            case 10:
                return SettingsView.make3DSOrientationButton$lambda18$lambda16(settingsView, (Boolean) p1);
            case 11:
                return SettingsView.choiceScriptColorSchemeNavigationRows$lambda5(settingsView, (NavigationPath) p1);
            case 12:
                return SettingsView.choiceScriptColorSchemeSection$lambda8(settingsView, (NavigationPath) p1);
            case 13:
                return SettingsView.choiceScriptStartModeButton$lambda24(settingsView, (Game) p1);
            case 14:
                return SettingsView.make3DSMasterVolumeSlider$lambda41(settingsView, (Double) p1);
            default:
                return SettingsView.chaptersTextSizeStepper$lambda12(settingsView, (NavigationPath) p1);
        }
    }
}
