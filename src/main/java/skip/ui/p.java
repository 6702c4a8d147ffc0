/*
 * Binds an Image into a Function3 over a ComposeContext, a Composer and an Integer. invoke
 * forwards everything to AsyncImage.y4 for id 0 or to AsyncImage.q4 for any other id.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class p implements Function3 {
    // Selects which body invoke runs.
    public final int a;
    public final Image b;

    public p(Image image, int id) {
        this.a = id;
        this.b = image;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.a) {
            case 0:
                return AsyncImage.y4(this.b, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            default:
                return AsyncImage.q4(this.b, (ComposeContext) p1, (Composer) p2, (Integer) p3);
        }
    }
}
