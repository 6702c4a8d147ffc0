/*
 * Provides Compose content functions for drawing stars, capturing a Color and a double rather than
 * a view. lambdaId 0 calls StarsView.filledStarsContent and any other value calls
 * emptyStarsContent. Each gets the color, the number and the caller's ComposeContext, Composer and
 * int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class StarsViewContentLambda implements Function3 {
public final int lambdaId;
public final Color color;
public final double value;

public StarsViewContentLambda(Color color, double d, int i) {
    this.lambdaId = i;
    this.color = color;
    this.value = d;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.lambdaId) {
        case 0:
            return StarsView.filledStarsContent(this.color, this.value, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return StarsView.emptyStarsContent(this.color, this.value, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
