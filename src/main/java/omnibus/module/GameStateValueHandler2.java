/*
 * Routes a single changed value from a GameStateView control to the matching handler, with the
 * index deciding both the handler and the cast applied to the value.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class GameStateValueHandler2 implements Function1 {
    public final GameStateView view;
    public final int index;

    public GameStateValueHandler2(GameStateView view, int index) {
        this.index = index;
        this.view = view;
    }

    /**
     * Index 0 expects a Boolean, 3 an Array, and every other index a String; a value of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                return GameStateView.onToggleChanged(view, (Boolean) value);
            case 1:
                return GameStateView.onSearchTextChanged(view, (String) value);
            case 2:
                return GameStateView.onVariableNameChanged(view, (String) value);
            case 3:
                return GameStateView.onSelectionChanged(view, (Array) value);
        }
        return GameStateView.onVariableValueChanged(view, (String) value);
    }
}
