/*
 * Process-wide holder for purchase overrides, each stored as a "gameId.productId" key through the
 * DAO. The first getInstance call starts a background task that fetches the table's LiveData. That
 * task then posts to the main thread to attach a permanent observer, which keeps the LiveData
 * active so its value is loaded and refreshed. getAll and purchased read only that cached value,
 * so they report nothing until the first delivery. add and deleteAll call the DAO directly on the
 * caller's thread.
 */
package com.lanrador.choicescript.room;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PurchaseOverrideRepository {

    private final static String LOG_TAG = PurchaseOverrideRepository.class.getSimpleName();

    /**
     * volatile lets the unsynchronized first check see a fully constructed instance.
     */
    private static volatile PurchaseOverrideRepository INSTANCE;

    private final PurchaseOverrideDAO dao;

    private LiveData<List<PurchaseOverride>> overrides;

    private PurchaseOverrideRepository(Context context) {
        dao = PurchaseOverrideDatabase.getInstance(context).purchaseOverrideDAO();
    }

    public static PurchaseOverrideRepository getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (PurchaseOverrideRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PurchaseOverrideRepository(context);
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // overrides stays null until this background step has run.
                            INSTANCE.overrides = INSTANCE.dao.getAll();
                            // Observers are added on the UI thread
                            new Handler(context.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // observeForever must be called on the main thread. This
                                    // observer is never removed, so the LiveData stays active and
                                    // keeps its value current.
                                    INSTANCE.overrides.observeForever(new Observer<List<PurchaseOverride>>() {
                                        @Override
                                        public void onChanged(List<PurchaseOverride> purchaseOverrides) {
                                            Log.v(LOG_TAG, "onChanged " + purchaseOverrides.size() + " " + purchaseOverrides);
                                        }
                                    });
                                }
                            });
                            return null;
                        }
                    }.execute();
                }
            }
        }
        return INSTANCE;
    }

    public void add(String gameProductId) {
        dao.insert(new PurchaseOverride(gameProductId));
    }

    public void add(String gameId, String productId) {
        // For example, add("g1", "p2") stores the key "g1.p2".
        add(gameId + "." + productId);
    }

    public Set<String> getAll() {
        // Note that the value will be null until the observer runs the first time (asynchronous)
        Set<String> set = new HashSet<>();
        // Both checks are needed: overrides is null before the background task runs, and its value
        // is null before the first query result arrives.
        if (overrides != null && overrides.getValue() != null) {
            for (PurchaseOverride item : overrides.getValue()) {
                set.add(item.getGameProductId());
            }
        }
        return set;
    }

    public boolean purchased(String gameId, String productId) {
        // A new set is built from the cached list on every call, so this check costs time linear
        // in the number of overrides.
        return getAll().contains(gameId + "." + productId);
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
