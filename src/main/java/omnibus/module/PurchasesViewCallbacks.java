/*
 * Groups single-argument change handlers for a PurchasesView under one Function1 type. The index
 * decides whether the incoming value is cast to a Date, to a Boolean for the presented, loading or
 * expanded flag, or to an Array of items.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;

public final class PurchasesViewCallbacks implements Function1 {
    public final int index;
    public final PurchasesView view;

    public PurchasesViewCallbacks(PurchasesView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: return PurchasesView.onDateChange(view, (Date) obj);
            // The Boolean is passed on boxed, so a null value reaches the handler instead of
            // failing here.
            case 1: return PurchasesView.onPresentedChange(view, (Boolean) obj);
            case 2: return PurchasesView.onLoadingChange(view, (Boolean) obj);
            case 3: return PurchasesView.onExpandedChange(view, (Boolean) obj);
            default: return PurchasesView.onItemsChange(view, (Array) obj);
        }
    }
}
