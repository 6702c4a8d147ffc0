/*
 * Wraps one ChoiceScriptWebView as a three-argument Compose content function, forwarding the
 * context, composer and changed flags with the view to one of two static compose methods chosen by
 * kind.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ChoiceScriptWebViewContent implements Function3 {
    public final ChoiceScriptWebView view;
    public final int kind;

    public ChoiceScriptWebViewContent(ChoiceScriptWebView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws a NullPointerException if the changed argument is null.
        int changed = (Integer) changedArg;
        // Only kind 0 reaches composeBody; every other value, not just 1, goes to bodyContent.
        if (kind != 0) {
            return ChoiceScriptWebView.bodyContent(view, context, composer, changed);
        }
        return ChoiceScriptWebView.composeBody(view, context, composer, changed);
    }
}
