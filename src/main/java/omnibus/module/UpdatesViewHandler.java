/*
 * Turns one UpdatesView into a single-argument kotlin callback whose expected argument type
 * follows the index: a Tuple2 for 0 to 3, a skip.lib.Error for 4 and 5, and a Boolean otherwise.
 * invoke casts the argument and passes it, with the view, to the matching UpdatesView handler.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class UpdatesViewHandler implements Function1 {
    public UpdatesViewHandler(UpdatesView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return UpdatesView.handleTuple0(this.view, (Tuple2) value);
            case 1:
                return UpdatesView.handleTuple1(this.view, (Tuple2) value);
            case 2:
                return UpdatesView.handleTuple2(this.view, (Tuple2) value);
            case 3:
                return UpdatesView.handleTuple3(this.view, (Tuple2) value);
            case 4:
                // A Tuple2 passed with index 4 or 5 throws ClassCastException at this cast.
                return UpdatesView.handleError0(this.view, (skip.lib.Error) value);
            case 5:
                return UpdatesView.handleError1(this.view, (skip.lib.Error) value);
            default:
                return UpdatesView.handleBoolean(this.view, (Boolean) value);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final UpdatesView view;
}
