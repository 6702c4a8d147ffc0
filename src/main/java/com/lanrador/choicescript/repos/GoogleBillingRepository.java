/*
 * Wraps the Play Billing client in one process-wide repository that loads in-app product details,
 * launches purchases and reports owned items. Work that needs a live connection goes through
 * connect(), and product lookups go through querySkuDetails(). Each of these keeps a list of
 * pending callbacks so that concurrent requests share one operation in flight; the list is copied
 * and cleared under the repository's lock before its callbacks run. Product details are cached in
 * skuDetailsMap, which purchase(), getPrice() and awaitSkuDetails() read, and the constructor
 * starts the first load. Purchase results arrive in onPurchasesUpdated(), which passes them to the
 * listeners queued by actuallyPurchase().
 */
package com.lanrador.choicescript.repos;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lanrador.choicescript.room.PurchaseOverrideRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleBillingRepository implements PurchasesUpdatedListener {

    private static final String LOG_TAG = GoogleBillingRepository.class.getSimpleName();

    /**
     * Volatile so that the double-checked lock in getSingleton hands other threads a fully built
     * instance.
     */
    private static volatile GoogleBillingRepository instance;

    /**
     * The first call builds the repository, which also starts the product query. Later calls
     * return that same object and ignore their context argument.
     */
    public static GoogleBillingRepository getSingleton(Context context) {
        if (instance == null) {
            synchronized (GoogleBillingRepository.class) {
                if (instance == null) {
                    instance = new GoogleBillingRepository(context);
                }
            }
        }
        return instance;
    }

    private final Context context;
    private final BillingClient billingClient;

    // Set after the initial SKU query returns, and updated when calling
    // refreshSkuDetails().
    private Map<String, SkuDetails> skuDetailsMap = null;

    // Pending callbacks; access is guarded by synchronizing on this repository.
    private volatile List<Runnable> connectCallbacks = new ArrayList<>();
    /**
     * Entries may be null, as with the constructor's warm-up query; null entries are skipped when
     * the callbacks fire.
     */
    private volatile List<SkuDetailsResponseListener> skuDetailsCallbacks = new ArrayList<>();
    /**
     * Holds the listeners of launched billing flows. Every listener queued here receives the next
     * onPurchasesUpdated result, whichever flow produced it.
     */
    private volatile List<PurchasesUpdatedListener> purchaseCallbacks = new ArrayList<>();

    private GoogleBillingRepository(Context ctx) {
        // Only the application context is kept, so the long-lived singleton holds no Activity.
        context = ctx.getApplicationContext();
        // The repository is its own purchase listener, so every purchase result is routed through
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(ctx).setListener(this).build();

        // A null listener only warms up the connection and fills skuDetailsMap.
        querySkuDetails(null);
    }

    /**
     * Copying and then clearing under the lock lets the callbacks run without holding it. A
     * callback added while they run starts a new batch, so it is neither lost nor run twice.
     */
    private void callConnectCallbacks() {
        List<Runnable> cbks;
        synchronized (this) {
            cbks = new ArrayList<>(connectCallbacks);
            connectCallbacks.clear();
        }
        for (Runnable cbk : cbks) {
            cbk.run();
        }
    }

    // Both synchronous and asynchronous queries want to connect first.  Provide a common
    // method for handling that.  Call querySkuDetails() with a null listener if
    // the goal is just to make sure the connection is established (e.g., at app startup).
    private void connect(Runnable cbk) {
        synchronized (this) {
            connectCallbacks.add(cbk);
            // Only the first caller of a batch goes on to connect; later callers just wait. For
            // example, with two calls before setup finishes, the list size is 2, the second call
            // returns here, and both run when onBillingSetupFinished fires.
            if (connectCallbacks.size() > 1) {
                return;
            }
        }

        // If the client is already ready, the queued callbacks run at once on the calling thread.
        if (billingClient.isReady()) {
            callConnectCallbacks();
        }

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int result) {
                Log.v(LOG_TAG, "start() startConnection() onBillingSetupFinished() " + result);
                // Callbacks run for any setup result code, so each one has to cope with a client
                // that failed to connect.
                callConnectCallbacks();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logs; it neither reconnects nor runs any pending callbacks.
                Log.w(LOG_TAG, "start() startConnection() onBillingServiceDisconnected()");
            }
        });
    }

    /**
     * Loads the details of every SKU that GamesRepository lists for games. The listener may be
     * null, and batching works as in connect(): one query serves all listeners queued while it is
     * in flight.
     */
    private void querySkuDetails(SkuDetailsResponseListener cbk) {

        synchronized (this) {
            skuDetailsCallbacks.add(cbk);
            // A query is already in flight, and this listener is answered when that query returns.
            if (skuDetailsCallbacks.size() > 1) {
                return;
            }
        }

        // The same list is used for the request and for the missing-SKU check in the response.
        List<String> skus = GamesRepository.getSingleton(context).gameSkus();

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skus)
                .build();

        final SkuDetailsResponseListener skuDetailsListener = new SkuDetailsResponseListener() {

            @Override
            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                Log.v(LOG_TAG, "onSkuDetailsResponse " + responseCode + " " + skuDetailsList);

                // 0 is the billing library's OK response
                if (responseCode == 0) {
                    Map<String, SkuDetails> map = new HashMap<>();
                    for (SkuDetails skuDetails : skuDetailsList) {
                        map.put(skuDetails.getSku(), skuDetails);
                    }
                    // The map is replaced as a whole, and only on an OK response. On an error the
                    // previous cache stays, and it is null if nothing has loaded yet.
                    skuDetailsMap = map;
                    // Logs any SKUs the store did not return. For example, with 5 requested and 4
                    // returned, one is logged. Such a product later gets code 4 from
                    // actuallyPurchase and a null price from getPrice.
                    if (skuDetailsMap.size() < skus.size()) {
                        ArrayList<String> missing = new ArrayList<>();
                        for (String sku : skus) {
                            if (!skuDetailsMap.containsKey(sku)) {
                                missing.add(sku);
                            }
                        }
                        Log.e(LOG_TAG, "Missing SKUs: " + missing);
                    }
                }

                // Listeners are called for every response code, with the raw list as received.
                List<SkuDetailsResponseListener> cbks;
                synchronized (GoogleBillingRepository.this) {
                    cbks = new ArrayList<>(skuDetailsCallbacks);
                    skuDetailsCallbacks.clear();
                }
                for (SkuDetailsResponseListener skuDetailsCbk : cbks) {
                    if (skuDetailsCbk != null) {
                        skuDetailsCbk.onSkuDetailsResponse(responseCode, skuDetailsList);
                    }
                }
            }
        };

        // When the client is not ready, the query is deferred into connect() so that it runs after
        // setup finishes.
        if (!billingClient.isReady()) {
            connect(new Runnable() {
                @Override
                public void run() {
                    billingClient.querySkuDetailsAsync(params, skuDetailsListener);
                }
            });
        } else {
            billingClient.querySkuDetailsAsync(params, skuDetailsListener);
        }
    }

    // Query the results synchronously when it's important to do so.
    public Purchase.PurchasesResult queryPurchasesSync() {
        return billingClient.queryPurchases(BillingClient.SkuType.INAPP);
    }

    /**
     * Returns the union of SKUs reported by the store and the locally stored override ids. A null
     * purchase list adds nothing, so only the overrides are returned in that case, and the set
     * drops duplicates.
     */
    public Set<String> queryPurchasedSkus() {
        HashSet<String> skus = new HashSet<>();
        List<Purchase> purchases = queryPurchasesSync().getPurchasesList();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                skus.add(purchase.getSku());
            }
        }
        skus.addAll(PurchaseOverrideRepository.getInstance(context).getAll());
        return skus;
    }

    public interface CheckPurchaseResultListener {
        void callback(Purchase.PurchasesResult result);
    }

    /**
     * When the client is ready, the callback runs synchronously on the caller's thread. Otherwise
     * it waits for a product query, which also connects, and then queries purchases whatever that
     * query's response code was.
     */
    public void queryPurchasesAsync(final CheckPurchaseResultListener callback) {
        if (billingClient.isReady()) {
            callback.callback(billingClient.queryPurchases(BillingClient.SkuType.INAPP));
            return;
        }

        querySkuDetails(new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                callback.callback(billingClient.queryPurchases(BillingClient.SkuType.INAPP));
            }
        });
    }

    /**
     * If no details are cached, they are loaded first. If the cache is still null after that
     * query, the callback gets the query's response code and a null purchase list.
     */
    public void purchase(final Activity activity, final String gameProductId, final PurchasesUpdatedListener callback) {
        if (skuDetailsMap == null) {
            querySkuDetails(new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                    if (skuDetailsMap == null) {
                        callback.onPurchasesUpdated(responseCode, null);
                    } else {
                        actuallyPurchase(activity, gameProductId, callback);
                    }
                }
            });
            return;
        }

        actuallyPurchase(activity, gameProductId, callback);
    }

    private void actuallyPurchase(Activity activity, String gameProductId, PurchasesUpdatedListener callback) {
        // Requires skuDetailsMap to be non-null; both callers make sure of this before calling.
        SkuDetails skuDetails = skuDetailsMap.get(gameProductId);
        if (skuDetails == null) {
            // 4 is the billing library's ITEM_UNAVAILABLE response
            callback.onPurchasesUpdated(4, null);
            return;
        }

        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        // Registered before the flow is launched, so that the result arriving in
        // onPurchasesUpdated finds this listener.
        synchronized (this) {
            purchaseCallbacks.add(callback);
        }
        billingClient.launchBillingFlow(activity, params);
    }

    /**
     * Wall-clock milliseconds of the last OK purchase update; it stays 0 until one arrives.
     */
    private long lastPurchaseChange = 0;

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (Log.isLoggable(LOG_TAG, Log.VERBOSE)) {
            Log.v(LOG_TAG, "onPurchasesUpdated() " + responseCode + " " + purchases);
        }
        // Only OK responses move the timestamp, but listeners are told about every code, including
        // cancellations and errors.
        if (responseCode == 0) {
            lastPurchaseChange = System.currentTimeMillis();
        }
        List<PurchasesUpdatedListener> cbks;
        synchronized (this) {
            cbks = new ArrayList<>(purchaseCallbacks);
            purchaseCallbacks.clear();
        }
        for (PurchasesUpdatedListener cbk : cbks) {
            // Each listener is wrapped on its own, so one that throws does not stop the rest from
            // being called.
            try {
                cbk.onPurchasesUpdated(responseCode, purchases);
            } catch (Exception ex) {
                Log.e(LOG_TAG, "Exception calling back onPurchasesUpdated", ex);
            }
        }
    }

    public long getLastPurchaseChange() {
        return lastPurchaseChange;
    }

    /**
     * Returns null when details are not loaded or the SKU is absent; otherwise it returns the
     * store's formatted price string.
     */
    public String getPrice(String gameSku) {
        if (skuDetailsMap == null) {
            return null;
        }
        SkuDetails skuDetails = skuDetailsMap.get(gameSku);
        if (skuDetails == null) {
            return null;
        }
        return skuDetails.getPrice();
    }

    /**
     * A null callback is ignored. The callback runs at once if details are cached, or else after
     * the next query response even if that query failed, so the cache may still be null when it
     * runs.
     */
    public void awaitSkuDetails(Runnable callback) {
        if (callback == null) {
            return;
        }
        if (skuDetailsMap != null) {
            callback.run();
            return;
        }
        querySkuDetails(new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                callback.run();
            }
        });
    }

    /**
     * Always queries, even when details are cached, and replaces the map if the response is OK.
     */
    public void refreshSkuDetails(Runnable callback) {
        querySkuDetails(new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Consumes only the first purchase whose SKU matches; the result is only logged, and nothing
     * happens if no purchase matches.
     */
    public void consumePurchase(String gameProductId) {
        for (Purchase purchase : queryPurchasesSync().getPurchasesList()) {
            if (purchase.getSku().equals(gameProductId)) {
                billingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(int responseCode, String purchaseToken) {
                        Log.v(LOG_TAG, "onConsumeResponse() " + responseCode + " " + purchaseToken);
                    }
                });
                return;
            }
        }
    }

    /**
     * Consumes every in-app purchase the store reports, logging each result.
     */
    public void consumeAllForTesting() {
        queryPurchasesAsync(new CheckPurchaseResultListener() {
            @Override
            public void callback(Purchase.PurchasesResult result) {
                List<Purchase> purchases = result.getPurchasesList();
                for (Purchase p : purchases) {
                    billingClient.consumeAsync(p.getPurchaseToken(), new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(int responseCode, String purchaseToken) {
                            Log.v(LOG_TAG, "onConsumeResponse() " + responseCode + " " + purchaseToken);
                        }
                    });
                }
            }
        });
    }

    // Return a map from installation id to its purchased skus and their purchase tokens.
    //
    // This is the current report of receipts, not just changes.
    public Map<String,Map<String, String>> getReceipts() {
        HashMap<String,Map<String,String>> receipts = new HashMap<>();
        Purchase.PurchasesResult result = queryPurchasesSync();
        // A missing or non-OK result yields an empty map.
        if (result == null || result.getResponseCode() != 0) {
            return receipts;
        }
        for (Purchase purchase : result.getPurchasesList()) {
            String sku = purchase.getSku();
            // The install id is the text before the first dot, so "abc.game1" maps to "abc"; a SKU
            // with no dot is used whole.
            String install = sku.split("\\.")[0];
            Map<String,String> iReceipts;
            if (receipts.containsKey(install)) {
                iReceipts = receipts.get(install);
            } else {
                iReceipts = new HashMap<>();
                receipts.put(install, iReceipts);
            }
            // If the same SKU repeats under one install, the last token wins.
            iReceipts.put(sku, purchase.getPurchaseToken());
        }
        return receipts;
    }
}
