package com.lanrador.choicescript.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanrador.choicescript.Navigator;
import com.lanrador.choicescript.ScrollObservableWebView;
import com.lanrador.choicescript.Util;
import com.lanrador.choicescript.repos.Flavor;
import com.lanrador.choicescript.repos.GamesRepository;
import com.lanrador.choicescript.repos.OkHttpClientRepository;
import com.lanrador.omnibus.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * A fragment that displays a bundled HTML page, e.g., the games list or game details.
 */
public abstract class WebViewFragment extends Fragment implements Navigator {
    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String LOG_TAG = getClass().getSimpleName();
    protected ScrollObservableWebView webView;
    /**
     * Set true by onPageFinished and cleared in both onCreateView and onDestroyView. While it is
     * false, maybeRerender returns early, so rerender does not run before the current page has
     * finished loading.
     */
    protected boolean loaded = false;

    protected void evaluateJavaScript(WebView view, String arg) {
        // evaluateJavascript exists from API 19. Older versions run the script by loading a
        // javascript: URL, and neither path collects a result.
        if (Build.VERSION.SDK_INT >= 19) {
            view.evaluateJavascript(arg, null);
        } else {
            view.loadUrl("javascript:" + arg);
        }
    }

    /**
     * Callback that lets the fragment notify its parent to navigate
     */
    private Navigator mListener;

    /**
     * Injects the given Java state into the JavaScript global window.injected, and then calls
     * window.injectState, if defined
     */
    protected void injectState(String key, Object value) {
        // value.toString() goes into the script verbatim, so it must already be a valid JavaScript
        // expression, such as the text of a JSONObject or JSONArray.
        injectStateRaw(key, value.toString());
    }

    protected void injectState(String key, String value) {
        // Wrapping the string in a one-element JSON array and appending [0] makes JSON do the
        // quoting and escaping. For example, the value a"b becomes ["a\"b"][0], which evaluates to
        // the original string in the page.
        JSONArray array = new JSONArray();
        array.put(value);
        injectStateRaw(key, array.toString() + "[0]");
    }

    protected void injectState(String key, boolean value) {
        injectStateRaw(key, Boolean.toString(value));
    }

    private void injectStateRaw(String key, String value) {
        // For key x and value 5 the script is window.injected.x = 5; window.injectState &&
        // injectState({x:window.injected.x}). The page must already define window.injected, and
        // the key goes in unescaped, so it has to be a valid JavaScript identifier.
        evaluateJavaScript(webView,
                "window.injected." + key + " = " + value +
                        "; window.injectState && injectState({" + key + ":window.injected." + key + "});");
    }

    public abstract String getHtmlFileName();

    /**
     * Re-render this screen.
     *
     * Will be invoked on the UI thread.
     */
    public abstract void rerender();

    /**
     * Inject JavaScript bridges into the UI for communication with this framework.
     *
     * Derived classes can override this to add their own.
     */
    public void injectJavaScriptBridges() {
        // Exposes window.notifications.go() to the page; calling it subscribes through
        // updateSubscription(true).
        addJavaScriptInterface("notifications", new Runnable() {
            @Override
            public void run() {
                updateSubscription(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView starts unloaded, so rendering waits for its own onPageFinished.
        loaded = false;
        webView = new ScrollObservableWebView(getActivity());

        if (Build.VERSION.SDK_INT >= 21) {
            // Enable third-party cookies like typical browsers
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        final String startUrl = "file:///android_asset/" + getHtmlFileName() + ".html";
        final String logTag = getClass().getSimpleName();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d(logTag, cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId() );
                // Returning true marks the console message as handled, so it is logged only here,
                // under the subclass's tag.
                return true;
            }
        });

        // Objects added with addJavascriptInterface appear to the page only on its next load, so
        // bridges are registered before loadUrl at the end of this method.
        injectJavaScriptBridges();

        webView.setWebViewClient(new WebViewClient() {
            /** Called when the page is loaded and ready to process queries */
            @Override
            public void onPageFinished(WebView view, String url) {
                // Starts the first rerender. Any earlier request, such as the one from onResume,
                // was skipped while loaded was false.
                loaded = true;
                maybeRerender();
            }

            /**
             * Override so we can switch to the new fragment ourselves rather than asking
             * the browser to jump to a URL
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Blank-page loads are swallowed so the current page stays.
                if ("about:blank".equals(url)) {
                    return true;
                }

                // Links to the start page are swallowed only when the view is already on it, such
                // as anchor or query changes. Other file URLs load in place.
                if (url.startsWith(startUrl) && view.getUrl().startsWith(startUrl)) {
                    // already on this page
                    return true;
                } else if (url.startsWith("file:///")) {
                    // local files load in the WebView
                    return false;
                }

                // new URL maps to a known game ID? Go natively
                String possibleGameId = GamesRepository.getSingleton(getActivity().getApplication()).gameIdForUrl(url);
                // A URL that the games repository maps to a game ID opens the native game details
                // screen with the ID under the "game" argument. Any other URL is handed to an
                // external app through ACTION_VIEW.
                if (possibleGameId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("game", possibleGameId);
                    mListener.navigate(R.id.game_details, bundle);
                } else {
                    // otherwise, hand it to another app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                return true;
            }

            // The extension is lowercased before matching, so cover.JPG gives image/jpeg. An
            // unknown extension, or a name with no dot such as cover, gives
            // application/octet-stream.
            private String getContentType(File file) {
                String filename = file.getName();
                // Files come from a URL path, so one without an extension, or other than png or
                // jpg, gets a type looked up from its extension or a generic binary type.
                int dotIndex = filename.lastIndexOf(".");
                if (dotIndex == -1) {
                    return "application/octet-stream";
                }
                String extension = filename.substring(dotIndex + 1).toLowerCase();
                if ("png".equals(extension)) {
                    return "image/png";
                } else if ("jpg".equals(extension)) {
                    return "image/jpeg";
                }
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                return type != null ? type : "application/octet-stream";
            }

            private boolean isInsideFolder(File folder, File file) {
                try {
                    // The trailing separator stops a sibling such as images2/x from counting as
                    // inside images. Canonical paths resolve .. segments, so images/../other lands
                    // outside and gives false, as does any IOException.
                    String folderPath = folder.getCanonicalPath() + File.separator;
                    return file.getCanonicalPath().startsWith(folderPath);
                } catch (IOException e) {
                    return false;
                }
            }

            /**
             * Serves localcache:// images from the external cache directory, downloading them over https
             * when missing and refreshing cached copies in the background.
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
                // Returning null lets the WebView load every other URL itself.
                if (!url.startsWith("localcache://")) return null;

                FragmentActivity activity = getActivity();
                // Without an activity there is no cache directory to resolve, so the request goes
                // back to the WebView.
                if (activity == null) return null;

                URI uri;
                try {
                    uri = new URI(url);
                } catch (URISyntaxException e) {
                    throw new RuntimeException(e);
                }

                final File imageCacheFile = new File(activity.getExternalCacheDir(), "images/" + uri.getPath());
                if (!isInsideFolder(new File(activity.getExternalCacheDir(), "images"), imageCacheFile)) {
                    return null;
                }
                // Shared by the background refresh and the first synchronous download. It writes
                // the whole response body to the cache file, creating parent folders first.
                Callback responseCallback = new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(logTag, "Couldn't request cached image " + Log.getStackTraceString(e));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read in full before the FileOutputStream opens and truncates
                        // the file, so a failed read leaves the existing cached copy as it was.
                        imageCacheFile.getParentFile().mkdirs();
                        // read it into memory before writing the cache file
                        byte[] data = response.body().bytes();
                        Util.copyStreamToStream(new ByteArrayInputStream(data), new FileOutputStream(imageCacheFile));
                    }
                };
                Call call = OkHttpClientRepository.getInstance(getContext()).getClient()
                        .newCall(new Request.Builder().cacheControl(CacheControl.FORCE_NETWORK).url(url.replace("localcache://", "https://")).build());
                if (imageCacheFile.exists()) {
                    // asynchronously refresh it in the background
                    try {
                        call.enqueue(responseCallback);
                        // The cached copy is served at once while the refresh runs in the
                        // background. The page sees a refreshed image only on a later request.
                        return new WebResourceResponse(getContentType(imageCacheFile),  "UTF-8", new FileInputStream(imageCacheFile));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }

                // not cached yet: download synchronously, then serve the cached file
                try {
                    // Blocks the WebView's request thread until the download is written to disk.
                    // On an IOException it logs and returns null, leaving the request to the
                    // WebView.
                    responseCallback.onResponse(call, call.execute());
                    return new WebResourceResponse(getContentType(imageCacheFile),  "UTF-8", new FileInputStream(imageCacheFile));
                } catch (IOException e) {
                    Log.e(logTag, "Couldn't request cached image " + Log.getStackTraceString(e));
                    return null;
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // The page's scripts and the bridges registered above need JavaScript on.
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 16) {
            // Lets the asset page's scripts read other file: URLs and make requests to any origin.
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }
        // Remote WebView debugging is turned on only in debuggable builds.
        if (Build.VERSION.SDK_INT >= 19 && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // append an app marker to the user agent string
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " CoGnibus");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // disable caching
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // scroll bars overlay the content
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        
        // Loaded last, after the clients and bridges are in place, so the first load sees all of
        // them.
        webView.loadUrl(startUrl);
        return webView;
    }

    /**
     * Can be called from any thread. It does nothing until the page has loaded and the fragment
     * has an activity. On the main thread it calls rerender directly; otherwise it posts itself to
     * the UI thread, where both conditions are checked again.
     */
    public void maybeRerender() {
        FragmentActivity activity = getActivity();
        Log.v(LOG_TAG, "maybeRerender loaded=" + loaded + " activity " + (activity != null));
        if (!loaded) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.v(LOG_TAG, "rerender");
            rerender();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    maybeRerender();
                }
            });
        }
    }

    /**
     * Unlike Activity.runOnUiThread, this drops the runnable without notice when called off the
     * main thread after the fragment has lost its activity.
     */
    public void runOnUiThread(Runnable runnable) {
        // runs immediately when already on the UI thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * Gives the page one method, go(), under each name. The runnable runs on the WebView's
     * JavaScript bridge thread, not the UI thread.
     */
    private static class SimpleJavaScriptInterface {
        private final Runnable runnable;

        public SimpleJavaScriptInterface(Runnable runnable) {
            this.runnable = runnable;
        }

        @JavascriptInterface
        public void go() {
            runnable.run();
        }
    }

    public void addJavaScriptInterface(String name, Runnable runnable) {
        // webView is assigned in onCreateView, so this works only from then on, and the page sees
        // the new name only after its next load.
        webView.addJavascriptInterface(new SimpleJavaScriptInterface(runnable), name);
    }

    /**
     * Injects the current notification subscription availability into the JavaScript application
     *
     * This only works if we're GPS. We won't do the work or inject it if not.
     */
    protected void injectSubscriptionStatus() {
        if (Flavor.currentFlavor() == Flavor.GPS) {
            SharedPreferences preferences = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
            boolean notificationsEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            // The page sees "subscribed" only when the stored preference, which defaults to true
            // when never set, and system notifications are both on. For example, a user who never
            // toggled but has notifications blocked sees "unsubscribed".
            injectState("subscriptionStatus", preferences.getBoolean("subscribed", true) && notificationsEnabled
                    ? "subscribed" : "unsubscribed");
        }
    }

    /**
     * Subscribes to the update topic and updates corresponding UI accordingly
     */
    protected void updateSubscription(boolean value) {
        try {
            if (value) {
                // Topic subscription runs asynchronously in the messaging library. The local
                // "subscribed" preference below is written regardless of how that request ends.
                FirebaseMessaging.getInstance().subscribeToTopic("all");
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
            }
            getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("subscribed", value).apply();
            boolean notEnabled = !NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            // Subscribing while system notifications are blocked shows a dialog leading to
            // settings instead of re-rendering. Every other case re-renders the page with the new
            // state.
            if (value && notEnabled) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Allow Notifications")
                                .setMessage("In order to notify you about our newest games, you'll need to allow notifications in Settings.")
                                .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Context context = getContext();
                                        Intent intent = new Intent();
                                        // From API 26 the notification-settings intent takes
                                        // EXTRA_APP_PACKAGE. On 21 to 25 it takes the
                                        // "app_package" and "app_uid" extras. Below 21 the app's
                                        // details page opens instead.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                                        } else if (Build.VERSION.SDK_INT >= 21) {
                                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                            intent.putExtra("app_package", context.getPackageName());
                                            intent.putExtra("app_uid", context.getApplicationInfo().uid);
                                        } else {
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .show();
                    }
                });
            } else {
                maybeRerender();
            }
        } catch (Exception ex) {
            // Any exception from the subscription call, the preference write or the permission
            // check ends in an error dialog on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(getActivity())
                            .setMessage("There was an error updating your subscription. Please try again later.")
                            .setNeutralButton("OK", null)
                            .show();
                }
            });
        }
    }
    @Override
    public void onResume() {
        Log.v(LOG_TAG, "onResume");
        super.onResume();
        // Re-renders on each return to the foreground. Before the first onPageFinished this is a
        // no-op, and the page load does the render instead.
        maybeRerender();
    }

    @Override
    public void onPause() {
        Log.v(LOG_TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.v(LOG_TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Clearing loaded afterwards makes late requests, such as a FavoriteBridge rerender, do
        // nothing until onCreateView reloads the page.
        Log.v(LOG_TAG, "onDestroyView");
        super.onDestroyView();

        // no longer loaded
        loaded = false;
    }

    @Override
    public void navigate(int destination, Bundle arguments) {
        // Forwards to the hosting activity. mListener is set only between onAttach and onDetach,
        // so navigation must happen while attached.
        mListener.navigate(destination, arguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a context that does not implement Navigator fails at once with a
        // RuntimeException.
        if (context instanceof Navigator) {
            mListener = (Navigator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement Navigator");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer holds the old activity.
        mListener = null;
    }
}
