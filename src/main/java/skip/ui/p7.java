/*
 * Captures a ModifiedContent, a context and an int, and forwards them with the Composer and
 * Integer it receives to ModifiedContent.t4 for id 0 or to ModifiedContent.r4 otherwise.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class p7 implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final ModifiedContent b;
    public final ComposeContext c;
    public final int d;

    public p7(ModifiedContent modifiedContent, ComposeContext composeContext, int changedFlags, int id) {
        this.a = id;
        this.b = modifiedContent;
        this.c = composeContext;
        // This int stays fixed for the object's lifetime, while the Integer passed to invoke can
        // differ on every call.
        this.d = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both targets share one parameter list, so the id is the only difference between the two
        // paths.
        switch (this.a) {
            case 0:
                return ModifiedContent.t4(this.b, this.c, this.d, (Composer) p1, (Integer) p2);
            default:
                return ModifiedContent.r4(this.b, this.c, this.d, (Composer) p1, (Integer) p2);
        }
    }
}
