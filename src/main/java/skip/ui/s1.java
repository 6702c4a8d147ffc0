/*
 * Bundles a list and two ints with a selector, so either the PaddingLayout or the PositionLayout
 * placement callback can be passed where a one-argument function taking an f1 is expected. The
 * stored values go unchanged to the chosen callback.
 */
package skip.ui;

import androidx.compose.ui.layout.f1;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Places the layout content; a selects padding or position layout.
public final class s1 implements Function1 {
public final int a;
public final ArrayList b;
public final int c;
public final int d;

/**
 * The selector comes last; 0 picks PaddingLayout and any other value picks PositionLayout.
 */
public s1(ArrayList list, int i, int i2, int i3) {
    this.a = i3;
    this.b = list;
    this.c = i;
    this.d = i2;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.a) {
        case 0:
            return ComposeLayoutsKt$PaddingLayout$3$1$1.a(this.b, this.c, this.d, (f1) obj);
        default:
            return ComposeLayoutsKt$PositionLayout$3$2$1.a(this.b, this.c, this.d, (f1) obj);
    }
}
}
