/*
 * Serves two different four-argument composables from one class. Kind 0 composes a List's content
 * from a modifier, the List, its context and its styling, plus a size and an edge set. Every other
 * kind composes a ForEach item through View.composeForEachItem with a Renderable and a
 * ComposeContext.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListLambda implements Function4 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    /**
     * The four captured fields are typed Object because their meaning depends on $kind. For kinds
     * other than 0, $context holds a Function2 and $styling holds a Function1.
     */
    public final Object $modifier;
    public final Object $list;
    public final Object $context;
    public final Object $styling;

    public ListLambda(Object modifier, Object list, Object context, Object styling, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$list = list;
        this.$context = context;
        this.$styling = styling;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object composerArg, Object arg) {
        return switch ($kind) {
            case 0 -> List.composeListContent((r) this.$modifier, (List) this.$list, (ComposeContext) this.$context, (ListStyling) this.$styling, (androidx.compose.ui.unit.k) first, (Edge.Set) second, (Composer) composerArg, (Integer) arg);
            // $modifier and $list are passed on without a cast, so this branch places no type
            // requirement on them.
            default -> View.composeForEachItem(this.$modifier, this.$list, (Function2) this.$context, (Function1) this.$styling, (Renderable) first, (ComposeContext) second, (Composer) composerArg, (Integer) arg);
        };
    }
}
