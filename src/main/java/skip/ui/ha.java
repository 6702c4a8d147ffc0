/*
 * Captures a ProgressView and a kind and returns the chosen ProgressView value each time invoke is
 * called.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// Returns one of several ProgressView float values, selected by a.
public final class ha implements Function0 {
    public final int a;
    public final ProgressView b;

    public ha(ProgressView view, int kind) {
        this.a = kind;
        this.b = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        ProgressView view = this.b;

        switch (kind) {
            case 0: return ProgressView.E4(view);
            case 1: return ProgressView.H4(view);
            case 2: return ProgressView.y4(view);
            case 3: return ProgressView.q4(view);
            case 4: return ProgressView.A4(view);
            // Kinds 5 and above, and negatives, land here; the result is boxed with Float.valueOf
            // because invoke must return an Object.
            default: return Float.valueOf(ProgressView.L4(view));
        }
    }
}
