/*
 * Serves two different callbacks through one class: a List item callback built from a List, its
 * styling and its arguments, and a Menu callback built from a Menu and two ComposeContexts. Each
 * constructor fixes caseIndex, and invoke casts the Object fields back to the types that
 * constructor stored.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ListMenuThunk implements Function3 {
    /**
     * The Object fields change meaning by case: in case 0 they hold the List, ListStyling and
     * ListArguments; in case 1 they hold the Menu, the items context and the id context.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int caseIndex;

    public ListMenuThunk(List list, ListStyling styling, ListArguments arguments, boolean createItemLabel) {
        this.caseIndex = 0;
        this.first = list;
        this.second = styling;
        this.third = arguments;
        this.flag = createItemLabel;
    }

    public ListMenuThunk(Menu menu, boolean inMenu, ComposeContext itemsContext, ComposeContext idContext) {
        this.caseIndex = 1;
        this.first = menu;
        this.flag = inMenu;
        this.second = itemsContext;
        this.third = idContext;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3) {
        // Only the constructors set caseIndex, so the casts of the stored fields always match.
        // Only the invocation arguments can fail: p1 must be a LazyItemScope in case 0 and a
        // Modifier in case 1.
        switch (caseIndex) {
            case 0:
                return List.T4((List)this.first, (ListStyling)this.second, (ListArguments)this.third, this.flag, (androidx.compose.foundation.lazy.LazyItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            default:
                return Menu.y4((Menu)this.first, this.flag, (ComposeContext)this.second, (ComposeContext)this.third, (androidx.compose.ui.Modifier)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
