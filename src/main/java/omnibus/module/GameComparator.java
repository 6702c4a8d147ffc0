/*
 * Supplies two-argument ordering predicates for sorts, with thirteen comparisons in one class
 * chosen by lambdaId. Each branch casts both arguments to the compared type, calls a static
 * comparison method and boxes its boolean result. It captures no object, so each result depends
 * only on the two arguments.
 */
package omnibus.module;

import kotlin.jvm.functions.Function2;

import skip.game.services.GKSavedGame;
import skip.lib.Tuple2;
import skip.marketplace.OneTimePurchaseOfferInfo;

public final class GameComparator implements Function2 {
public final int lambdaId;

public GameComparator(int i) {
    this.lambdaId = i;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    // Boolean.valueOf boxes the switch result because Function2.invoke returns Object. lambdaId
    // 12, and any unmatched value, compares Story objects.
    return Boolean.valueOf(switch (this.lambdaId) {
        case 0 -> GameKitSyncManager$resolveConflicts$2.isOrderedBefore((GKSavedGame) obj, (GKSavedGame) obj2);
        case 1 -> StoreDerivedLists$scheduleListRebuild$1.isOrderedBefore((Game) obj, (Game) obj2);
        case 2 -> Game.titleSortsBefore((Game) obj, (Game) obj2);
        case 3 -> Game.dateSortsBefore((Game) obj, (Game) obj2);
        case 4 -> LibraryView.tupleSortsBefore((Tuple2) obj, (Tuple2) obj2);
        case 5 -> LibraryView.gameSortsBefore((Game) obj, (Game) obj2);
        case 6 -> ProductsKt.offerSortsBefore((OneTimePurchaseOfferInfo) obj, (OneTimePurchaseOfferInfo) obj2);
        case 7 -> PurchasesView.rowSortsBefore((PurchaseRowModel) obj, (PurchaseRowModel) obj2);
        case 8 -> SearchViewKt.relevanceSortsBefore((Game) obj, (Game) obj2);
        case 9 -> SearchViewKt.titleSortsBefore((Game) obj, (Game) obj2);
        case 10 -> SearchViewKt.dateSortsBefore((Game) obj, (Game) obj2);
        case 11 -> StoreDerivedLists.gameSortsBefore((Game) obj, (Game) obj2);
        default -> StoreDerivedLists.Companion.storySortsBefore((Story) obj, (Story) obj2);
    });
}
}
