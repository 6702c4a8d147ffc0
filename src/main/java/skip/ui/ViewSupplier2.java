/*
 * Wraps a View as a no-argument function. invoke() returns View.strippedView, View.flattenedView,
 * ViewThatFits.candidateViews or ZStack.layeredViews applied to it, chosen by $kind, and 3 or any
 * other value goes to ZStack.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ViewSupplier2 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final View $view;

    public ViewSupplier2(View view, int kind) {
        this.$kind = kind;
        this.$view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.$view;
        return switch ($kind) {
            case 0 -> View.strippedView(view);
            case 1 -> View.flattenedView(view);
            case 2 -> ViewThatFits.candidateViews(view);
            default -> ZStack.layeredViews(view);
        };
    }
}
