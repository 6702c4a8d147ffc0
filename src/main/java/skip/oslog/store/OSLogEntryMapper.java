package skip.oslog.store;

import kotlin.jvm.functions.Function1;

// Maps a log entry with one of the getEntries callbacks selected by id.
public final class OSLogEntryMapper implements Function1<Object, Object> {
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // Id 0 expects an OSLogEntry; every other id expects an OSLogEntryLog, and a wrong type
        // fails the cast.
        switch (i) {
            case 0:
                return SkipOSLogStore$Companion$getEntries$2$1.f((OSLogEntry) obj);
            default:
                return SkipOSLogStore$Companion$getEntries$2$1.e((OSLogEntryLog) obj);
        }
    }

    /**
     * No receiver is held; only the id decides the mapping.
     */
    public OSLogEntryMapper(int i) {
        this.id = i;
    }
}
