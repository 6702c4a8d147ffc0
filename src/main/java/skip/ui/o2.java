/*
 * Exposes three DropSession operations as one Function1 bound to a session. Id 0 takes a CGSize,
 * id 1 takes a CGPoint, and any other id takes a DropOperation.Set.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.lib.CGSize;

public final class o2 implements Function1 {
    // Selects which body invoke runs.
    public final int a;
    public final DropSession b;

    public o2(DropSession dropSession, int id) {
        this.a = id;
        this.b = dropSession;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument's runtime type must match the cast for the chosen id, or invoke throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                return DropSession.b(this.b, (CGSize) p1);
            case 1:
                return DropSession.c(this.b, (CGPoint) p1);
            default:
                return DropSession.a(this.b, (DropOperation.Set) p1);
        }
    }
}
