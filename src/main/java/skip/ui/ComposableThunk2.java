/*
 * Packs twenty-nine two-argument callbacks into one Function2 class, choosing one by the kind
 * fixed at construction. invoke casts its two untyped arguments to the types the chosen static
 * method expects and returns that method's result unchanged. Most cases take a Composer and an
 * int. Case 0 takes an InOut and a Tuple2; cases 19, 27 and the default take two
 * androidx.compose.ui.unit.l values; case 20 takes a Renderable and an int; and cases 21 and 22
 * take an int and a PreferenceNode.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

import skip.lib.InOut;
import skip.lib.Tuple2;

public final class ComposableThunk2 implements Function2 {

    /**
     * kind is not checked here, so any value outside 0 to 27 lands in the default branch.
     */
    public ComposableThunk2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts happen separately in each branch. Arguments of the wrong type for the stored
        // kind raise ClassCastException when invoke is called, and a null where an int is unboxed
        // raises NullPointerException.
        switch (this.kind) {
            case 0:
                return UIApplication$bridgedOpen$2.collectOption((InOut) p0, (Tuple2) p1);
            case 1:
                return ComposableSingletons$MenuKt.menuIconContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 2:
                return ComposableSingletons$MenuKt.menuLabelContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 3:
                return ComposableSingletons$NavigationKt.backButtonContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 4:
                return ComposableSingletons$NavigationKt.closeButtonContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 5:
                return ComposableSingletons$NavigationKt.titleContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 6:
                return ComposableSingletons$TabViewKt.tabIconContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            // Cases 7 through 18 map one to one onto the Font style getters, from largeTitleStyle
            // through defaultStyle.
            case 7:
                return Font.largeTitleStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 8:
                return Font.titleStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 9:
                return Font.title2Style((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 10:
                return Font.title3Style((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 11:
                return Font.headlineStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 12:
                return Font.subheadlineStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 13:
                return Font.bodyStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 14:
                return Font.calloutStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 15:
                return Font.footnoteStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 16:
                return Font.captionStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 17:
                return Font.caption2Style((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 18:
                return Font.defaultStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            // Cases 19, 27 and the default share one signature. They differ only in which stack
            // type, HStack, VStack or ZStack, computes the result.
            case 19:
                return HStack.sizeTransform((androidx.compose.ui.unit.l) p0, (androidx.compose.ui.unit.l) p1);
            case 20:
                return LazyItemCollector.itemKey((Renderable) p0, (int) (Integer) p1);
            // Here the int comes first and the PreferenceNode second, the reverse of the
            // Composer-first order used by the content cases.
            case 21:
                return PreferenceCollector.collectNode((int) (Integer) p0, (PreferenceNode) p1);
            case 22:
                return PreferenceCollector.reduceNode((int) (Integer) p0, (PreferenceNode) p1);
            case 23:
                return PresentationKt.dragHandleContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 24:
                return PresentationKt.dismissButtonContent((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 25:
                return ((Text.Companion) null).defaultTextStyle((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 26:
                return ((Text.Companion) null).defaultTextColor((androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            case 27:
                return VStack.sizeTransform((androidx.compose.ui.unit.l) p0, (androidx.compose.ui.unit.l) p1);
            // The default branch handles kind 28 and every larger or negative value. A new target
            // therefore needs its own case placed before it.
            default:
                return ZStack.sizeTransform((androidx.compose.ui.unit.l) p0, (androidx.compose.ui.unit.l) p1);
        }
    }

    private final int kind;
}
