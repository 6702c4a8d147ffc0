/*
 * Routes a one-argument call to one of six static ChoiceScriptWebView helpers. It passes the
 * captured view first and the argument cast to the type that helper expects. The kind fixed at
 * construction picks the helper, and nothing else is stored or changed between calls.
 */
package omnibus.module;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.ui.NavigationPath;

// One-argument lambda that forwards to one of ChoiceScriptWebView's helpers, chosen by kind.
public final class ChoiceScriptWebViewCallback implements Function1 {
    /**
     * Fixed for the life of the object. Values 0 to 4 pick a specific helper, and any other value
     * falls to the default branch.
     */
    public final int kind;
    public final ChoiceScriptWebView view;

    public ChoiceScriptWebViewCallback(ChoiceScriptWebView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        // Example: kind 5, or any value outside 0 to 4 such as -1, reaches navigationPath. Each
        // branch's cast throws ClassCastException if p1 is not the type it expects, while a null
        // p1 passes the cast unchanged.
        switch (kind) {
            case 0:
                return ChoiceScriptWebView.applyAndroidWebView(this.view, (WebView) p1);
            case 1:
                return ChoiceScriptWebView.applyLastCurlDate(this.view, (Date) p1);
            case 2:
                return ChoiceScriptWebView.localLastCurlDate(this.view, (Date) p1);
            case 3:
                return ChoiceScriptWebView.createWebView(this.view, (Context) p1);
            case 4:
                return ChoiceScriptWebView.applyCrossFrameMessages(this.view, (Array) p1);
            default:
                return ChoiceScriptWebView.navigationPath(this.view, (NavigationPath) p1);
        }
    }
}
