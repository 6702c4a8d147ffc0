/*
 * Adapts eight no-argument calls to Kotlin's Function0, so work on one captured object can be
 * deferred until invoke is called. The case number picks the call, and arg is cast to the type
 * that call needs.
 */
package skip.lib;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.q;

public final class DeferredCallFunction
implements Function0
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    /**
     * Type must fit caseId: the AsyncStream or AsyncThrowingStream iterator for 0 and 1, a q for
     * 2, one of the four task-group types for 3 to 6, and a String for anything else.
     */
    public final Object arg;

    public DeferredCallFunction(Object object, int n) {
        this.caseId = n;
        this.arg = object;
    }

    @Override
    public final Object invoke() {
        // Cases 3 to 6 differ only in which task-group kind is completed: throwing discarding,
        // throwing, discarding, then plain, in that order.
        switch (this.caseId) {
            case 0: {
                return AsyncStream$Iterator$next$2.iteratorNext((AsyncStream.Iterator)this.arg);
            }
            case 1: {
                return AsyncThrowingStream$Iterator$next$2.iteratorNext((AsyncThrowingStream.Iterator)this.arg);
            }
            case 2: {
                return Task$Companion$sleep$4.resumeSleep((q)this.arg);
            }
            case 3: {
                return ConcurrencyKt.completeThrowingDiscardingTaskGroup((ThrowingDiscardingTaskGroup)this.arg);
            }
            case 4: {
                return ConcurrencyKt.completeThrowingTaskGroup((ThrowingTaskGroup)this.arg);
            }
            case 5: {
                return ConcurrencyKt.completeDiscardingTaskGroup((DiscardingTaskGroup)this.arg);
            }
            case 6: {
                return ConcurrencyKt.completeTaskGroup((TaskGroup)this.arg);
            }
        }
        // Reached for every caseId outside 0 to 6, so a negative or larger number with a
        // non-String arg fails on this cast.
        return StringKt.stringValue((String)this.arg);
    }
}
