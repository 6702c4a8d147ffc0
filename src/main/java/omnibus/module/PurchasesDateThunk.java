/*
 * Captures a Data and a Date so that one of two static methods on the Purchases companion can be
 * called later with both, through a no-argument function. No Purchases instance is held.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

import skip.foundation.Data;
import skip.foundation.Date;

// Runs one of the Purchases companion's log lambdas, chosen by caseIndex.
public final class PurchasesDateThunk implements Function0 {
    public final Data data;
    public final Date date;
    public final int caseIndex;

    public PurchasesDateThunk(Data data, Date date, int i) {
        this.caseIndex = i;
        this.data = data;
        this.date = date;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks logLambda63; any other value picks logLambda65.
        switch (caseIndex) {
            case 0:
                return Purchases.Companion.logLambda63(this.data, this.date);
            default:
                return Purchases.Companion.logLambda65(this.data, this.date);
        }
    }
}
