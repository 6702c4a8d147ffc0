/*
 * Holds a projecting object and a case number as a one-argument Kotlin function that forwards to a
 * segment collection builder or to a flexible banner view method.
 */
package skip.app.lovin;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.SwiftProjecting;

public final class SegmentOrBannerFunction implements Function1 {
    public final int index;
    /**
     * The field is declared as SwiftProjecting but is cast per case: index 0 needs a
     * MASegmentCollectionBuilder with an Array, and any other index needs a
     * SkipAppLovinFlexibleBannerAdView with a Double.
     */
    public final SwiftProjecting projecting;

    public SegmentOrBannerFunction(SwiftProjecting projecting, int index) {
        this.index = index;
        this.projecting = projecting;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        SwiftProjecting projecting = this.projecting;
        switch (index) {
            case 0:
                return MASegmentCollectionBuilder.a((MASegmentCollectionBuilder) projecting, (Array) object);
            default:
                return SkipAppLovinFlexibleBannerAdView.s4((SkipAppLovinFlexibleBannerAdView) projecting, (Double) object);
        }
    }
}
