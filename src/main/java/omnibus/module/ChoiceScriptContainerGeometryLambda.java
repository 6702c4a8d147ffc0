/*
 * Turns one captured ChoiceScriptContainerGeometry into a one-argument Kotlin function. lambdaId
 * is fixed at construction and decides whether the argument goes to setSize or to
 * setSafeAreaInsets.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.CGSize;
import skip.ui.EdgeInsets;

public final class ChoiceScriptContainerGeometryLambda implements Function1 {
public final int lambdaId;
public final ChoiceScriptContainerGeometry geometry;

public ChoiceScriptContainerGeometryLambda(ChoiceScriptContainerGeometry choiceScriptContainerGeometry, int i) {
    this.lambdaId = i;
    this.geometry = choiceScriptContainerGeometry;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.lambdaId) {
        case 0:
            return ChoiceScriptContainerGeometry.setSize(this.geometry, (CGSize) obj);
        // Every lambdaId other than 0, including negative values, ends up here and casts the
        // argument to EdgeInsets.
        default:
            return ChoiceScriptContainerGeometry.setSafeAreaInsets(this.geometry, (EdgeInsets) obj);
    }
}
}
