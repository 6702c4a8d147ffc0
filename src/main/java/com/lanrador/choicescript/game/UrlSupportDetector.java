/*
 * Tells the web view's JavaScript whether any installed app other than the system fallback
 * activity can open a URL with a view intent.
 */
package com.lanrador.choicescript.game;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.List;

public class UrlSupportDetector {
    private final ChoiceScriptActivity choiceScriptActivity;

    UrlSupportDetector(ChoiceScriptActivity choiceScriptActivity) {
        this.choiceScriptActivity = choiceScriptActivity;
    }

    @JavascriptInterface
    public boolean isSupported(String url) {
        try {
            // Only activities that match MATCH_DEFAULT_ONLY for a view intent on the parsed URL
            // are counted.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            List<ResolveInfo> resolveInfos =
                    choiceScriptActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // skip the fallback activity
            boolean result = false;
            for (ResolveInfo resolveInfo : resolveInfos) {
                Log.v(choiceScriptActivity.LOG_TAG, "" + resolveInfo);
                // A match with no activityInfo still counts, and any match not named
                // com.android.fallback.Fallback makes the result true.
                if (resolveInfo.activityInfo == null ||
                        !"com.android.fallback.Fallback".equals(resolveInfo.activityInfo.name)) {
                    result = true;
                }
            }

            return result;
        } catch (Exception e) {
            Log.e(choiceScriptActivity.LOG_TAG, "Exception while detecting URL support: " + url, e);
            return false;
        }
    }
}
