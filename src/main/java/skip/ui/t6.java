/*
 * Packages the inputs of three List static composable calls as a Function3. Two constructors fill
 * the same fields. One is for list-item modifiers and always sets the selector to 2; the other is
 * for a List with styling, and its caller chooses the selector. invoke casts b and f according to
 * the selector.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

// Composes List content; a selects the call and how b and f are typed.
public final class t6 implements Function3 {
public final int a;
public final Object b;
public final Renderable c;
public final int d;
public final ComposeContext e;
public final Object f;

/**
 * Fixes the selector at 2, so b holds a ListItemModifier and f an androidx.compose.ui.r. Here the
 * int comes before the renderable, unlike in the other constructor.
 */
public t6(ListItemModifier listItemModifier, int i, Renderable renderable, ComposeContext composeContext, r rVar) {
    this.a = 2;
    this.b = listItemModifier;
    this.d = i;
    this.c = renderable;
    this.e = composeContext;
    this.f = rVar;
}

/**
 * Selector 0 gives the K4 path and 1 the a5 path. Any other value reaches the default branch,
 * whose cast of b to ListItemModifier fails for a List.
 */
public t6(List list, Renderable renderable, int i, ComposeContext composeContext, ListStyling listStyling, int i2) {
    this.a = i2;
    this.b = list;
    this.c = renderable;
    this.d = i;
    this.e = composeContext;
    this.f = listStyling;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.a) {
        case 0:
            return List.K4((List) this.b, this.c, this.d, this.e, (ListStyling) this.f, (androidx.compose.foundation.layout.i2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return List.a5((List) this.b, this.c, this.d, this.e, (ListStyling) this.f, (r) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            // In this case the first invoke argument is a ComposeContext, whereas case 0 takes an
            // androidx.compose.foundation.layout.i2 and case 1 an r.
            return List.l5((ListItemModifier) this.b, this.d, this.c, this.e, (r) this.f, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
