/*
 * Exposes in-app purchase operations to the game page's JavaScript, and answers through
 * activity.callback with named callback functions. A product id from the page is checked against
 * the store purchases as the lowercased game id, a dot and the product. A local override
 * repository serves as a fallback. checkPurchase waits for a transaction restore if none has
 * completed yet. A purchase reloads the web view, except a successful skiponce, which only
 * notifies the page. Billing is always reported as supported, so the support check and lifecycle
 * hooks do nothing.
 */
package com.lanrador.choicescript.game;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.amazon.device.iap.model.Product;
import com.lanrador.choicescript.repos.AmazonBillingRepository;
import com.lanrador.choicescript.repos.Company;
import com.lanrador.choicescript.room.PurchaseOverrideRepository;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AmazonBilling implements IBilling {
  private final String LOG_TAG;
  /**
   * Lowercased game id, used both as the prefix of store product keys and as the key into the
   * receipts map.
   */
  private final String gameId;
  private final ChoiceScriptActivity activity;

  private final AmazonBillingRepository billingRepository;

  private Map<String, Product> itemData;

  public AmazonBilling(ChoiceScriptActivity activity, String gameName) {
    this.activity = activity;
    LOG_TAG = activity.LOG_TAG;
    this.billingRepository = AmazonBillingRepository.getSingleton(activity);
    this.gameId = activity.getGameId().toLowerCase();
  }

  @JavascriptInterface
  public void forceRestoreTransactions() {
    billingRepository.restoreTransactions(new AmazonBillingRepository.Callback() {
      @Override
      public void run(final boolean successful) {
        // The page hears the result on the UI thread, with an error argument on failure.
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (successful) {
              activity.callback("restoreCallback");
            } else {
              activity.callback("restoreCallback", "error");
            }
          }
        });
      }
    });
  }

  public void maybeRestoreTransactions() {
    // A null callback starts a restore without telling the page.
    billingRepository.restoreTransactions(null);
  }

  /**
   * Example: with game id mygame and product adfree, the store set is searched for mygame.adfree.
   * Only if that is absent is the override repository asked with mygame and adfree separately.
   */
  public boolean alreadyPurchased(String product) {
    if (billingRepository.getPurchases().contains(gameId + "." + product)) {
      return true;
    }

    // The product id isn't lowercased here; cachePurchases lowercases the ids it stores.
    return PurchaseOverrideRepository.getInstance(activity).purchased(gameId, product);
  }

  public long getLastPurchaseChange() {
    return billingRepository.getLastPurchaseChange();
  }

  @JavascriptInterface
  public void checkPurchase(final String products) {
    // Answering before the first restore finishes could report owned products as unbought. So the
    // check waits for the restore callback, and it answers whether or not the restore succeeded.
    if (!billingRepository.isRestoreComplete()) {
      billingRepository.restoreTransactions(new AmazonBillingRepository.Callback() {
        @Override
        public void run(boolean successful) {
          _checkPurchase(products);
        }
      });
    } else {
      _checkPurchase(products);
    }
  }

  private void _checkPurchase(final String products) {
    JSONObject response = new JSONObject();
    try {
      response.put("billingSupported", true);
      // Products arrive space-separated. For example, "adfree skiponce" gives
      // {billingSupported:true, adfree:…, skiponce:…} with a boolean for each.
      for (String product : products.split(" ")) {
        response.put(product, alreadyPurchased(product));
      }
    } catch (JSONException ex) {
      throw new RuntimeException(ex);
    }
    activity.callback("checkPurchaseCallback", response.toString());
  }

  @JavascriptInterface
  public String purchase(final String product) {
    // An owned product starts no store purchase; the view is only reloaded.
    if (alreadyPurchased(product)) {
      activity.appView.reload();
      return null;
    }

    billingRepository.purchase(gameId, product, new AmazonBillingRepository.Callback() {
      @Override
      public void run(boolean successful) {
        if (!successful || !"skiponce".equals(product)) {
          activity.manageAdPurchase();
          activity.appView.reload();
        } else {
          activity.callback("purchaseCallback");
        }
      }
    });

    // The outcome always reaches the page through callbacks, never through this return value.
    return null;
  }

  @JavascriptInterface
  public void getPrice(String product) {
    String price = billingRepository.getPrice(gameId, product);
    // With no known price, the page receives the text guess instead.
    if (price == null) {
      price = "guess";
    }
    // The price is sent wrapped in single quotes.
    activity.callback("priceCallback", "'" + price + "'");
  }

  public void consumePurchaseForTesting(String product) {
    Log.e(LOG_TAG, "AmazonBilling doesn't consumePurchaseForTesting; use the AAA test app");
  }

  @JavascriptInterface
  public void updateAdfree(boolean adfree) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        activity.manageAdPurchase();
      }
    });
  }

  public boolean alreadyCheckedBillingSupported() {
    return true;
  }

  public void maybeCheckBillingSupported() {
  }

  public void onStop() {}
  public void onStart() {}
  public void onDestroy() {}

  @JavascriptInterface
  public void cachePurchases(String json) {
    Log.v(LOG_TAG, "cachePurchases " + json);

    try {
      // Malformed JSON ends in a RuntimeException whose message carries the raw text.
      JSONArray purchases = new JSONArray(json);

      PurchaseOverrideRepository repository = PurchaseOverrideRepository.getInstance(activity);
      for (int i = 0; i < purchases.length(); i++) {
        repository.add(purchases.getString(i).toLowerCase());
      }
    } catch (JSONException ex) {
      throw new RuntimeException("Couldn't parse json: " + json, ex);
    }
  }

  @JavascriptInterface
  public void requestReceipts() {
    JSONObject result = new JSONObject();

    // Receipts are grouped by game id. A game with none sends an empty iaps object instead of
    // failing.
    Map<String, String> iaps = (Map<String, String>) billingRepository.getReceipts().get(gameId);
    JSONObject iapJson = iaps != null ? new JSONObject(iaps) : new JSONObject();

    try {
      result.put("appId", activity.getPackageName());
      result.put("company", Company.companyName(activity));
      result.put("iaps", iapJson);
      result.put("avoidOverrides", true);
    } catch (JSONException ex) {
      throw new RuntimeException(ex);
    }

    activity.callback("receiptRequestCallback", result.toString());
  }
}
