/*
 * Holds a flexible banner view and a case number as a no-argument Kotlin function that calls one
 * of four static methods with that view.
 */
package skip.app.lovin;

import kotlin.jvm.functions.Function0;

public final class BannerThunk implements Function0 {
    public final int index;
    public final SkipAppLovinFlexibleBannerAdView view;

    public BannerThunk(SkipAppLovinFlexibleBannerAdView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SkipAppLovinFlexibleBannerAdView view = this.view;

        // Indexes 0 to 2 pick fixed targets, and every other value falls through to x4, so an
        // out-of-range index never throws here.
        switch (index) {
            case 0:
                return SkipAppLovinFlexibleBannerAdView.u0(view);
            case 1:
                return SkipAppLovinFlexibleBannerAdView.v4(view);
            case 2:
                return SkipAppLovinFlexibleBannerAdView.q4(view);
            default:
                return SkipAppLovinFlexibleBannerAdView.x4(view);
        }
    }
}
