/*
 * Wraps a view and a case number as a three-argument Kotlin function whose invoke forwards the
 * view, context, composer and Integer argument to one of three static compose targets.
 */
package skip.app.lovin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.View;

public final class AdViewComposeFunction implements Function3 {
    public final int index;
    public final View view;

    public AdViewComposeFunction(View view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        int index = this.index;
        View view = this.view;

        // Cases 0 and 1 need an AppLovinAdViewWrapper as the view, and every other index, such as
        // 2 or -1, needs a SkipAppLovinAdView. A mismatched view throws ClassCastException only
        // when invoke runs.
        switch (index) {
            case 0:
                return AppLovinAdViewWrapper.q4((AppLovinAdViewWrapper) view, (ComposeContext) object, (Composer) object1, (Integer) object2);
            case 1:
                return AppLovinAdViewWrapper.u0((AppLovinAdViewWrapper) view, (ComposeContext) object, (Composer) object1, (Integer) object2);
            default:
                return SkipAppLovinAdView.u0((SkipAppLovinAdView) view, (ComposeContext) object, (Composer) object1, (Integer) object2);
        }
    }
}
