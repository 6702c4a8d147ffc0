/*
 * Exposes the two navigation-path setters of a DismissableExtraView as one-argument Kotlin
 * functions. lambdaId 0 selects setNavigationPath and any other value selects
 * setExtraNavigationPath.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.ui.NavigationPath;

public final class DismissableExtraViewPathLambda implements Function1 {
public final int lambdaId;
public final DismissableExtraView view;

public DismissableExtraViewPathLambda(DismissableExtraView dismissableExtraView, int i) {
    this.lambdaId = i;
    this.view = dismissableExtraView;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    // Both branches cast the argument to NavigationPath, so only the target setter differs between
    // them.
    switch (this.lambdaId) {
        case 0:
            return DismissableExtraView.setNavigationPath(this.view, (NavigationPath) obj);
        default:
            return DismissableExtraView.setExtraNavigationPath(this.view, (NavigationPath) obj);
    }
}
}
