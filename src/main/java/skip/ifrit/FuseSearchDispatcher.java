/*
 * Binds a CheckedContinuation to one of three resume helpers so that a search's Array result can
 * be delivered through a one-argument callback. Kinds 0 and 1 use the two search helpers, and any
 * other kind uses the searchStrings one.
 */
package skip.ifrit;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.CheckedContinuation;

/** Resumes the continuation with search results, via the function selected by {@code kind}. */
public final class FuseSearchDispatcher implements Function1 {
    /**
     * Passed first to each helper, along with the result Array.
     */
    public final CheckedContinuation continuation;
    public final int kind;

    public FuseSearchDispatcher(CheckedContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        case 0:
            return Fuse$search$2.resume(continuation, (Array) p1);
        case 1:
            return Fuse$search$4.resume(continuation, (Array) p1);
        default:
            return Fuse$searchStrings$2.resume(continuation, (Array) p1);
        }
    }
}
