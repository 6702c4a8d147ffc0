/*
 * Adapts a write into a Dictionary under one fixed key to Kotlin's Function1, with the value
 * supplied at invoke time. The case number decides whether the value replaces or is merged with
 * the stored one.
 */
package skip.lib;

import kotlin.jvm.functions.Function1;

public final class DictionaryKeyFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final Dictionary dictionary;
    public final Object key;

    public DictionaryKeyFunction(Dictionary dictionary, Object object, int n) {
        this.caseId = n;
        this.dictionary = dictionary;
        this.key = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                return Dictionary.mergeValueForKey(this.dictionary, this.key, object);
            }
            // Case 0 falls out of the switch to setValueForKey; every other caseId, not just 1,
            // merges instead.
            case 0: 
        }
        return Dictionary.setValueForKey(this.dictionary, this.key, object);
    }
}
