/*
 * Captures one double and exposes it as a one-argument function. invoke forwards the double and
 * the cast argument to one of seven static methods selected by kind, and returns that method's
 * result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.Tuple2;
import skip.ui.Gradient;
import skip.ui.Image;
import skip.ui.View;

/** One-argument lambda capturing a double; {@code kind} selects which one. */
public final class HeaderImageMapper implements Function1 {
    /**
     * The argument's expected type follows kind: 0 and 1 take an Image, 2 a Tuple2, 3 and 4 an
     * InOut, and 5 a Double. Every other value takes the default branch to View.F2, which also
     * receives an InOut.
     */
    public final int kind;
    public final double value;

    public HeaderImageMapper(double d, int kind) {
        this.kind = kind;
        this.value = d;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        double d = this.value;
        switch (i) {
            case 0:
                return HeaderView.scaledImageBuilder$lambda6$lambda5$lambda4(d, (Image) p1);
            case 1:
                return TabletHeaderView.composeBackgroundPicture$lambda10$lambda9(d, (Image) p1);
            case 2:
                return Gradient.q4(d, (Tuple2) p1);
            case 3:
                return View.v1(d, (InOut) p1);
            case 4:
                return View.h(d, (InOut) p1);
            case 5:
                return View.j0(d, (Double) p1);
            default:
                return View.F2(d, (InOut) p1);
        }
    }
}
