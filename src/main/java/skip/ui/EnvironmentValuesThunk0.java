/*
 * Supplies default values for EnvironmentValues entries through a single no-argument Function0
 * class. The kind given at construction fixes which of thirty EnvironmentValues default getters
 * invoke calls. Nothing is computed at construction: the getter runs only when invoke is called,
 * and again on every call, because no result is cached.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentValuesThunk0 implements Function0 {

    /**
     * kind is stored as given. Values outside 0 to 28 are not rejected and behave like the last
     * branch.
     */
    public EnvironmentValuesThunk0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each kind number is bound to its position in this switch, starting with colorScheme,
        // dismiss, openURL and font. Reordering or inserting cases would change which default an
        // existing kind number returns.
        switch (this.kind) {
            case 0:
                return EnvironmentValues.colorSchemeDefault();
            case 1:
                return EnvironmentValues.dismissDefault();
            case 2:
                return EnvironmentValues.openURLDefault();
            case 3:
                return EnvironmentValues.fontDefault();
            case 4:
                return EnvironmentValues.horizontalSizeClassDefault();
            case 5:
                return EnvironmentValues.verticalSizeClassDefault();
            case 6:
                return EnvironmentValues.isEnabledDefault();
            case 7:
                return EnvironmentValues.localeDefault();
            case 8:
                return EnvironmentValues.timeZoneDefault();
            case 9:
                return EnvironmentValues.calendarDefault();
            case 10:
                return EnvironmentValues.layoutDirectionDefault();
            case 11:
                return EnvironmentValues.lineLimitDefault();
            case 12:
                return EnvironmentValues.multilineTextAlignmentDefault();
            case 13:
                return EnvironmentValues.refreshDefault();
            case 14:
                return EnvironmentValues.isSearchingDefault();
            case 15:
                return EnvironmentValues.dismissSearchDefault();
            case 16:
                return EnvironmentValues.editModeDefault();
            case 17:
                return EnvironmentValues.scenePhaseDefault();
            case 18:
                return EnvironmentValues.presentationModeDefault();
            case 19:
                return EnvironmentValues.redactionReasonsDefault();
            case 20:
                return EnvironmentValues.textCaseDefault();
            case 21:
                return EnvironmentValues.backgroundStyleDefault();
            case 22:
                return EnvironmentValues.foregroundStyleDefault();
            case 23:
                return EnvironmentValues.tintDefault();
            case 24:
                return EnvironmentValues.isFocusedDefault();
            case 25:
                return EnvironmentValues.scrollDismissesKeyboardDefault();
            case 26:
                return EnvironmentValues.autocorrectionDisabledDefault();
            case 27:
                return EnvironmentValues.textInputAutocapitalizationDefault();
            case 28:
                return EnvironmentValues.controlSizeDefault();
            // Kind 29 and any unmatched value return the allowsHitTesting default.
            default:
                return EnvironmentValues.allowsHitTestingDefault();
        }
    }

    private final int kind;
}
