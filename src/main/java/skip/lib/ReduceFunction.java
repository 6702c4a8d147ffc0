/*
 * Holds a two-argument reducer and applies it to a collection supplied at invoke time. The case
 * number picks list reduction or generic iterable reduction.
 */
package skip.lib;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReduceFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final Function2 reducer;

    /**
     * Unlike the sibling adapters, the case number comes first here and the captured function
     * second.
     */
    public ReduceFunction(int n, Function2 function) {
        this.caseId = n;
        this.reducer = function;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                return Sequence.reduceElements(this.reducer, (Iterable)object);
            }
            // Case 0 needs a List input; every other caseId accepts any Iterable.
            case 0: 
        }
        return Collection.reduceList(this.reducer, (List)object);
    }
}
