/*
 * Serves the game catalog from the games and ratings JSON caches kept by
 * FileCacheStaleWhileRevalidate, and builds richer views of it. mergedGames joins each game, keyed
 * by gameId, with its ratings, the current store's purchases and ad-free price, Room favorites and
 * a recent-release flag, and ranks games by position and by weighted rating. inflateSimilars uses
 * that map to list related games by series, shared author and the game's own similars list.
 * gameSkus and mangledAmazonSkus derive store SKUs as lowercase gameId, ".", product name; refresh
 * reloads every cache type and then the store's product data.
 */
package com.lanrador.choicescript.repos;

import android.content.Context;

import com.lanrador.choicescript.Util;
import com.lanrador.choicescript.room.Favorite;
import com.lanrador.choicescript.room.FavoriteDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamesRepository {
    /**
     * Volatile so the double-checked lock in getSingleton never hands out a half-built instance.
     */
    private volatile static GamesRepository instance;
    private final Context context;

    /**
     * Only the first call's Context matters; later calls get the existing instance and ignore
     * theirs.
     */
    public static GamesRepository getSingleton(Context context) {
        if (instance == null) {
            synchronized (GamesRepository.class) {
                if (instance == null) {
                    instance = new GamesRepository(context);
                }
            }
        }
        return instance;
    }

    private GamesRepository(Context context) {
        // The application Context keeps the long-lived singleton from holding an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Reads the cache on each call; a cached document without a "games" array becomes a
     * RuntimeException.
     */
    public JSONArray games() {
        FileCacheStaleWhileRevalidate cache = FileCacheStaleWhileRevalidate.getInstance(context, FileCacheStaleWhileRevalidate.Type.GAMES);
        JSONObject gamesJson = cache.getJson();
        try {
            return gamesJson.getJSONArray("games");
        }
        catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }

    public JSONObject ratings() {
        FileCacheStaleWhileRevalidate cache = FileCacheStaleWhileRevalidate.getInstance(context, FileCacheStaleWhileRevalidate.Type.RATINGS);
        JSONObject ratingsJson = cache.getJson();
        // A missing or non-object "ratings" entry yields an empty object, so callers can treat
        // every game as unrated.
        JSONObject result = ratingsJson.optJSONObject("ratings");
        if (result == null) return new JSONObject();
        return result;
    }

    /**
     * Defaults for a game with no ratings entry: rated0 to rated10 and count are 0, with fixed
     * weighted and average values.
     */
    private JSONObject blankRatings() throws JSONException {
        JSONObject result = new JSONObject();
        for (int i = 0; i < 11; ++i) {
            result.put("rated" + i, 0);
        }
        result.put("count", 0);
        result.put("weighted", 5.8);
        result.put("average", "8.77");
        return result;
    }

    /**
     * Linear scan over the catalog; returns null when no game has this gameId.
     */
    public JSONObject gameById(String gameId) {
        JSONArray games = games();
        try {
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                if (gameId.equals(game.optString("gameId"))) return game;
            }
            return null;
        }
        catch (JSONException ex) { throw new RuntimeException(ex); }
    }

    /**
     * The map is rebuilt on every call; if two games share a url the later one wins, and an
     * unknown url gives null.
     */
    public String gameIdForUrl(String url) {
        try {
            HashMap<String, String> urlMap = new HashMap<>();
            JSONArray games = games();
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                urlMap.put(game.getString("url"), game.getString("gameId"));
            }
            return urlMap.get(url);
        }
        catch (JSONException ex) { throw new RuntimeException(ex); }
    }

    public Map<String, JSONObject> mergedGames() {
        try {
            Map<String, JSONObject> games = new HashMap<>();
            JSONArray games2 = games();
            JSONObject ratings = ratings();

            // Purchased SKUs come from whichever store the build flavor targets.
            Set<String> purchases = null;
            if (Flavor.currentFlavor() == Flavor.AMAZON) {
                AmazonBillingRepository repo = AmazonBillingRepository.getSingleton(context);
                purchases = repo.getPurchases();
            } else {
                GoogleBillingRepository repo = GoogleBillingRepository.getSingleton(context);
                purchases = repo.queryPurchasedSkus();
            }

            final HashSet<String> favorites = new HashSet<>();
            FavoriteDatabase favDb = FavoriteDatabase.getInstance(context);
            for (Favorite fav : favDb.favoriteDAO().getAll()) {
                favorites.add(fav.getGameId());
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            JSONObject[] rankSort = new JSONObject[games2.length()];
            for (int i = 0; i < games2.length(); i++) {
                JSONObject game = games2.getJSONObject(i);
                rankSort[i] = game;
                // Catalog position becomes "rank": with 3 games the first gets 3 and the last gets
                // 1.
                game.put("rank", games2.length() - i);
                String gameId = game.getString("gameId");

                JSONObject ratingsForGame = ratings.optJSONObject(gameId);
                if (ratingsForGame == null) {
                    game.put("ratings", blankRatings());
                }
                else {
                    // The toString round trip gives each game its own copy, so the rating rank
                    // written below does not land in the object ratings() returned.
                    game.put("ratings", new JSONObject(ratingsForGame.toString()));
                }

                if (favorites.contains(gameId)) {
                    game.put("favorite", true);
                }

                // A game without a products list is treated as having just "adfree", the same
                // default gameSkus uses.
                JSONArray products = game.optJSONArray("products");
                if (products == null) {
                    products = new JSONArray();
                    products.put(0, "adfree");
                    game.put("products", products);
                }

                for (int j = 0; j < products.length(); j++) {
                    // One owned product is enough to mark the game purchased.
                    if (purchases.contains(gameId + "." + products.getString(j))) {
                        game.put("purchased", true);
                        break;
                    }
                }

                String adfreeSku = gameId.toLowerCase() + ".adfree";
                // A price is looked up only while the ad-free SKU is unowned; a null price leaves
                // "price" unset.
                if (!purchases.contains(adfreeSku)) {
                    String price = null;
                    if (Flavor.currentFlavor() == Flavor.AMAZON) {
                        AmazonBillingRepository repo = AmazonBillingRepository.getSingleton(context);
                        price = repo.getPrice(gameId.toLowerCase(), "adfree");
                    } else {
                        GoogleBillingRepository repo = GoogleBillingRepository.getSingleton(context);
                        price = repo.getPrice(adfreeSku);
                    }
                    if (price != null) {
                        game.put("price", price);
                    }
                }

                // releaseDate must be yyyy-MM-dd, or the ParseException ends the whole merge as a
                // RuntimeException.
                Date date = sdf.parse(game.getString("releaseDate"));
                // Flags games released less than 7 days (604,800,000 ms) before now.
                if (new Date().getTime() - date.getTime() < 7 * 24 * 60 * 60 * 1000L) {
                    game.put("new", true);
                }

                games.put(gameId, game);
            }

            // Ascending by weighted rating; optDouble gives NaN for a missing value, which
            // Double.compare places after every number.
            java.util.Arrays.sort(rankSort, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject lhs, JSONObject rhs) {
                    return Double.compare(lhs.optJSONObject("ratings").optDouble("weighted")
                                        , rhs.optJSONObject("ratings").optDouble("weighted"));
                }
            });
            for (int i = 0; i < rankSort.length; i++) {
                // The lowest-rated game gets ratings.rank 0 and the highest gets length - 1,
                // separate from the catalog rank above.
                rankSort[i].optJSONObject("ratings").put("rank", i);
            }
            return games;
        }
        catch (JSONException | ParseException ex) { throw new RuntimeException(ex); }
    }

    /**
     * Returns a copy of rawGame whose "similars" array holds full merged game objects: other games
     * in the same series in series order, then games sharing an author, then the remaining listed
     * similars, the last two groups sorted by rank.
     */
    public JSONObject inflateSimilars(JSONObject rawGame) {
        try {
            JSONObject result = new JSONObject(rawGame.toString());
            String gameId = rawGame.getString("gameId");
            HashSet<String> similarGameIds = new HashSet<>();
            Map<String, JSONObject> games = mergedGames();
            JSONArray similars = new JSONArray();

            if (rawGame.has("series")) {
                String series = null;
                // The loop keeps the last key as the series name; getInt throws if that key's
                // value is not an integer.
                for (String key : Util.keysIter(rawGame.optJSONObject("series"))) {
                    series = key;
                    rawGame.getJSONObject("series").getInt(key);
                }

                ArrayList<JSONObject> seriesGames = new ArrayList<>();
                for (JSONObject otherGame : games.values()) {
                    JSONObject otherSeries = otherGame.optJSONObject("series");
                    if (otherSeries == null) continue;
                    // When rawGame has a "series" entry, only other games carrying that same
                    // series name are collected.
                    if (!otherSeries.has(series)) continue;
                    if (gameId.equals(otherGame.getString("gameId"))) continue;
                    seriesGames.add(otherGame);
                }
                seriesSort(seriesGames, series, 0);
                for (JSONObject g : seriesGames) {
                    similars.put(g);
                    similarGameIds.add(g.getString("gameId"));
                }
            }

            Set<String> authors = getAuthors(rawGame);
            ArrayList<JSONObject> authorGames = new ArrayList<>();
            for (JSONObject otherGame : games.values()) {
                String otherGameId = otherGame.getString("gameId");
                if (gameId.equals(otherGameId)) continue;
                // Games already listed as series mates are not repeated among the author matches.
                if (similarGameIds.contains(otherGameId)) continue;
                Set<String> otherAuthors = getAuthors(otherGame);
                // retainAll leaves only shared authors; an empty set means no author in common.
                otherAuthors.retainAll(authors);
                if (otherAuthors.isEmpty()) continue;
                authorGames.add(otherGame);
            }
            SortByRank sortByRank = new SortByRank();
            // Ascending catalog rank, which is length - index, so games later in the catalog come
            // first.
            Collections.sort(authorGames, sortByRank);
            for (JSONObject g : authorGames) {
                similars.put(g);
                similarGameIds.add(g.getString("gameId"));
            }

            ArrayList<JSONObject> similarGames = new ArrayList<>();
            for (String similar : Util.stringIter(rawGame.getJSONArray("similars"))) {
                JSONObject similarGame = games.get(similar);
                // Listed ids that are not in the catalog, or already placed by series or author,
                // are skipped.
                if (similarGame != null && !similarGameIds.contains(similar)) similarGames.add(similarGame);
            }
            Collections.sort(similarGames, sortByRank);
            for (JSONObject g : similarGames) {
                similars.put(g);
            }

            result.put("similars", similars);
            return result;
        }
        catch (JSONException ex) { throw new RuntimeException(ex); }
    }

    private Set<String> getAuthors(JSONObject rawGame) throws JSONException {
        HashSet<String> authors = new HashSet<>();
        for (String author : Util.stringIter(rawGame.getJSONArray("authors"))) {
            authors.add(author);
        }
        return authors;
    }

    /**
     * Sorts by series number taken modulo count, shifted by seriesNum: with 3 games count is 4, so
     * numbers 1, 2, 3 sort as 1, 2, 3 while 5 wraps to 1; negative remainders get count added, and
     * a missing number counts as 0.
     */
    private void seriesSort(ArrayList<JSONObject> seriesGames, final String series, final int seriesNum) {
        final int count = seriesGames.size() + 1;
        Collections.sort(seriesGames, new Comparator<JSONObject>() {
            public int compare(JSONObject lhs, JSONObject rhs) {
                int lhsNum = lhs.optJSONObject("series").optInt(series);
                int rhsNum = rhs.optJSONObject("series").optInt(series);
                int left = (lhsNum - seriesNum) % count;
                if (left < 0) left += count;
                int right = (rhsNum - seriesNum) % count;
                if (right < 0) right += count;
                return left - right;
            }
        });
    }

    private static class SortByRank implements Comparator<JSONObject> {
        public int compare(JSONObject lhs, JSONObject rhs) {
            // Subtraction suits these small ranks; a game without "rank" counts as 0.
            return lhs.optInt("rank") - rhs.optInt("rank");
        }
    }

    /**
     * Each game adds its product SKUs, or "<id>.adfree" when it lists none, plus "<id>.skiponce"
     * when skipOnce is true.
     */
    public List<String> gameSkus() {
        List<String> skus = new ArrayList<>();
        try {
            JSONArray games = games();
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                String gameId = game.getString("gameId").toLowerCase();
                JSONArray products = game.optJSONArray("products");
                if (products == null) {
                    skus.add(gameId + ".adfree");
                }
                else {
                    for (int j = 0; j < products.length(); j++) {
                        skus.add(gameId + "." + products.getString(j));
                    }
                }

                if (game.optBoolean("skipOnce")) {
                    skus.add(gameId + ".skiponce");
                }
            }
        }
        catch (JSONException ex) { throw new RuntimeException(); }
        return skus;
    }

    /**
     * Maps "<id>.<key>" to "<id>.<value>" from each game's mangledAmazonSkus object; games without
     * one add nothing.
     */
    public Map<String, String> mangledAmazonSkus() {
        Map<String, String> skus = new HashMap<>();
        try {
            JSONArray games = games();
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                String gameId = game.getString("gameId").toLowerCase();
                JSONObject mangled = game.optJSONObject("mangledAmazonSkus");
                if (mangled == null) continue;
                for (String key : Util.keysIter(mangled)) {
                    skus.put(gameId + "." + key, gameId + "." + mangled.getString(key));
                }
            }
        }
        catch (JSONException ex) { throw new RuntimeException(); }
        return skus;
    }

    /**
     * callback is run directly each time a cache reports back and is also passed to the store's
     * refresh and await calls, so callers should expect it to run several times; a null callback
     * is skipped only for the direct calls.
     */
    public void refresh(final Runnable callback) {
        for (FileCacheStaleWhileRevalidate.Type type : FileCacheStaleWhileRevalidate.Type.values()) {
            FileCacheStaleWhileRevalidate cache = FileCacheStaleWhileRevalidate.getInstance(context, type);
            cache.refresh(new FileCacheStaleWhileRevalidate.Callback() {
                @Override
                public void run(JSONObject json) {
                    if (callback != null) {
                        callback.run();
                    }

                    if (Flavor.currentFlavor() == Flavor.AMAZON) {
                        AmazonBillingRepository repo =  AmazonBillingRepository.getSingleton(context);
                        repo.refreshProductData(callback);
                    } else {
                        GoogleBillingRepository repo =  GoogleBillingRepository.getSingleton(context);
                        repo.refreshSkuDetails(callback);
                    }
                }
            });
        }
        if (Flavor.currentFlavor() == Flavor.AMAZON) {
            AmazonBillingRepository.getSingleton(context).awaitProductData(callback);
        } else {
            GoogleBillingRepository.getSingleton(context).awaitSkuDetails(callback);
        }
    }
}
