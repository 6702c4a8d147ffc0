/*
 * Hosts the app's navigation graph and one interstitial ad. On first creation and on each new
 * intent, a "game" extra naming a known game opens the game-details screen with the intent's
 * extras as its arguments. Fragments reach navigate and showInterstitial through this activity.
 * The interstitial is loaded at startup and reloaded after each display or display failure; while
 * loading fails it is retried with growing delays, and retryCount carries the failure streak
 * between callbacks.
 */
package com.lanrador.choicescript;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanrador.omnibus.R;

import com.lanrador.choicescript.repos.GamesRepository;

public class MainActivity extends AppCompatActivity implements Navigator, MaxAdListener {
    private static final String logTag = MainActivity.class.getSimpleName();

    private NavController navController;
    /**
     * Consecutive load failures since the last successful load; it sets the backoff delay and is
     * reset in onAdLoaded.
     */
    private int retryCount;
    private MaxInterstitialAd interstitialAd;
    /**
     * Runs the delayed reload retries on the main thread; its pending callbacks are cleared in
     * onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        intent.hasExtra("whatever");
        Log.v(logTag, "Launching with extras: " + intent.getExtras());
        setContentView(R.layout.activity_main);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        NavigationUI.setupActionBarWithNavController(this, navController);
        // Only on a fresh start: after recreation the navigation state is restored, so handling
        // the same extras again would push a second details screen.
        if (savedInstanceState == null) {
            handleIntentExtras(intent);
        }

        String interstitialUnitId = getString(R.string.applovin_interstitial_unit);
        interstitialAd = new MaxInterstitialAd(interstitialUnitId, this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Drop pending retries first so that no delayed loadAd runs against the ad destroyed
        // below.
        handler.removeCallbacksAndMessages(null);
        interstitialAd.setListener(null);
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void handleIntentExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String gameId = extras.getString("game");
            // Navigates only when the extra names a game the repository knows; a missing or
            // unknown id leaves the current screen as is. The whole extras bundle becomes the
            // destination's arguments, so "game" is the key the details screen reads.
            if (gameId != null && GamesRepository.getSingleton(getApplicationContext()).gameById(gameId) != null) {
                navigate(R.id.game_details, extras);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replace the stored intent so later getIntent calls see these extras; notification taps
        // arrive here when the activity is already on top.
        setIntent(intent);
        Log.v(logTag, "onNewIntent with extras " + getIntent().getExtras());
        handleIntentExtras(getIntent());
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp();
    }

    @Override
    public void navigate(int navigationId, Bundle args) {
        navController.navigate(navigationId, args);
    }

    public void showInterstitial(String episodeId) {
        // If no ad is loaded yet the call does nothing, and the caller goes on without an ad.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd(episodeId);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.v(logTag, "onAdClicked interstitial");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // reload ad when display fails
        Log.v(logTag, "onAdDisplayFailed interstitial");
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.v(logTag, "onAdDisplayed interstitial");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // reload ad when dismissed
        Log.v(logTag, "onAdHidden interstitial");
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // exponential backoff
        Log.v(logTag, "onAdLoadFailed interstitial");
        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: the first failure waits 2000 ms, the second
        // 4000 ms, and from the sixth failure on it stays at 64000 ms.
        long delayMillis = (long) Math.pow(2, Math.min(6, retryCount)) * 1000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(logTag, "onAdLoaded interstitial");
        retryCount = 0;
    }
}
