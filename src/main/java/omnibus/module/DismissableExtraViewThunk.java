/*
 * Works like DismissableExtraViewPathLambda but takes no argument. lambdaId 0 returns
 * getNavigationPath of the captured DismissableExtraView, and any other value returns
 * getExtraNavigationPath.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class DismissableExtraViewThunk implements Function0 {
public final int lambdaId;
public final DismissableExtraView view;

public DismissableExtraViewThunk(DismissableExtraView dismissableExtraView, int i) {
    this.lambdaId = i;
    this.view = dismissableExtraView;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    switch (this.lambdaId) {
        case 0:
            return DismissableExtraView.getNavigationPath(view);
        default:
            return DismissableExtraView.getExtraNavigationPath(view);
    }
}
}
