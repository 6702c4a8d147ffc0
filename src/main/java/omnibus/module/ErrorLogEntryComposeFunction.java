/*
 * Dispatches compose calls for one log store entry to either its details or its row layout in
 * ErrorLogsView, chosen by the selector. The entry goes first, then the cast caller arguments.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.oslog.store.SkipOSLogStoreEntry;
import skip.ui.ComposeContext;

public final class ErrorLogEntryComposeFunction implements Function3 {
    public final int selector;
    public final SkipOSLogStoreEntry entry;

    public ErrorLogEntryComposeFunction(SkipOSLogStoreEntry entry, int selector) {
        this.selector = selector;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        ComposeContext context = (ComposeContext) arg0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        // Casting and unboxing happen before the switch. A null third argument throws
        // NullPointerException, and a first argument that is not a ComposeContext throws
        // ClassCastException, whichever branch would run.
        int changed = (Integer) arg2;
        SkipOSLogStoreEntry entry = this.entry;
        switch (selector) {
            case 0:
                return ErrorLogsView.composeEntryDetails(entry, context, composer, changed);
            default:
                return ErrorLogsView.composeEntryRow(entry, context, composer, changed);
        }
    }
}
