/*
 * Adapts two static AuthorsView methods to Kotlin's three-argument function type so that a single
 * object can be passed wherever a Function3 is expected. The constructor fixes the view and a
 * kind. Each invoke() casts its arguments to ComposeContext, Compose Composer and int, then hands
 * them with the stored view to the method that kind selects.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class AuthorsViewContent implements Function3 {
    public final AuthorsView view;

    /**
     * Only kind 0 reaches composeContent; any other value, including negatives such as -1, reaches
     * composeBody.
     */
    public AuthorsViewContent(AuthorsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeContent;
        // The third argument is unboxed by the (int) cast, so a null there throws
        // NullPointerException and a non-Integer throws ClassCastException before either method
        // runs.
        switch (kind) {
            case 0:
                composeContent = AuthorsView.composeContent(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeContent = AuthorsView.composeBody(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeContent;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
