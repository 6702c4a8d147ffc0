/*
 * Defers a call to one of twelve static ChoiceScriptWebView helpers until invoke runs, passing
 * only the captured view. Each invoke runs the helper again, and no result is kept between calls.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of ChoiceScriptWebView's helpers, chosen by kind.
public final class ChoiceScriptWebViewThunk implements Function0 {
    /**
     * Values 0 to 10 map to the listed helpers. Anything else, for example 11 or a negative
     * number, reaches scrollUpHandler.
     */
    public final int kind;
    public final ChoiceScriptWebView view;

    public ChoiceScriptWebViewThunk(ChoiceScriptWebView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Nothing is cast here. Whatever the chosen helper returns is handed back as Object
        // without conversion, so the caller must know which kind it built to use the result.
        switch (kind) {
            case 0:
                return ChoiceScriptWebView.localLastCurlDateBinding(this.view);
            case 1:
                return ChoiceScriptWebView.isSharingBinding(this.view);
            case 2:
                return ChoiceScriptWebView.evaluateState4(this.view);
            case 3:
                return ChoiceScriptWebView.hasRestoredGameAfterLoadBinding(this.view);
            case 4:
                return ChoiceScriptWebView.androidWebViewBinding(this.view);
            case 5:
                return ChoiceScriptWebView.evaluateState10(this.view);
            case 6:
                return ChoiceScriptWebView.lastAppliedTopSafeAreaInsetBinding(this.view);
            case 7:
                return ChoiceScriptWebView.preferredBackgroundBinding(this.view);
            case 8:
                return ChoiceScriptWebView.evaluateState16(this.view);
            case 9:
                return ChoiceScriptWebView.evaluateState18(this.view);
            case 10:
                return ChoiceScriptWebView.scrollDownAction(this.view);
            default:
                return ChoiceScriptWebView.scrollUpHandler(this.view);
        }
    }
}
