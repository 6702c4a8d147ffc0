/*
 * Shows one game's details page in a web view and connects its buttons to the app. The page calls
 * Java objects registered under names such as "play", "purchase" and "favorite"; those calls
 * arrive on a WebView thread and hop to the UI thread before touching dialogs or navigation.
 * populateWebView pushes the game record, purchase flags and any cached full description into the
 * page and starts precaching the game files. Launching the game or a related screen then goes
 * through GameLaunchTask, which waits for those files and reads the game id, URL, user agent and
 * purchase flag stored here.
 */
package com.lanrador.choicescript.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lanrador.choicescript.room.EntryDatabase;
import com.lanrador.omnibus.R;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.lanrador.choicescript.Util;
import com.lanrador.choicescript.repos.AmazonBillingRepository;
import com.lanrador.choicescript.repos.FileCacheStaleWhileRevalidate;
import com.lanrador.choicescript.repos.Flavor;
import com.lanrador.choicescript.repos.GamePrecache;
import com.lanrador.choicescript.repos.GamesRepository;
import com.lanrador.choicescript.repos.GoogleBillingRepository;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameDetailsFragment extends WebViewFragment {
    /**
     * Catalog id from the "game" argument; it also keys the save entry, the precache folders and
     * the product ids.
     */
    String gameId;
    /**
     * Captured from the web view in populateWebView and reused when GameLaunchTask restarts a
     * download.
     */
    String userAgent;
    GamePrecache downloader;
    JSONObject gameDetails;
    String url;
    /**
     * Set in populateWebView; GameLaunchTask skips the interstitial when it is true.
     */
    boolean purchasedAdfree;
    private FileCacheStaleWhileRevalidate descriptionLoader;

    /**
     * Always posts the task, so it can be called from JavaScript and background threads; the task
     * checks for game files and may show a download dialog first.
     */
    final void launchScreen(int screenId, Bundle args) {
        runOnUiThread(new GameLaunchTask(this, screenId, args));
    }

    /**
     * Downloads land in a waiting folder; if one exists it replaces the active folder: the old
     * active copy is deleted, its parent created, and the waiting folder renamed into place. For
     * id "foo", cache/choicescript-waiting/foo becomes cache/choicescript-active/foo. The active
     * path is returned whether or not it exists, so callers test exists() themselves.
     */
    final File getActiveGameFile() {
        File cacheDir = getContext().getCacheDir();
        File waitingDir = new File(cacheDir, "choicescript-waiting/" + gameId);
        File activeDir = new File(cacheDir, "choicescript-active/" + gameId);

        if (waitingDir.exists()) {
            try {
                Util.delete(activeDir);
                activeDir.getParentFile().mkdirs();
                waitingDir.renameTo(activeDir);
            } catch (IOException e) {
                // When the delete throws, the rename is skipped and the waiting copy stays, so the
                // next call tries the rotation again.
                Log.wtf(this.getClass().getSimpleName(), "Couldn't rotate waiting to active", e);
            }
        }

        return activeDir;
    }

    @Override
    public String getScreenName() {
        return "game-details";
    }

    @Override
    public void registerJavascriptInterfaces() {
        super.registerJavascriptInterfaces();

        // Methods marked @JavascriptInterface are called on a WebView background thread, not the
        // UI thread, which is why most handlers below post their work with runOnUiThread.
        Object play = new Object() {
            @JavascriptInterface
            public void go() {
                Bundle args = new Bundle();
                args.putString("gameId", gameId);
                launchScreen(R.id.game, args);
            }
        };
        webView.addJavascriptInterface(play, "play");

        Object restart = new Object() {
            @JavascriptInterface
            public void go() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("Restart the game from the beginning? Are you sure?");
                        builder.setTitle("Start over?");
                        builder.setPositiveButton("Restart", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deleting the save runs off the UI thread; the task then launches
                                // the game screen, so the game starts from the beginning.
                                new ClearSavesTask().execute(GameDetailsFragment.this);
                            }
                        });
                        builder.setNegativeButton("Cancel", null);
                        builder.show();
                    }
                });
            }
        };
        webView.addJavascriptInterface(restart, "restart");

        Object purchase = new Object() {
            @JavascriptInterface
            public void go() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GamesRepository gameCatalog = GamesRepository.getSingleton(getActivity().getApplication());
                        JSONObject gameDetails = (JSONObject) gameCatalog.mergedGames().get(gameId);
                        JSONArray products = gameDetails.optJSONArray("products");
                        // A game whose only product is "adfree" is bought right here. Amazon takes
                        // the lowercased id and "adfree" separately, while Google takes one id
                        // joined by a dot, so "Foo" becomes "foo.adfree". Any other product list
                        // opens the upgrade screen instead.
                        if (products.length() == 1 && "adfree".equals(products.optString(0))) {
                            // just buy the one product
                            if (Flavor.currentFlavor() == Flavor.AMAZON) {
                                AmazonBillingRepository store = AmazonBillingRepository.getSingleton(getContext());
                                store.purchase(gameId.toLowerCase(), "adfree", new AmazonBillingRepository.Callback() {
                                    @Override
                                    public void run(boolean success) {
                                        // Refreshes on every result; the success flag is not
                                        // checked.
                                        refresh();
                                    }
                                });
                            } else {
                                GoogleBillingRepository billingStore = GoogleBillingRepository.getSingleton(getActivity().getApplication());
                                billingStore.purchase(getActivity(), gameId.toLowerCase() + ".adfree", new PurchasesUpdatedListener() {
                                    @Override
                                    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
                                        refresh();
                                    }
                                });
                            }
                        } else {
                            // show the upgrade screen
                            Bundle args = new Bundle();
                            args.putString("gameId", gameId);
                            launchScreen(R.id.upgrade, args);
                        }
                    }
                });
            }
        };
        webView.addJavascriptInterface(purchase, "purchase");

        Object restorePurchases = new Object() {
            @JavascriptInterface
            public void go() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // show the upgrade screen
                        GamesRepository gameCatalog = GamesRepository.getSingleton(getActivity().getApplication());
                        JSONObject gameDetails = (JSONObject) gameCatalog.mergedGames().get(gameId);
                        JSONArray products = gameDetails.optJSONArray("products");
                        Bundle args = new Bundle();
                        args.putString("gameId", gameId);
                        // The restore flag reaches the upgrade screen only for single-"adfree"
                        // games; other games open it without the flag.
                        if (products.length() == 1 && "adfree".equals(products.optString(0))) {
                            args.putBoolean("restore", true);
                        }
                        launchScreen(R.id.upgrade, args);
                    }
                });
            }
        };
        webView.addJavascriptInterface(restorePurchases, "restorePurchases");

        Object filter = new Object() {
            @JavascriptInterface
            public void go(final String filters) {
                Bundle args = new Bundle();
                // The page's filter string goes unchanged to the game list screen, which forwards
                // it to its search tab.
                args.putString("filters", filters);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        navigate(R.id.game_select, args);
                    }
                });
            }
        };
        webView.addJavascriptInterface(filter, "filter");

        Object favorite = new Object() {
            @JavascriptInterface
            public void go(boolean on) {
                // Storing the favorite state for this game is handed to FavoriteBridge.
                new FavoriteBridge(GameDetailsFragment.this).go(gameId, on);
            }
        };
        webView.addJavascriptInterface(favorite, "favorite");

        Object loadDescription = new Object() {
            @JavascriptInterface
            public void go() {
                // Asks the shared description cache for a fresh copy. The text is shown only if
                // the page has finished loading, and a reply without a "description" key shows an
                // error dialog instead.
                descriptionLoader.refresh(new FileCacheStaleWhileRevalidate.Callback() {
                    @Override
                    public void run(final JSONObject description) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Lets the page end its pending load state, if it defines
                                // cancelDescriptionLoad, before either outcome is handled.
                                runJavascript(webView, "if (window.cancelDescriptionLoad) cancelDescriptionLoad();");
                                if (description.has("description")) {
                                    if (pageLoaded) {
                                        setStringVariable("fullDescription", description.optString("description"));
                                    }
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setMessage("Sorry, we couldn't load the full description for this game.");
                                    builder.setTitle("Couldn't Load Description");
                                    builder.setPositiveButton("OK", null);
                                    builder.show();
                                }
                            }
                        });
                    }
                });
            }
        };
        webView.addJavascriptInterface(loadDescription, "loadDescription");

        Object credits = new Object() {
            @JavascriptInterface
            public void go() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle args = new Bundle();
                        args.putString("gameId", gameId);
                        launchScreen(R.id.credits, args);
                    }
                });
            }
        };
        webView.addJavascriptInterface(credits, "credits");

        Object hero = new Object() {
            @JavascriptInterface
            public void go() {
                Bundle args = new Bundle();
                args.putString("gameId", gameId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        navigate(R.id.heroImageActivity, args);
                    }
                });
            }
        };
        webView.addJavascriptInterface(hero, "hero");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            gameId = getArguments().getString("game");
            // Remembers this game as the last one opened, under "lastPlayed" in the "prefs" file.
            getContext().getSharedPreferences("prefs", 0).edit().putString("lastPlayed", gameId).apply();
            downloader = new GamePrecache(gameId);

            GamesRepository gameCatalog = GamesRepository.getSingleton(getActivity().getApplication());
            gameDetails = gameCatalog.gameById(gameId);
            // Plain concatenation: the game URL must end with its own path separator for
            // description.json to resolve inside it.
            String descriptionUrl = gameDetails.optString("url") + "description.json";
            descriptionLoader = FileCacheStaleWhileRevalidate.getInstance(getContext(), gameId + "-description", descriptionUrl);
            // Once the cached description is revalidated, refresh runs on the UI thread so the
            // page can pick up the new text.
            descriptionLoader.refresh(new FileCacheStaleWhileRevalidate.Callback() {
                @Override
                public void run(JSONObject description) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void populateWebView() {
        // May be called before the view exists; then nothing is filled in.
        if (webView == null) {
            return;
        }

        userAgent = webView.getSettings().getUserAgentString();
        GamesRepository gameCatalog = GamesRepository.getSingleton(getActivity().getApplication());
        // Reads the merged catalog entry, then adds the details of similar games before handing it
        // to the page as the "game" variable.
        gameDetails = (JSONObject) gameCatalog.mergedGames().get(gameId);
        gameDetails = gameCatalog.inflateSimilars(gameDetails);

        setJsonVariable("game", gameDetails);

        Set<String> purchases;
        if (Flavor.currentFlavor() == Flavor.AMAZON) {
            AmazonBillingRepository store = AmazonBillingRepository.getSingleton(getContext());
            purchases = store.getPurchases();

        } else {
            GoogleBillingRepository store = GoogleBillingRepository.getSingleton(getContext());
            purchases = store.queryPurchasedSkus();
        }

        // The "showdown" game counts as ad-free when ".full" is owned, and all other games need
        // ".adfree"; for "Foo" the check is "foo.adfree".
        if ("showdown".equals(gameId)) {
            purchasedAdfree = purchases.contains(gameId.toLowerCase() + ".full");
        } else {
            purchasedAdfree = purchases.contains(gameId.toLowerCase() + ".adfree");
        }

        JSONArray products = gameDetails.optJSONArray("products");
        // Stays true only if every product is owned as "<lowercased id>.<product>"; products
        // ["adfree", "full"] for "Foo" need both "foo.adfree" and "foo.full". An empty product
        // list leaves it true.
        boolean purchasedEverything = true;
        for (String product : Util.stringIter(products)) {
            if (!purchases.contains(gameId.toLowerCase() + "." + product)) {
                purchasedEverything = false;
                break;
            }
        }
        setBooleanVariable("purchasedEverything", purchasedEverything);
        setBooleanVariable("purchasedAdfree", purchasedAdfree);

        // Kept for GameLaunchTask, which restarts the download with the same URL and user agent.
        url = gameDetails.optString("url");

        // Starts fetching the game files while the details page is shown, so they may already be
        // in place when a launch is requested.
        downloader.precacheGame(url, userAgent, getContext());

        // Uses whatever description is cached now; a later revalidation fills it in through the
        // onCreate callback.
        JSONObject description = descriptionLoader.getJson();
        if (description.has("description")) {
            setStringVariable("fullDescription", description.optString("description"));
        }
    }

    /**
     * Deletes this game's saved state off the UI thread and then starts the game. The fragment
     * arrives as the first execute argument, and the save key wraps the id, so "foo" becomes
     * "PSfooPSstate".
     */
    private static class ClearSavesTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            final GameDetailsFragment fragment = (GameDetailsFragment) objects[0];
            EntryDatabase.getInstance(fragment.getContext()).entryDao().deleteEntryByKey("PS" + fragment.gameId + "PSstate");
            fragment.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle args = new Bundle();
                    args.putString("gameId", fragment.gameId);
                    fragment.launchScreen(R.id.game, args);
                }
            });
            return null;
        }
    }
}
