package skip.oslog.store;

import kotlin.jvm.functions.Function0;

import skip.sqlcore.SQLContext;
import skip.sqlcore.SQLStatement;

// Dispatches to one of several suppliers selected by id; the receiver's type depends on the id.
public final class OSLogStoreSupplier implements Function0<Object> {
    public final int id;
    public final Object receiver;

    @Override
    public final Object invoke() {
        int i = this.id;
        Object obj = this.receiver;
        // The receiver must match the id: a Process for 0, an SQLContext for 1, an SQLStatement
        // otherwise, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                return OSLogStore.a((Process) obj);
            case 1:
                return SQLContext.o((SQLContext) obj);
            default:
                return SQLStatement.c((SQLStatement) obj);
        }
    }

    /**
     * The receiver is typed Object here, so a receiver that does not match the id is only caught
     * when invoke runs.
     */
    public OSLogStoreSupplier(Object obj, int i) {
        this.id = i;
        this.receiver = obj;
    }
}
