/*
 * Binds one flow and returns a Function1 that forwards it into a continuation passed in later. The
 * case number picks the non-throwing or throwing stream variant.
 */
package skip.lib;

import kotlin.jvm.functions.Function1;

public final class FlowStreamFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final kotlinx.coroutines.flow.h flow;

    public FlowStreamFunction(kotlinx.coroutines.flow.h flow, int n) {
        this.caseId = n;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                return AsyncThrowingStream.forwardFlow(this.flow, (AsyncThrowingStream.Continuation)object);
            }
            // Case 0 reaches the AsyncStream call below; any other caseId expects an
            // AsyncThrowingStream.Continuation and fails on a plain one.
            case 0: 
        }
        return AsyncStream.forwardFlow(this.flow, (AsyncStream.Continuation)object);
    }
}
