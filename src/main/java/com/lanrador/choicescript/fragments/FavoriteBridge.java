/*
 * Receives favorite toggles from the page's JavaScript and adds or removes the game's row through
 * the Room DAO, stamping each add with the current time. It then asks the owning fragment to
 * re-render on the UI thread so the page shows the new state.
 */
package com.lanrador.choicescript.fragments;

import android.webkit.JavascriptInterface;

import com.lanrador.choicescript.room.Favorite;
import com.lanrador.choicescript.room.FavoriteDAO;
import com.lanrador.choicescript.room.FavoriteDatabase;

import java.util.Date;

/**
 * Handles requests from JavaScript for toggling favorites
 */
public class FavoriteBridge {
    private final FavoriteDAO favoriteDAO;
    private final WebViewFragment fragment;

    public FavoriteBridge(WebViewFragment fragment) {
        // The database is resolved from the fragment's context at construction, so the bridge must
        // be built while the fragment is attached.
        this.favoriteDAO = FavoriteDatabase.getInstance(fragment.getContext()).favoriteDAO();
        this.fragment = fragment;
    }

    /**
     * Reports favorite state from the JavaScript application to us.
     */
    @JavascriptInterface
    public void go(String gameId, boolean favorited) {
        if (favorited) {
            favoriteDAO.add(new Favorite(gameId, new Date()));
        } else {
            favoriteDAO.remove(gameId);
        }
        // JavaScript interface calls arrive on a background thread, so the rerender is posted.
        // runOnUiThread drops it if the fragment has lost its activity.
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.maybeRerender();
            }
        });
    }
}
