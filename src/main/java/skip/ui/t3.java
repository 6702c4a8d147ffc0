/*
 * Captures the inputs of one of two animated HStack composable calls and replays them when invoked
 * with a Composer and an Integer. The inputs are the child list, the animated-content arguments,
 * the animation, a value of type androidx.compose.animation.q, the context, the HStack, a flag and
 * an int.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composes the animated HStack content selected by a.
public final class t3 implements Function2 {
public final int a;
public final java.util.List b;
public final AnimatedContentArguments c;
public final Animation d;
public final androidx.compose.animation.q e;
public final ComposeContext f;
public final HStack g;
public final boolean h;
public final int i;

/**
 * The final parameter is the selector, and the int before it is stored in i and passed through.
 * Selector 0 picks r4 and any other value q4.
 */
public t3(java.util.List list, AnimatedContentArguments animatedContentArguments, Animation animation, androidx.compose.animation.q qVar, ComposeContext composeContext, HStack hStack, boolean z, int i, int i2) {
    this.a = i2;
    this.b = list;
    this.c = animatedContentArguments;
    this.d = animation;
    this.e = qVar;
    this.f = composeContext;
    this.g = hStack;
    this.h = z;
    this.i = i;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    switch (this.a) {
        case 0:
            return HStack.r4(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, (Composer) obj, ((Integer) obj2).intValue());
        default:
            return HStack.q4(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, (Composer) obj, ((Integer) obj2).intValue());
    }
}
}
