/*
 * Adds and removes a MoPub banner at the bottom of the main layout and records whether a banner is
 * currently shown. showBanner must run before hideBanner, because hideBanner uses the banner view
 * that showBanner creates.
 */
package com.lanrador.choicescript.game;

import android.view.ViewGroup;

import com.lanrador.omnibus.R;
import com.mopub.mobileads.MoPubView;

public class MoPubBannerManager implements BannerManager {
    final ChoiceScriptActivity activity;
    private final String adUnitId;
    MoPubView banner;
    boolean isBannerEnabled;

    MoPubBannerManager(ChoiceScriptActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public boolean isBannerEnabled() {
        return isBannerEnabled;
    }

    @Override
    public void showBanner() {
        ViewGroup parentView = (ViewGroup) activity.findViewById(R.id.mainLayout);

        float density = activity.getResources().getDisplayMetrics().density;
        // The height is 50 density-independent pixels converted to pixels, so a density of 2.0
        // gives 100.
        int height = (int) (50 * density);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);

        banner = new MoPubView(activity);
        banner.setAdUnitId(adUnitId);
        banner.setLayoutParams(layoutParams);
        parentView.addView(banner);
        // This test is case-sensitive, unlike the one in the interstitial bridge; a banner with
        // this id is added to the layout but never loads an ad.
        if (!"INSERTINSERTINSERT".equals(adUnitId)) {
            banner.loadAd();
        }
        isBannerEnabled = true;
    }

    @Override
    public void hideBanner() {
        // This assumes a banner is present and fails if hideBanner runs before showBanner or runs
        // twice in a row.
        banner.destroy();
        ViewGroup parentView = (ViewGroup) banner.getParent();
        parentView.removeView(banner);
        banner = null;
        isBannerEnabled = false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Only a banner that is still attached is destroyed here; after hideBanner the field is
        // null.
        if (banner != null) {
            banner.destroy();
        }
    }
}
