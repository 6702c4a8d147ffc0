package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.View;

/**
 * Lets a skip.ui View be handed to code that expects a Kotlin Function3 by forwarding invoke() to
 * one of two top-level ContentViewKt functions. The arguments are cast to ComposeContext, Composer
 * and int on each call. kind picks the target function.
 */
public final class ContentViewLambda implements Function3 {
    /**
     * Typed as the general View, so any View subtype is accepted, and both target functions
     * receive it unchanged.
     */
    public final View view;

    public ContentViewLambda(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeSidebarAdaptable;
        // Only 0 reaches composeSidebarAdaptable; 1, 2 or any other value reaches
        // composeGameDetail.
        switch (kind) {
            case 0:
                composeSidebarAdaptable = ContentViewKt.composeSidebarAdaptable(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeSidebarAdaptable = ContentViewKt.composeGameDetail(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeSidebarAdaptable;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
