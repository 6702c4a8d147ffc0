/*
 * Manages a single MoPub full-screen interstitial for the game's web view. The ad is loaded once
 * at construction, shown when JavaScript asks for it, loaded again after each dismissal, and
 * retried after a failure. advertisementCallback is sent both when the ad is skipped and when it
 * is dismissed, so the game continues in either case.
 */
package com.lanrador.choicescript.game;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MoPubAdBridge implements MoPubInterstitial.InterstitialAdListener, AdBridge {
    private final ChoiceScriptActivity choiceScriptActivity;
    private final MoPubInterstitial interstitial;

    public MoPubAdBridge(ChoiceScriptActivity choiceScriptActivity, String adUnitId) {
        this.choiceScriptActivity = choiceScriptActivity;

        interstitial = new MoPubInterstitial(choiceScriptActivity, adUnitId);
        interstitial.setInterstitialAdListener(this);

        // The comparison ignores case, so an ad unit id of INSERTINSERTINSERT written in any case
        // never triggers a load.
        if("insertinsertinsert".equals(adUnitId.toLowerCase())) {
            Log.v(choiceScriptActivity.LOG_TAG, "Ad unit ID not initialized. Not calling MoPub to request an interstitial ad.");
        } else {
            interstitial.load();
        }
    }

    @Override
    @JavascriptInterface
    public void displayFullScreenAdvertisement() {
        // Ad-free buyers and ads that are not yet loaded skip straight to the callback, so the
        // game never waits on an ad that cannot be shown.
        if (choiceScriptActivity.purchasedAdFree() || !interstitial.isReady()) {
            Log.v(choiceScriptActivity.LOG_TAG, "MoPub is not ready");
            choiceScriptActivity.callback("advertisementCallback");
        } else {
            // The show call is posted to the UI thread because JavascriptInterface methods run off
            // it.
            choiceScriptActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Log.v(choiceScriptActivity.LOG_TAG, "MoPub will display an interstitial ad");
                    interstitial.show();
                }
            });
        }
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        Log.v(choiceScriptActivity.LOG_TAG, "MoPub loaded an interstitial ad");
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // The next ad is requested before the game resumes, so it can be ready for the next
        // display request.
        interstitial.load();
        choiceScriptActivity.callback("advertisementCallback");
    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.v(choiceScriptActivity.LOG_TAG, "MoPub interstitial failed load: " + errorCode);
        // A failed load is retried 2000 ms later, and the retry repeats after each further
        // failure.
        choiceScriptActivity.appView.postDelayed(new Runnable() {
            public void run() {
                interstitial.load();
            }

        }, 2000);
    }

    @Override
    public void destroy() {
        interstitial.destroy();
    }

}
