/*
 * Captures one transform function and applies it to an input given at invoke time, choosing among
 * collection operations and a struct-level apply. The case number selects the operation and fixes
 * the input type it requires.
 */
package skip.lib;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TransformFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final Function1 transform;

    public TransformFunction(Function1 function1, int n) {
        this.caseId = n;
        this.transform = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // Mapping: 0 applies to each element, 1 updates a List, 2 maps, 3 filters, 4 flat-maps, 5
        // compact-maps, 6 sorts, and any other number applies the transform to a struct.
        switch (this.caseId) {
            default: {
                // The struct path is the only case that leaves the input uncast, so any object
                // type is passed through.
                return StructKt.applyToStruct(object, this.transform);
            }
            case 6: {
                return Sequence.sortedElements(this.transform, (Iterable)object);
            }
            case 5: {
                return Sequence.compactMapElements(this.transform, (Iterable)object);
            }
            case 4: {
                return Sequence.flatMapElements(this.transform, (Iterable)object);
            }
            case 3: {
                return Sequence.filterElements(this.transform, (Iterable)object);
            }
            case 2: {
                return Sequence.mapElements(this.transform, (Iterable)object);
            }
            case 1: {
                return Collection.updateList(this.transform, (List)object);
            }
            case 0: 
        }
        return Collection.applyToElements(this.transform, (Iterable)object);
    }
}
