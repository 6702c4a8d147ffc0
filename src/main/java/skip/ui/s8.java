/*
 * Holds the state for one of two NavigationStack composable calls and runs it when invoked with a
 * Composer and an Integer. Each constructor fixes the selector and fills the shared fields with
 * different types. invoke then casts e, f, g and h back to the types that constructor stored.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composes NavigationStack content; the constructor used sets a.
public final class s8 implements Function2 {
/**
 * Set only by the constructors, 0 by the first and 1 by the second. invoke relies on it to know
 * how to cast the Object fields.
 */
public final int a;
public final NavigationEntryArguments c;
/**
 * Holds a java.util.List under selector 0 and the NavigationStack under selector 1.
 */
public final Object e;
public final ComposeContext d;
/**
 * Holds a Material3TopAppBarNavigationIconButtonStyle under selector 0 and a second
 * androidx.compose.runtime.b1 under selector 1.
 */
public final Object f;
public final androidx.compose.runtime.b1 b;
public final Object g;
public final Object h;

public s8(NavigationEntryArguments navigationEntryArguments, java.util.List list, ComposeContext composeContext, Material3TopAppBarNavigationIconButtonStyle style, androidx.compose.runtime.b1 b1Var, androidx.compose.material3.s3 s3Var, Color color) {
    this.a = 0;
    this.c = navigationEntryArguments;
    this.e = list;
    this.d = composeContext;
    this.f = style;
    this.b = b1Var;
    this.g = s3Var;
    this.h = color;
}

/**
 * Unlike the first constructor, this one stores obj in g as a plain Object, and it reaches s5
 * uncast.
 */
public s8(NavigationStack navigationStack, androidx.compose.runtime.b1 b1Var, androidx.compose.runtime.b1 b1Var2, NavigationEntryArguments navigationEntryArguments, ComposeContext composeContext, Object obj, Navigator.BackStackState backStackState) {
    this.a = 1;
    this.e = navigationStack;
    this.b = b1Var;
    this.f = b1Var2;
    this.c = navigationEntryArguments;
    this.d = composeContext;
    this.g = obj;
    this.h = backStackState;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    switch (this.a) {
        case 0:
            return NavigationStack.M5(this.c, (java.util.List) this.e, this.d, (Material3TopAppBarNavigationIconButtonStyle) this.f, this.b, (androidx.compose.material3.s3) this.g, (Color) this.h, (Composer) obj, ((Integer) obj2).intValue());
        default:
            return NavigationStack.s5((NavigationStack) this.e, this.b, (androidx.compose.runtime.b1) this.f, this.c, this.d, this.g, (Navigator.BackStackState) this.h, (Composer) obj, ((Integer) obj2).intValue());
    }
}
}
