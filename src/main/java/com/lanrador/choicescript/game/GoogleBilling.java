/*
 * Bridges the game's web view to Google Play in-app billing, so that the game's JavaScript can
 * restore, check, buy and price products, cache purchase overrides and request receipts. Product
 * names from the script are prefixed with the lower-cased game id to form store SKUs, and
 * purchased status comes from both the local override repository and the billing repository's
 * purchase list. Most calls finish asynchronously and report back by naming a JavaScript callback
 * on the activity, such as restoreCallback, checkPurchaseCallback, purchaseCallback, priceCallback
 * or receiptRequestCallback.
 */
package com.lanrador.choicescript.game;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.lanrador.choicescript.repos.Company;
import com.lanrador.choicescript.repos.GoogleBillingRepository;
import com.lanrador.choicescript.room.PurchaseOverrideRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleBilling implements IBilling {
    final ChoiceScriptActivity activity;
    private static final String LOG_TAG = GoogleBilling.class.getSimpleName();
    private final String gameId;
    final GoogleBillingRepository billingRepository;

    public GoogleBilling(ChoiceScriptActivity activity) {
        this.activity = activity;
        // Lower-casing here fixes the case of every SKU prefix and override key built from gameId,
        // so a game id of MyGame and product adfree give the SKU mygame.adfree.
        this.gameId = activity.getGameId().toLowerCase();
        billingRepository = GoogleBillingRepository.getSingleton(activity.getApplication());

    }

    @Override
    @JavascriptInterface
    public void forceRestoreTransactions() {
        // This is the JavaScript-exposed entry point; it behaves exactly like
        // maybeRestoreTransactions.
        maybeRestoreTransactions();
    }

    @Override
    public void maybeRestoreTransactions() {
        billingRepository.queryPurchasesAsync(new GoogleBillingRepository.CheckPurchaseResultListener() {
            @Override
            public void callback(Purchase.PurchasesResult result) {
                // Response code 0 is the billing library's OK code; success calls restoreCallback
                // with no argument, while any other code passes the string error.
                if(result.getResponseCode() == 0){
                    activity.callback("restoreCallback");
                }
                else
                {
                    activity.callback("restoreCallback", "error");
                }
            }
        });
    }

    /**
     * The override repository is keyed by the lower-cased game id and the unprefixed product name,
     * unlike the store, which uses the full SKU.
     */
    private boolean prePurchased(String product) {
        return PurchaseOverrideRepository.getInstance(activity).purchased(gameId, product);
    }

    /**
     * Returns one flag per product, in the same order as products. A null result triggers a
     * synchronous store query, and a null result or null purchase list leaves only local overrides
     * to mark products as bought. For example, products {adfree, skiponce} with override adfree
     * and store SKU mygame.skiponce give {true, true}.
     */
    private boolean[] alreadyPurchased(String[] products, Purchase.PurchasesResult result) {
        boolean[] retVal = new boolean[products.length];

        if(result == null) {
            result = billingRepository.queryPurchasesSync();
        }

        HashSet<String> googlePurchasedProducts = new HashSet<>();

        if (result != null && result.getPurchasesList() != null) {
            for (Purchase purchase: result.getPurchasesList()) {
                googlePurchasedProducts.add(purchase.getSku());
            }
        }

        for (int i = 0; i < products.length; i++) {
            String product = products[i];
            String fullName = gameId + "." + product;
            // The override is checked first, so a locally cached purchase counts even when the
            // store does not list it.
            retVal[i] = prePurchased(product) || googlePurchasedProducts.contains(fullName);
        }

        return retVal;
    }

    @Override
    public boolean alreadyPurchased(String product) {
        // Passing null forces the synchronous store query on every call.
        return alreadyPurchased(new String[]{product},null)[0];
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public long getLastPurchaseChange() {
        return billingRepository.getLastPurchaseChange();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    @JavascriptInterface
    public void checkPurchase(final String productString) {
        Log.v(LOG_TAG, "checkPurchase: " + productString);

        billingRepository.queryPurchasesAsync(new GoogleBillingRepository.CheckPurchaseResultListener() {
            @Override
            public void callback(Purchase.PurchasesResult result) {
                // Builds a flat JSON object; for the input "adfree skiponce" the result could be
                // {"billingSupported":true,"adfree":true,"skiponce":false}.
                StringBuilder sb = new StringBuilder("{\"billingSupported\":true");
                // Products arrive as a single string separated by single spaces.
                String[] products = productString.split(" ");

                alreadyPurchased(products, result);

                //pass a parseable json result
                for (int i = 0; i < products.length; i++) {
                    sb.append(',');
                    // Each flag comes from the single-product overload, which runs its own
                    // synchronous store query and override lookup.
                    boolean purchased = alreadyPurchased(products[i]);
                    sb.append('"').append(products[i]).append("\":").append(purchased);
                }
                sb.append("}");
                activity.callback("checkPurchaseCallback", sb.toString());
            }
        });
    }

    @Override
    @JavascriptInterface
    public String purchase(final String product) {
        Log.v(LOG_TAG, "purchase: " + product);

        // The store receives the prefixed SKU, but the skiponce test below compares the bare
        // product name.
        final String fullProduct = gameId + "." + product;
        billingRepository.purchase(activity, fullProduct, new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
                if (responseCode == 0) {
                    // if the purchase was a single use product AND already purchased, consume the product
                    // otherwise, reload the webview
                    if ("skiponce".equals(product) && alreadyPurchased(product)) {
                        billingRepository.consumePurchase(fullProduct);
                        activity.callback("purchaseCallback");
                    } else {
                        activity.manageAdPurchase();
                        activity.appView.reload();
                    }
                }
            }
        });

        // The outcome is delivered only through the listener above, so this always returns null.
        return null;
    }

    @Override
    @JavascriptInterface
    public void getPrice(String product) {
        Log.v(LOG_TAG, "getPrice: " + product);

        String price = billingRepository.getPrice(gameId + "." + product);

        // When the repository has no price for the SKU, the game receives the literal guess
        // instead.
        if (price == null) {
            price = "guess";
        }
        // Single quotes make the argument a JavaScript string literal, so a price of 1.99 reaches
        // the callback as '1.99'.
        activity.callback("priceCallback", "'" + price + "'");
    }

    @Override
    public void consumePurchaseForTesting(String product) {
        product = gameId + "." + product;
        billingRepository.consumePurchase(product);
    }

    @Override
    public void maybeCheckBillingSupported() {
        // there is no startup test for GoogleBilling->BillingClient
    }

    @Override
    @JavascriptInterface
    public void updateAdfree(boolean adfree) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ad state is recomputed by the activity on the UI thread, because
                // JavascriptInterface calls arrive on a background thread.
                activity.manageAdPurchase();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void cachePurchases(String jsonStr) {
        Log.v(LOG_TAG, "cachePurchases " + jsonStr);

        try {
            // Expects a JSON array of strings; each entry is lower-cased before it is stored, and
            // text that does not parse raises a RuntimeException carrying the input.
            JSONArray arr = new JSONArray(jsonStr);
            PurchaseOverrideRepository purchaseOverrideRepository = PurchaseOverrideRepository.getInstance(activity);
            for (int i = 0; i < arr.length(); i++) {
                purchaseOverrideRepository.add(arr.getString(i).toLowerCase());
            }
        } catch (JSONException e) {
            throw new RuntimeException("Couldn't parse json: " + jsonStr, e);
        }
    }
    
    @Override
    @JavascriptInterface
    public void requestReceipts() {
        JSONObject data = new JSONObject();
        // Receipts are grouped by game id; a game with no entry sends an empty iaps object rather
        // than null.
        Map<String, String> iapMap = billingRepository.getReceipts().get(gameId);
        JSONObject iaps = null;
        if (iapMap != null) {
            iaps = new JSONObject(iapMap);
        } else {
            iaps = new JSONObject();
        }
        try {
            data.put("appId", activity.getPackageName());
            data.put("company", Company.companyName(activity));
            data.put("iaps", iaps);
            // The avoidOverrides flag is always true in this request.
            data.put("avoidOverrides", true);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        activity.callback("receiptRequestCallback", data.toString());
    }
}
