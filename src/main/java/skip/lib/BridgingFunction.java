/*
 * Adapts four unrelated one-argument calls to Kotlin's Function1, so a captured object plus a case
 * number can stand in for a one-argument lambda. invoke casts the captured arg and its input to
 * whatever types the selected case needs.
 */
package skip.lib;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BridgingFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    /**
     * Captured object whose runtime type must match the case: AsyncStreamBridgingDataSource for 0,
     * AsyncThrowingStream.Continuation for 1, InOut for 2, and a Function0 otherwise; a mismatch
     * throws ClassCastException inside invoke.
     */
    public final Object arg;

    public BridgingFunction(Object object, int n) {
        this.caseId = n;
        this.arg = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                return ((Task.Companion)null).handleCompletion((Function0)this.arg, (Throwable)object);
            }
            case 2: {
                return Collection.assignList((InOut)this.arg, (List)object);
            }
            case 1: {
                return AsyncThrowingStream.Continuation.finishWithError((AsyncThrowingStream.Continuation)this.arg, (Error)object);
            }
            // Case 0 has no body, so it leaves the switch and runs the collectInto call below; any
            // caseId other than 0, 1 or 2 takes the default branch.
            case 0: 
        }
        return AsyncStreamBridgingDataSource.collectInto((AsyncStreamBridgingDataSource)this.arg, (kotlinx.coroutines.flow.h)object);
    }
}
