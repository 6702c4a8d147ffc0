/*
 * Wraps one of three AsyncImage static composable calls as a Function2. The image, context and an
 * int are captured, so the later call needs only a Composer and an Integer. invoke unboxes the
 * second argument, so it must be a non-null Integer.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composes the AsyncImage content selected by a.
public final class s implements Function2 {
public final int a;
public final AsyncImage b;
public final ComposeContext c;
public final int d;

/**
 * Mind the order: the last parameter becomes the selector a, while the third becomes d.
 */
public s(AsyncImage image, ComposeContext context, int i, int i2) {
    this.a = i2;
    this.b = image;
    this.c = context;
    this.d = i;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    switch (this.a) {
        case 0:
            return AsyncImage.B4(this.b, this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
        case 1:
            return AsyncImage.D4(this.b, this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
        default:
            return AsyncImage.u4(this.b, this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
    }
}
}
