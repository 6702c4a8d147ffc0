/*
 * Shows a game's credits page in a WebView, serving files from the app's cache directory under
 * "choicescript-active/<gameId>" as though they came from an https address on the site. onCreate
 * reads the game id from the fragment arguments, and onCreateView uses it to build the asset
 * loader, route the WebView's requests through it, configure scripting and the user agent, then
 * load credits.html.
 */
package com.lanrador.choicescript.fragments;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.webkit.WebViewAssetLoader;

import java.io.File;

public class CreditsFragment extends Fragment {
    private String gameId;

    public CreditsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments gameId stays null, and onCreateView then builds paths containing
            // the text "null".
            gameId = args.getString("gameId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        File creditFolder = new File(this.getContext().getCacheDir(), "choicescript-active/" + gameId);
        // Serves the game's cached files from under the site's URL
        final WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .setDomain("www.lanrador.com")
                .addPathHandler("/omnibus/" + gameId + "/", new WebViewAssetLoader.InternalStoragePathHandler(this.getActivity(), creditFolder))
                .build();

        String originUrl = "https://www.lanrador.com/omnibus/" + gameId + "/";
        String indexUrl = originUrl + "credits.html?embedded=1";

        WebView webView = new WebView(this.getContext());
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // For URLs outside the handled path the loader returns null, so the WebView
                // fetches them normally.
                return assetLoader.shouldInterceptRequest(Uri.parse(url));
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Remote debugging of page content is enabled only in debuggable builds.
        if((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        String userAgent = settings.getUserAgentString();
        // Page scripts can see this suffix through navigator.userAgent.
        userAgent = userAgent + " CoGnibus";
        settings.setUserAgentString(userAgent);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Responses are never taken from the WebView's HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(indexUrl);
        return webView;
    }
}
