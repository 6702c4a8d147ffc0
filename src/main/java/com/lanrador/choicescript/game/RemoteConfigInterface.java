/*
 * Answers remote-configuration lookups from the web view with fixed values: skip_description
 * yields the string true, and every other key yields null.
 */
package com.lanrador.choicescript.game;

import android.webkit.JavascriptInterface;

public class RemoteConfigInterface {
    final ChoiceScriptActivity activity;

    public RemoteConfigInterface(ChoiceScriptActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String remoteConfig(String key) {
        if ("skip_description".equals(key)) {
            return "true";
        } else {
            return null;
        }
    }
}
