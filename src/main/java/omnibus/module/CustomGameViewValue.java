/*
 * Wraps one CustomGameView in a no-argument Kotlin Function0 whose invoke() calls one of nineteen
 * static CustomGameView methods, chosen by the kind fixed at construction. It adds no state of its
 * own. Each call reads nothing but the stored view and kind, so repeated invoke() calls on one
 * instance always reach the same method with the same view. The chosen method's result is returned
 * as an Object.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class CustomGameViewValue implements Function0 {
    public final CustomGameView view;

    /**
     * kind values 0 through 17 map to named cases below; any other int is still valid and falls to
     * the default branch.
     */
    public CustomGameViewValue(CustomGameView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        Object bodyBuilder;
        // The order of the cases is the contract with callers: kind 1 means launchGame, kind 8
        // means isLoadingBinding, and so on, so renumbering a case silently changes which method
        // existing callers reach.
        switch (kind) {
            case 0:
                bodyBuilder = CustomGameView.bodyBuilder(view);
                break;
            case 1:
                bodyBuilder = CustomGameView.launchGame(view);
                break;
            case 2:
                bodyBuilder = CustomGameView.betaPasswordValue(view);
                break;
            case 3:
                bodyBuilder = CustomGameView.onAppearSetup(view);
                break;
            case 4:
                bodyBuilder = CustomGameView.urlTextValue(view);
                break;
            case 5:
                bodyBuilder = CustomGameView.clearErrorMessage(view);
                break;
            case 6:
                bodyBuilder = CustomGameView.betaPasswordBinding(view);
                break;
            case 7:
                bodyBuilder = CustomGameView.urlTextBinding(view);
                break;
            case 8:
                bodyBuilder = CustomGameView.isLoadingBinding(view);
                break;
            case 9:
                bodyBuilder = CustomGameView.errorMessageBinding(view);
                break;
            case 10:
                bodyBuilder = CustomGameView.showAdsBinding(view);
                break;
            case 11:
                bodyBuilder = CustomGameView.urlBinding(view);
                break;
            case 12:
                bodyBuilder = CustomGameView.defaultBetaPasswordBinding(view);
                break;
            case 13:
                bodyBuilder = CustomGameView.hasErrorMessage(view);
                break;
            case 14:
                bodyBuilder = CustomGameView.okButtonBuilder(view);
                break;
            case 15:
                bodyBuilder = CustomGameView.errorTextBuilder(view);
                break;
            case 16:
                bodyBuilder = CustomGameView.urlLabelBuilder(view);
                break;
            case 17:
                bodyBuilder = CustomGameView.betaPasswordBuilder(view);
                break;
            // Catches 18 and every value outside 0–17, so kind 18 and kind 42 both call
            // showAdsValue.
            default:
                bodyBuilder = CustomGameView.showAdsValue(view);
                break;
        }
        return bodyBuilder;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
