/*
 * Adapts four HStack static composable calls to Function3. It captures a nested content function
 * and the HStack, so the later call needs only EnvironmentValues, a Composer and an Integer.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Composes the HStack content selected by a.
public final class s3 implements Function3 {
public final int a;
public final Function3 b;
public final HStack c;

public s3(Function3 function3, HStack hStack, int i) {
    this.a = i;
    this.b = function3;
    this.c = hStack;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The three invoke arguments are cast in order: EnvironmentValues, Composer, Integer. Passing
    // them in another order, or a null third argument, throws. Every selector above 2 takes G4.
    switch (this.a) {
        case 0:
            return HStack.C4(this.b, this.c, (EnvironmentValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return HStack.v4(this.b, this.c, (EnvironmentValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 2:
            return HStack.z4(this.b, this.c, (EnvironmentValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return HStack.G4(this.b, this.c, (EnvironmentValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
