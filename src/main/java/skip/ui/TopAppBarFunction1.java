/*
 * Lets a one-argument Kotlin function pass a value, together with a stored
 * Material3TopAppBarOptions, to static helper a, b or c, with the argument cast for that kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class TopAppBarFunction1 implements Function1 {
    public final int kind;
    public final Material3TopAppBarOptions options;

    public TopAppBarFunction1(Material3TopAppBarOptions material3TopAppBarOptions, int kind) {
        this.kind = kind;
        this.options = material3TopAppBarOptions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an s3, kind 1 a jb and any other kind an fb; the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return Material3TopAppBarOptions.a(this.options, (androidx.compose.material3.s3) obj);
            case 1:
                return Material3TopAppBarOptions.b(this.options, (androidx.compose.material3.jb) obj);
            default:
                return Material3TopAppBarOptions.c(this.options, (androidx.compose.material3.fb) obj);
        }
    }
}
