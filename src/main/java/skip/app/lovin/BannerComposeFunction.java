/*
 * Binds a flexible banner view and a case number into a three-argument Kotlin function that
 * forwards the view and all three arguments to one of two static targets.
 */
package skip.app.lovin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class BannerComposeFunction implements Function3 {
    public final int index;
    public final SkipAppLovinFlexibleBannerAdView view;

    public BannerComposeFunction(SkipAppLovinFlexibleBannerAdView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        int index = this.index;
        SkipAppLovinFlexibleBannerAdView view = this.view;
        // All casts and the unboxing of the third argument run before the switch, so a wrong type
        // throws ClassCastException, and a null third argument throws NullPointerException, for
        // every index.
        ComposeContext context = (ComposeContext) object;
        Composer composer = (Composer) object1;
        int changed = (Integer) object2;

        // Only index 0 reaches u4, and any other value goes to w4.
        switch (index) {
            case 0:
                return SkipAppLovinFlexibleBannerAdView.u4(view, context, composer, changed);
            default:
                return SkipAppLovinFlexibleBannerAdView.w4(view, context, composer, changed);
        }
    }
}
