/*
 * Contract that each store billing back end implements for the game activity: restoring and
 * checking purchases, buying, price lookup, lifecycle hooks, ad refresh, cached purchase overrides
 * and receipt requests.
 */
package com.lanrador.choicescript.game;

interface IBilling {
    void maybeRestoreTransactions();

    void forceRestoreTransactions();

    void checkPurchase(String product);

    String purchase(String product);

    void getPrice(String product);

    boolean alreadyPurchased(String product);

    long getLastPurchaseChange();

    void onStart();

    void onStop();

    void onDestroy();

    void maybeCheckBillingSupported();

    public void updateAdfree(boolean adfree);

    void cachePurchases(String jsonStr);

    void requestReceipts();

    void consumePurchaseForTesting(String product);
}
