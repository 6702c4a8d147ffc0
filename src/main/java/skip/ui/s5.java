/*
 * Exposes LazyItemCollector.y as a seven-argument function with no captured state. invoke casts
 * each argument in order to the type y expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

public final class s5 implements Function7 {
@Override // kotlin.jvm.functions.Function7
public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
    return LazyItemCollector.y((Binding) obj, (Function1) obj2, (EditActions) obj3, (Function1) obj4, (Function2) obj5, (Integer) obj6, (Function5) obj7);
}
}
