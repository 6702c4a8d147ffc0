/*
 * Defers access to one log store entry: invoke returns ErrorLogsView.categoryLabel for selector 0,
 * or ErrorLogsView.entryView for any other value, both computed from the captured entry at call
 * time.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

import skip.oslog.store.SkipOSLogStoreEntry;

public final class ErrorLogEntrySupplier implements Function0 {
    public final int selector;
    public final SkipOSLogStoreEntry entry;

    public ErrorLogEntrySupplier(SkipOSLogStoreEntry entry, int selector) {
        this.selector = selector;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        SkipOSLogStoreEntry entry = this.entry;
        switch (selector) {
            case 0:
                return ErrorLogsView.categoryLabel(entry);
            default:
                return ErrorLogsView.entryView(entry);
        }
    }
}
