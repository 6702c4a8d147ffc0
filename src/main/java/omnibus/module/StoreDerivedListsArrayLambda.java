/*
 * Lets a StoreDerivedLists receive Array results as one-argument callbacks. lambdaId 0 to 3 route
 * the array to the featured, new releases, top or sale list update. lambdaId 3, and any unmatched
 * id, goes to the sale list.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class StoreDerivedListsArrayLambda implements Function1 {
public final int lambdaId;
public final StoreDerivedLists lists;

public StoreDerivedListsArrayLambda(StoreDerivedLists storeDerivedLists, int i) {
    this.lambdaId = i;
    this.lists = storeDerivedLists;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.lambdaId) {
        case 0:
            return StoreDerivedLists.updateFeaturedList(this.lists, (Array) obj);
        case 1:
            return StoreDerivedLists.updateNewReleasesList(this.lists, (Array) obj);
        case 2:
            return StoreDerivedLists.updateTopList(this.lists, (Array) obj);
        default:
            return StoreDerivedLists.updateSaleList(this.lists, (Array) obj);
    }
}
}
