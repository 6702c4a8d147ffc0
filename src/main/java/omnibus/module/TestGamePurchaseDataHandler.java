/*
 * Adapts a TestGamePurchaseData object to a one-argument Kotlin Function1. invoke() casts the
 * argument to a Dictionary, Array or Date by kind and forwards it to the matching static apply
 * method.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.lib.Dictionary;

public final class TestGamePurchaseDataHandler implements Function1 {
    public final TestGamePurchaseData data;

    public TestGamePurchaseDataHandler(TestGamePurchaseData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object p1) {
        Object applyDictionary;
        // 0 expects a Dictionary, 1 an Array, and any other kind a Date; a wrong non-null type
        // throws ClassCastException, while null passes through to the method.
        switch (kind) {
            case 0:
                applyDictionary = TestGamePurchaseData.applyDictionary(data,
                        ((Dictionary) p1));
                break;
            case 1:
                applyDictionary = TestGamePurchaseData.applyArray(data,
                        ((Array) p1));
                break;
            default:
                applyDictionary = TestGamePurchaseData.applyDate(data,
                        ((Date) p1));
                break;
        }
        return applyDictionary;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
