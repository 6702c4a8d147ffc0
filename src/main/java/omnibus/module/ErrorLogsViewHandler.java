/*
 * Turns one ErrorLogsView into a single-argument kotlin callback whose argument type depends on
 * the index: a SkipOSLogStoreEntry, an Array or a Boolean. invoke casts the argument and passes
 * it, with the view, to the matching handler.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.oslog.store.SkipOSLogStoreEntry;

public final class ErrorLogsViewHandler implements Function1 {
    public ErrorLogsViewHandler(ErrorLogsView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return ErrorLogsView$loadEntries$2.handleEntry(this.view, ((SkipOSLogStoreEntry) value));
            case 1:
                // The argument must match the index, so index 1 given a Boolean throws
                // ClassCastException at this cast.
                return ErrorLogsView.handleArray(this.view, ((Array) value));
            default:
                return ErrorLogsView.handleBoolean(this.view, ((Boolean) value));
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final ErrorLogsView view;
}
