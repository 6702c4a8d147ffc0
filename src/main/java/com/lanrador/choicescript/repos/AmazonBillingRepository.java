/*
 * Wraps the Amazon in-app purchasing service: the constructor registers a listener and sends
 * product-data, purchase-update and user-data requests, and the inner listener's asynchronous
 * responses fill the shared product map, receipt list and user id. Public calls such as purchase
 * and restoreTransactions store a Callback under the RequestId the service returns, and the
 * listener removes and runs it when the matching response arrives. Store SKUs are the package
 * name, a dot and the game SKU, with some game SKUs swapped for an alternate name from the games
 * repository's mangled map. getPurchases and getReceipts strip that prefix again, and getPurchases
 * also reverses the mapping.
 */
package com.lanrador.choicescript.repos;

import android.content.Context;
import android.util.Log;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataResponse;
import com.lanrador.choicescript.room.PurchaseOverrideRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Initializes the amazon billing framework.
 */
public class AmazonBillingRepository {
  private static final String LOG_TAG = "AmazonBillingRepository";

  /**
   * Created lazily by getSingleton with double-checked locking; volatile so other threads see a
   * fully built instance.
   */
  private static volatile AmazonBillingRepository instance;

  public interface Callback {
    void run(boolean success);
  }
  private final Context context;
  private final AmazonPurchasingListener listener;
  private final String packageName;
  /**
   * Pending completion callbacks keyed by the RequestId a PurchasingService call returned;
   * runCallback removes each entry when the matching response is handled.
   */
  private final HashMap<RequestId, Callback> callbacks = new HashMap<>();
  /**
   * Product details keyed by full store SKU (package name, dot, possibly mangled game SKU), filled
   * batch by batch in onProductDataResponse and read by getPrice.
   */
  private final Map<String, Product> productData = new HashMap<>();
  /**
   * Non-canceled receipts appended by the purchase-updates and purchase responses; reads and
   * appends happen in blocks synchronized on this instance.
   */
  private volatile List<Receipt> receipts = new ArrayList<>();
  /**
   * Outstanding product-data batch requests; once this set is empty every batch has answered and
   * productDataCallback may run.
   */
  private final Set<RequestId> productDataRequests = new HashSet<>();
  private volatile String userId;
  private volatile boolean restoreComplete;
  /**
   * One-shot action run after the last product-data batch answers, then cleared.
   */
  private Runnable productDataCallback;
  /**
   * Game SKU to alternate store SKU, loaded from GamesRepository and used by getSku and the
   * product-data code to build store SKUs.
   */
  private Map<String, String> mangledSkus;
  /**
   * Latest purchase time in epoch milliseconds, taken from entitled receipts in purchase updates
   * and from non-consumable purchase responses.
   */
  private volatile long lastPurchaseChange;

  public static AmazonBillingRepository getSingleton(Context context) {
    if (instance == null) {
      synchronized (AmazonBillingRepository.class) {
        if (instance == null) {
          instance = new AmazonBillingRepository(context);
        }
      }
    }
    return instance;
  }

  /**
   * Only the application context is kept. The listener is registered before any request is sent;
   * then product data, a full purchase-update sync (reset true) and user data are requested.
   */
  public AmazonBillingRepository(Context context) {
    Log.v(LOG_TAG, "ctor, sandbox: " + PurchasingService.IS_SANDBOX_MODE);
    this.context = context.getApplicationContext();
    packageName = this.context.getPackageName();
    listener = new AmazonPurchasingListener();
    PurchasingService.registerListener(this.context, listener);
    getProductData();
    PurchasingService.getPurchaseUpdates(true);
    PurchasingService.getUserData();
  }

  /**
   * Requests the product data for all game SKUs, in batches of 100.
   */
  private void getProductData() {
    GamesRepository singleton = GamesRepository.getSingleton(context);
    List<String> skus = singleton.gameSkus();
    mangledSkus = singleton.mangledAmazonSkus();
    // Local list of full store SKUs, shadowing the field of the same name, which was reloaded just
    // above.
    List<String> mangledSkus = new ArrayList<>();
    for (String sku : skus) {
      if (this.mangledSkus.containsKey(sku)) {
        sku = this.mangledSkus.get(sku);
      }
      mangledSkus.add(packageName + "." + sku);
    }
    // Batches of at most 100 SKUs; e.g. 250 SKUs give requests of 100, 100 and 50.
    for (int i = 0; i < mangledSkus.size(); i += 100) {
      Set<String> productSkusSet = new HashSet<>(
          mangledSkus.subList(i, mangledSkus.size() < i + 100 ? mangledSkus.size() : i + 100));
      RequestId requestId = PurchasingService.getProductData(productSkusSet);
      // Each batch id is tracked so onProductDataResponse can tell when the last one has answered.
      productDataRequests.add(requestId);
    }
  }

  /**
   * This asks for purchase updates, which will then restore any missing or incorrect purchases we
   * have
   * @param callback: Called after restoration is complete
   */
  public void restoreTransactions(Callback callback) {
    // Reset true asks for the whole purchase history; the callback runs after the last page
    // arrives, or at once on a failed response.
    RequestId requestId = PurchasingService.getPurchaseUpdates(true);
    if (callback != null) {
      callbacks.put(requestId, callback);
    }
  }

  /**
   * True only after a successful purchase-updates response reported no further pages.
   */
  public boolean isRestoreComplete() {
    return restoreComplete;
  }

  /**
   * Returns the list of skus we have purchased, if it has been loaded
   */
  public Set<String> getPurchases() {
    HashSet<String> returnSet = new HashSet<>();
    if (receipts == null) {
      return returnSet;
    }
    // The mangled map is reloaded and inverted so a store-form SKU maps back to its game SKU; e.g.
    // with game.full mapped to alt, receipt pkg.alt yields game.full.
    mangledSkus = GamesRepository.getSingleton(context).mangledAmazonSkus();
    Map<String, String> unmanglingSkus = new HashMap<>();
    for (String investingSku : mangledSkus.keySet()) {
      unmanglingSkus.put(mangledSkus.get(investingSku), investingSku);
    }
    synchronized (this) {
      for (Receipt receipt : receipts) {
        // Canceled and consumable receipts are skipped; replace removes every occurrence of the
        // package prefix, not just the leading one.
        if (!receipt.isCanceled() && receipt.getProductType() != ProductType.CONSUMABLE) {
          String receiptSku = receipt.getSku().replace(packageName + ".", "");
          if (unmanglingSkus.containsKey(receiptSku)) {
            receiptSku = unmanglingSkus.get(receiptSku);
          }
          returnSet.add(receiptSku);
        }
      }
    }
    // Locally stored overrides are added to the store receipts, so a SKU can count as purchased
    // with no receipt at all.
    PurchaseOverrideRepository repository = PurchaseOverrideRepository.getInstance(context);
    returnSet.addAll(repository.getAll());

    return returnSet;
  }

  /**
   * Initiates a purchase of a product.
   *
   * @param gameId The game that we're purchasing the product for
   * @param productId The product we're purchasing
   */
  public void purchase(String gameId, String productId, Callback callback) {
    // The callback runs from onPurchaseResponse, with true for a successful or already-owned
    // purchase.
    RequestId requestId = PurchasingService.purchase(getSku(gameId, productId));
    if (callback != null) {
        callbacks.put(requestId, callback);
    }
  }

  /**
   * Gets the sku for a product.
   */
  private String getSku(String gameId, String productId) {
    // E.g. game foo and product full give foo.full, replaced by its mangled value when mapped,
    // then prefixed with the package name; a null map skips the replacement.
    String sku = gameId + "." + productId;
    if (mangledSkus != null && mangledSkus.containsKey(sku)) {
      sku = mangledSkus.get(sku);
    }
    return context.getPackageName() + "." + sku;
  }

  /**
   * Attempts to consume a purchased item.
   *
   * @param gameId The game we would like to consume the product for
   * @param productId The product we would like to consume
   */
  public void consumePurchase(String gameId, String productId) {
    // Only the first receipt with a matching full SKU is marked fulfilled, and it stays in the
    // list; with no match nothing is sent.
    String sku = getSku(gameId, productId);
    Receipt consumeReceipt = null;
    synchronized (this) {
      for (Receipt receipt : receipts) {
        if (sku.equals(receipt.getSku())) {
          consumeReceipt = receipt;
          break;
        }
      }
    }
    if (consumeReceipt != null) {
      PurchasingService
          .notifyFulfillment(consumeReceipt.getReceiptId(), FulfillmentResult.FULFILLED);
    }
  }

  /**
   * Returns the store's price string, or null while the product's data has not arrived or the
   * store did not return that SKU.
   */
  public String getPrice(String gameId, String productId) {
    if (productData == null) {
      return null;
    }
    Product product = productData.get(getSku(gameId, productId));
    if (product == null) {
      return null;
    }
    return product.getPrice();
  }

  /**
   * Returns a map of game id to a map of relevant purchase information for sending events.
   *
   * @return a map gameName -> {sku -> receipt JSON}, used for tracking.
   */
  public Map<String, Map<String, String>> getReceipts() {
    HashMap<String, Map<String, String>> returnReceipts = new HashMap<>();
    try {
      synchronized (this) {
        for (Receipt receipt : receipts) {
          // The game id is the stripped SKU up to its first dot, e.g. pkg.foo.full is stored as
          // foo.full under foo; mangled SKUs are not mapped back here.
          String sku = receipt.getSku().replace(packageName + ".", "");
          String gameId = sku.replaceFirst("\\..*$", "");
          Map<String, String> gameReceiptInfos;
          if (returnReceipts.containsKey(gameId)) {
            gameReceiptInfos = returnReceipts.get(gameId);
          } else {
            gameReceiptInfos = new HashMap<>();
            returnReceipts.put(gameId, gameReceiptInfos);
          }
          // Each receipt's JSON gets the current user id, null until onUserDataResponse has
          // arrived, and the sandbox flag.
          JSONObject jsonDate = receipt.toJSON();
          jsonDate.put("userId", userId);
          jsonDate.put("sandbox", PurchasingService.IS_SANDBOX_MODE);
          gameReceiptInfos.put(sku, jsonDate.toString());
        }
      }
    } catch (JSONException e) {
      // A JSON error is rethrown unchecked, so callers never see a partial map.
      throw new RuntimeException(e);
    }
    return returnReceipts;
  }

  /**
   * Receives PurchasingService responses for the requests made here and updates the shared fields;
   * Callback objects are run only through runCallback.
   */
  private class AmazonPurchasingListener implements PurchasingListener {
    @Override
    public void onUserDataResponse(UserDataResponse userDataResponse) {
      Log.v(LOG_TAG, "onUserDataResponse " + userDataResponse);
      userId = userDataResponse.getUserData().getUserId();
    }

    @Override
    public void onProductDataResponse(ProductDataResponse productDataResponse) {
      Log.v(LOG_TAG, "onProductDataResponse " + productDataResponse);
      // A null product map adds nothing, but the request still counts as answered below.
      Map<String, Product> loadedProductData = productDataResponse.getProductData();
      if (loadedProductData != null) {
        productData.putAll(loadedProductData);
      }
      productDataRequests.remove(productDataResponse.getRequestId());
      if (productDataRequests.isEmpty()) {
        List<String> skus = GamesRepository.getSingleton(context).gameSkus();
        // Fewer products than game SKUs means the store left some out; those SKUs are logged in
        // their mangled form.
        if (productData.size() < skus.size()) {
          List<String> missingSkus = new ArrayList<>();
          for (String sku : skus) {
            if (mangledSkus.containsKey(sku)) {
              sku = mangledSkus.get(sku);
            }
            if (!productData.containsKey(packageName + "." + sku)) {
              missingSkus.add(sku);
            }
          }
          Log.e(LOG_TAG, "Missing SKUs: " + missingSkus);
        }
        if (productDataCallback != null) {
          // Cleared before running so the action fires once even if it starts another product-data
          // load.
          Runnable run = productDataCallback;
          productDataCallback = null;
          run.run();
        }
      }
    }

    @Override
    public void onPurchaseUpdatesResponse(
        final PurchaseUpdatesResponse purchaseUpdatesResponse
    ) {
      Log.v(LOG_TAG, "onPurchaseUpdatesResponse " + purchaseUpdatesResponse);
      boolean success = purchaseUpdatesResponse.getRequestStatus()
          == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL;
      if (success) {
        // Each non-canceled receipt is appended and reported fulfilled; a later entitled purchase
        // time moves lastPurchaseChange forward.
        synchronized (AmazonBillingRepository.this) {
          for (Receipt receipt : purchaseUpdatesResponse.getReceipts()) {
            if (!receipt.isCanceled()) {
              receipts.add(receipt);
              PurchasingService
                  .notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
              if (receipt.getProductType() == ProductType.ENTITLED
                  && lastPurchaseChange < receipt.getPurchaseDate().getTime()) {
                lastPurchaseChange = receipt.getPurchaseDate().getTime();
              }
            }
          }
        }
        // More pages: the next page is requested with reset false, and its callback forwards the
        // result to this page's request id, so the caller's callback runs only after the final
        // page.
        if (purchaseUpdatesResponse.hasMore()) {
          callbacks.put(PurchasingService.getPurchaseUpdates(false), new Callback() {
            @Override
            public void run(boolean success) {
              runCallback(purchaseUpdatesResponse.getRequestId(), success);
            }
          });
          return;
        } else {
          restoreComplete = true;
        }
      }
      // Reached on failure or after the last page, running the callback stored for this request
      // with the result.
      runCallback(purchaseUpdatesResponse.getRequestId(), success);
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
      Log.v(LOG_TAG, "onPurchaseResponse " + purchaseResponse);
      // ALREADY_PURCHASED is treated as success as well.
      boolean success = purchaseResponse.getRequestStatus()
          == PurchaseResponse.RequestStatus.SUCCESSFUL
          || purchaseResponse.getRequestStatus()
          == PurchaseResponse.RequestStatus.ALREADY_PURCHASED;
      Receipt receipt = purchaseResponse.getReceipt();
      // Consumable receipts are not stored; on success fulfillment is reported after the callback
      // runs, whatever the product type.
      if (success && receipt.getProductType() != ProductType.CONSUMABLE) {
        synchronized (AmazonBillingRepository.this) {
          lastPurchaseChange = receipt.getPurchaseDate().getTime();
          receipts.add(receipt);
        }
      }
      runCallback(purchaseResponse.getRequestId(), success);
      if (success) {
        PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
      }
    }

    private void runCallback(RequestId requestId, boolean success) {
      // Removing the entry makes each callback run at most once; responses with no registered
      // callback are ignored.
      Callback callback = callbacks.remove(requestId);
      if (callback != null) {
        callback.run(success);
      }
    }
  }

  /**
   * A null runnable is ignored. With no batch outstanding and a pending productDataCallback, the
   * runnable runs at once; otherwise it replaces any pending callback and a new load starts,
   * running it after all new batches answer.
   */
  public void awaitProductData(Runnable runnable) {
    if (runnable == null) {
      return;
    }
    if (productDataRequests.isEmpty() && productDataCallback != null) {
      runnable.run();
    } else {
      productDataCallback = runnable;
      getProductData();
    }
  }

  /**
   * Always starts a new product-data load; a non-null runnable replaces the pending callback, a
   * null one keeps it.
   */
  public void refreshProductData(Runnable runnable) {
    if (runnable != null) {
      productDataCallback = runnable;
    }
    getProductData();
  }

  /**
   * Zero until a dated entitled or non-consumable purchase has been seen.
   */
  public long getLastPurchaseChange() {
    return lastPurchaseChange;
  }
}
