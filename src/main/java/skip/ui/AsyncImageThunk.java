/*
 * Captures an AsyncImage and a ComposeContext. When called with four arguments, it forwards all
 * six values to one of three static AsyncImage methods, picked by caseIndex, and returns that
 * method's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;

public final class AsyncImageThunk implements Function4 {
    public final AsyncImage image;
    public final ComposeContext context;
    public final int caseIndex;

    public AsyncImageThunk(AsyncImage image, ComposeContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.image = image;
        this.context = context;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Only the cast of the second argument differs between the cases, so callers must pass the
        // type that fits caseIndex or a ClassCastException follows. Any index other than 0 or 1,
        // negatives included, takes the default branch.
        switch (caseIndex) {
            case 0:
                return AsyncImage.C4(this.image, this.context, (coil3.compose.v)p1, (coil3.compose.e)p2, (androidx.compose.runtime.Composer)p3, (Integer)p4);
            case 1:
                return AsyncImage.A4(this.image, this.context, (coil3.compose.v)p1, (coil3.compose.f)p2, (androidx.compose.runtime.Composer)p3, (Integer)p4);
            default:
                return AsyncImage.s4(this.image, this.context, (coil3.compose.v)p1, (coil3.compose.d)p2, (androidx.compose.runtime.Composer)p3, (Integer)p4);
        }
    }
}
