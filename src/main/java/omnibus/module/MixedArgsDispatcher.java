/*
 * Bundles two captured values with an index so a single-argument callback can call a
 * three-argument function, passing the captured pair first and the runtime argument last. The
 * fields are typed Object and only get concrete types at the cast for the chosen case, so what
 * context and arg hold differs per index.
 */
package omnibus.module;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.foundation.URL;
import skip.lib.CheckedContinuation;
import skip.lib.Set;

public final class MixedArgsDispatcher implements Function1 {
    public final Object context;
    public final Object arg;
    public final int index;

    /**
     * Argument roles vary by case: index 6 expects a Game as context and a PurchasesView as arg,
     * while index 5 expects PurchaseDetailView as context and Game as arg, so callers must build
     * values matching the case they select.
     */
    public MixedArgsDispatcher(int index, Object context, Object arg) {
        this.index = index;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object result) {
        switch (index) {
            case 0:
                return ChoiceScriptWebView$captureAndroidScreenshotForCurl$2.captureWebViewScreenshot((WebView) context, (androidx.activity.p) arg, (CheckedContinuation) result);
            case 1:
                return AndroidLoggingHostView.onHostSizeChanged((androidx.compose.ui.unit.c) context, (AndroidLoggingHostView) arg, (androidx.compose.ui.unit.l) result);
            case 2:
                return ChoiceScriptWebView.onWebViewUpdate((ChoiceScriptWebView) context, (androidx.compose.runtime.b1) arg, (WebView) result);
            case 3:
                return Game.isSameSeries((Game) context, (String) arg, (Game) result);
            case 4:
                return GamePurchaseData.isInPurchaseSet((GamePurchaseData) context, (Set) arg, (String) result);
            case 5:
                return PurchaseDetailView.handleProductId((PurchaseDetailView) context, (Game) arg, (String) result);
            case 6:
                return PurchasesView.handleGameProductId((Game) context, (PurchasesView) arg, (String) result);
            case 7:
                return StoreDerivedLists.Companion.isTopSellerKey((Set) context, (Date) arg, (Game) result);
            case 8:
                return StoreView.onStorySelected((StoreView) context, (Function1) arg, (Story) result);
            case 9:
                return StoreView.onGameUrl((Function1) context, (Game) arg, (URL) result);
        }
        // Index 10 and any out-of-range value cast context to Stories, arg to Date and the result
        // to Story before calling isActiveStory.
        return Stories.isActiveStory((Stories) context, (Date) arg, (Story) result);
    }
}
