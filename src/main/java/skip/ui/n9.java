/*
 * Predicate over PreferenceNode values. invoke passes the captured Integer and the node to
 * PreferenceCollector.d for id 0, or to PreferenceCollector.b otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class n9 implements Function1 {
    // Selects which body invoke runs.
    public final int a;
    public final Integer b;

    public n9(int id, Integer num) {
        this.a = id;
        this.b = num;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean matches;
        switch (this.a) {
            case 0:
                matches = PreferenceCollector.d(this.b, (PreferenceNode) p1);
                break;
            default:
                matches = PreferenceCollector.b(this.b, (PreferenceNode) p1);
                break;
        }
        // Function1.invoke returns Object, so the primitive result is boxed here.
        return Boolean.valueOf(matches);
    }
}
