/*
 * Downloads a game's serviceworker.js and either reuses an existing "active" or "waiting" cache
 * whose CACHE_NAME, full text and listed files all match, or fetches each URL in the worker's
 * urlsToCache list into a fresh "choicescript-installing/<gameId>" directory under the app cache
 * dir. When the OkHttp dispatcher goes idle with no failure, that directory is renamed to
 * "choicescript-waiting/<gameId>" and the listener's onLoad fires; failures call onError through
 * fail(). The running flag makes a second precacheGame call return early until the current run
 * ends, and setListener must come before precacheGame for the listener to hear the outcome.
 */
package com.lanrador.choicescript.repos;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import com.lanrador.choicescript.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class GamePrecache {
    private static final boolean CACHE_PAID_SCENES = false;

    /**
     * Captures the run of word characters and hyphens after `var CACHE_NAME = "`, with at most one
     * space on each side of "="; this string is what decides whether a stored cache is the same
     * version.
     */
    private static final Pattern CACHE_NAME = Pattern.compile("var CACHE_NAME ?= ?\"([\\w-]+)");
    /**
     * Captures the JSON array literal up to the first "]"; since "." does not match newlines here,
     * the whole array must sit on one line of the script.
     */
    private static final Pattern URLS_TO_CACHE = Pattern.compile("var urlsToCache ?= ?(\\[.*?\\])");
    private static final Pattern SCENES = Pattern.compile("\"scenes\":\\s*(\\{[\\s\\S]+?\\})");
    /**
     * Splits a cached URL into path and hash, so "scenes/startup.txt?hash=abc" yields
     * "scenes/startup.txt", the name the file is stored under.
     */
    private static final Pattern URL_FILE = Pattern.compile("^(.*?)\\?hash=(.*)$");

    private final String LOG_TAG;
    public interface PrecacheListener {
        void onLoad();
        void onError();
    }
    private final String gameId;
    /**
     * Volatile because it is written on OkHttp callback threads and read by precacheGame and
     * isRunning on the caller's thread.
     */
    private volatile boolean running;
    private PrecacheListener listener;

    public GamePrecache(String gameId) {
        this.gameId = gameId;
        this.LOG_TAG = GamePrecache.class.getSimpleName() + "-" + gameId;
    }

    private void assertTrue(boolean expression, String failMsg) {
        if (!expression) throw new RuntimeException(failMsg);
    }

    /**
     * Reports the error and clears running, so a later precacheGame call is no longer skipped.
     */
    private void fail() {
        if (listener != null) {
            listener.onError();
        }
        this.running = false;
    }

    /**
     * Returns true only when every listed URL, apart from "." and entries containing a space, maps
     * to a non-empty file under choicescript-<cacheType>/<gameId>/; a missing array or bad JSON
     * counts as invalid.
     */
    private boolean verifyCacheFiles(File cacheDir, String cacheType, String swText) {
        Matcher toCache = URLS_TO_CACHE.matcher(swText);
        if (!toCache.find()) {
            Log.v(LOG_TAG, cacheType + " service worker doesn't include urlsToCache");
            return false;
        }
        String seriesJson = toCache.group(1);
        try {
            for (String url : Util.stringIter(new JSONArray(seriesJson))) {
                if (".".equals(url)) continue;
                if (url.contains(" ")) continue;
                Matcher m = URL_FILE.matcher(url);
                if (m.find()) url = m.group(1);
                File f = new File(cacheDir, "choicescript-" + cacheType + "/" + gameId + "/" + url);
                // length() is 0 both for a missing file and an empty one, so any non-zero length
                // passes and the exists() check below only picks the log message.
                if (f.length() != 0) continue;
                if (!f.exists()) {
                    Log.v(LOG_TAG, f.getAbsolutePath() + " is missing");
                    return false;
                }
                Log.v(LOG_TAG, f.getAbsolutePath() + " is empty");
                return false;
            }
        }
        catch (JSONException ex) {
            Log.v(LOG_TAG, cacheType + " service worker includes invalid URLs JSON");
            return false;
        }
        return true;
    }

    public void precacheGame(String baseUrl, String userAgent, Context context) {
        // A call made while an earlier run has not yet reached onLoad or onError returns at once
        // and does not notify the listener.
        if (running) {
            Log.v(LOG_TAG, "installation in progress; skipping");
            return;
        }

        Interceptor userAgentInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", userAgent).build());
            }
        };

        // A new client per run; the cookie jar lets these requests send and store the same cookies
        // as the WebView, and the authenticator answers auth challenges.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(userAgentInterceptor)
                .authenticator(new OkHttpClientRepository.BetaAuthenticator())
                .cookieJar(new WebviewCookieHandler())
                .build();

        String swUrl = baseUrl + "serviceworker.js";
        // Set before the request is queued so a call arriving while the download is in flight is
        // skipped.
        running = true;
        client.newCall(new Request.Builder().url(swUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(LOG_TAG, "service worker failed to download", e);
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String swText = response.body().string();
                    Matcher cacheName = CACHE_NAME.matcher(swText);
                    // A failed assert throws, which the catch at the end of onResponse turns into
                    // fail().
                    GamePrecache.this.assertTrue(cacheName.find(), "Service worker doesn't include a CACHE_NAME");
                    String newVersion = cacheName.group(1);

                    final File cacheDir = context.getCacheDir();
                    // "active" is checked before "waiting"; the first one matching in version,
                    // text and files ends the run with onLoad and downloads nothing.
                    for (String cacheType : new String[]{"active", "waiting"}) {
                        File existingSW = new File(cacheDir, "choicescript-" + cacheType +
                                "/" + gameId + "/serviceworker.js");
                        if (!existingSW.exists()) continue;

                        String existingSwText = Util.streamToString(new FileInputStream(existingSW));
                        Matcher existingCacheName = CACHE_NAME.matcher(existingSwText);
                        if (!existingCacheName.find() || !newVersion.equals(existingCacheName.group(1))) continue;

                        // Same CACHE_NAME but different script text means the stored copy cannot
                        // be trusted to match, so it is not reused.
                        if (!existingSwText.equals(swText)) {
                            Log.w(LOG_TAG, cacheType + " cache seems up to date, but doesn't match downloaded text");
                            continue;
                        }

                        if (!verifyCacheFiles(cacheDir, cacheType, swText)) {
                            Log.w(LOG_TAG, cacheType + " cache seems up to date, but a file is invalid");
                            continue;
                        }
                        Log.v(LOG_TAG, cacheType + " cache is up to date " + newVersion);
                        if (listener != null) {
                            listener.onLoad();
                        }
                        running = false;
                        return;
                    }

                    Matcher toCache = URLS_TO_CACHE.matcher(swText);
                    GamePrecache.this.assertTrue(toCache.find(), "Service worker doesn't include urlsToCache");
                    String seriesJson = toCache.group(1);
                    final JSONArray series = new JSONArray(seriesJson);

                    final File installingCacheDir = new File(cacheDir, "choicescript-installing/" + gameId);
                    // Leftovers from an earlier interrupted install are removed so they can never
                    // be promoted with the new files.
                    Util.delete(installingCacheDir);

                    File scenesDir = new File(installingCacheDir, "scenes");
                    // The directory was just deleted, so mkdirs() returning false means it could
                    // not be created and the run fails.
                    assertTrue(scenesDir.mkdirs(), "Couldn't create scenes dir");
                    Util.writeStringToFile(swText, new File(installingCacheDir, "serviceworker.js"));
                    final HashSet<String> storedUrls = new HashSet<>();
                    // One-element array so the anonymous callbacks can change it; the lock lets
                    // only the first failure cancel the calls and report onError.
                    final boolean[] failed = new boolean[]{false};

                    final Callback fileCallback = new Callback() {
                        public void onFailure(Call call, IOException e) {
                            Log.e(LOG_TAG, "failed downloading url " + call.request().url(), e);
                            synchronized (failed) {
                                if (failed[0]) return;
                                failed[0] = true;
                            }
                            // Cancelled calls then reach onFailure, which returns early because
                            // failed[0] is already set.
                            client.dispatcher().cancelAll();
                            fail();
                        }

                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                // Responses that arrive after a failure are dropped instead of
                                // being written into the directory that will not be promoted.
                                if (failed[0]) {
                                    return;
                                }
                                if (!response.isSuccessful()) {
                                    onFailure(call, new IOException("HTTP " + response.code()));
                                    return;
                                }
                                List<String> pathSegments = call.request().url().pathSegments();
                                // pathSegments excludes the query, so
                                // ".../scenes/startup.txt?hash=abc" is written to
                                // scenes/startup.txt and any other URL to its last segment in the
                                // install root, the same names verifyCacheFiles checks after
                                // stripping the hash.
                                String containingDirName = pathSegments.get(pathSegments.size() - 2);
                                String filename = pathSegments.get(pathSegments.size() - 1);

                                Util.copyStreamToStream(response.body().byteStream(),
                                        ("scenes".equals(containingDirName)) ?
                                                new FileOutputStream(new File(installingCacheDir, "scenes/" + filename)) :
                                                new FileOutputStream(new File(installingCacheDir, filename)));
                                Log.v(LOG_TAG, "successfully stored " + filename);
                            } catch (IOException e) {
                                onFailure(call, e);
                            }
                        }
                    };

                    for (String urlToCache : Util.stringIter(series)) {
                        if (".".equals(urlToCache)) continue;
                        storedUrls.add(urlToCache);
                        // Spaces are encoded only for the request; the raw entry is what was
                        // recorded.
                        urlToCache = urlToCache.replace(" ", "%20");

                        Request req = new Request.Builder().url(baseUrl + urlToCache).build();
                        client.newCall(req).enqueue(fileCallback);
                    }

                    final boolean[] runOnce = new boolean[]{false};
                    // The dispatcher calls this whenever it has no running calls; runOnce keeps a
                    // later idle moment from promoting the directory again.
                    client.dispatcher().setIdleCallback(new Runnable() {
                        @Override
                        public void run() {
                            if (!runOnce[0] && !failed[0]) {
                                runOnce[0] = true;
                                final File waitingCacheDir = new File(cacheDir, "choicescript-waiting/" + gameId);
                                try {
                                    // A failed delete is only logged; if the old waiting directory
                                    // remains, the rename below fails and the run reports onError.
                                    Util.delete(waitingCacheDir);
                                } catch (IOException e) {
                                    Log.v(LOG_TAG, "Couldn't delete " + waitingCacheDir, e);
                                }
                                File containingDir = waitingCacheDir.getParentFile();
                                if (!containingDir.mkdirs() && !containingDir.exists()) {
                                    Log.e(LOG_TAG, "Couldn't create choicescript-waiting");
                                }
                                // Moves the whole installing directory into place in one step; on
                                // failure it stays where it is and onError is reported.
                                if (!installingCacheDir.renameTo(waitingCacheDir)) {
                                    Log.e(LOG_TAG, "Couldn't promote installing to waiting");
                                    fail();
                                    return;
                                }
                                Log.v(LOG_TAG, "downloaded, waiting");
                                if (listener != null) {
                                    listener.onLoad();
                                }
                                running = false;
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Failure processing serviceworker.js", e);
                    fail();
                }
            }
        });
    }

    public boolean isRunning() {
        return running;
    }

    public void setListener(PrecacheListener listener) {
        this.listener = listener;
    }

    // Shares cookies with the WebView's CookieManager.
    private final class WebviewCookieHandler implements CookieJar {
        private CookieManager webviewCookieManager = CookieManager.getInstance();

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                // Each cookie is stored in its Set-Cookie form under the URL it came with.
                webviewCookieManager.setCookie(url.toString(), cookie.toString());
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies;
            String cookieString = webviewCookieManager.getCookie(url.toString());
            if (cookieString != null && !cookieString.isEmpty()) {
                // getCookie gives "name=value; name2=value2", so "a=1; b=2" yields two cookies;
                // pairs that Cookie.parse rejects are dropped.
                String[] pairs = cookieString.split(";");
                cookies = new ArrayList<>(pairs.length);
                for (String pair : pairs) {
                    Cookie cookie = Cookie.parse(url, pair.trim());
                    if (cookie != null) cookies.add(cookie);
                }
            }
            else {
                cookies = Collections.emptyList();
            }
            return cookies;
        }
    }
}
