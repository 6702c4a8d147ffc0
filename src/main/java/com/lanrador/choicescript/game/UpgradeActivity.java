/*
 * Opens the shared BaseActivity page in one of two modes, chosen by the boolean "restore" intent
 * extra, which defaults to false. The mode sets the action-bar title and the page query built in
 * getParams.
 */
package com.lanrador.choicescript.game;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

public class UpgradeActivity extends BaseActivity {
    boolean restore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restore = getIntent().getBooleanExtra("restore", false);

        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(restore ? "Restore" : "Upgrade");
        }
    }

    @Override
    public PageSpec.Params getParams() {
        PageSpec.Params params = new PageSpec.Params();
        // With restore true the query is "?forcedScene=choicescript_upgrade&omnibusRestore=1".
        // With restore false the query ends after the scene name.
        params.query = "?forcedScene=choicescript_upgrade" + (restore ? "&omnibusRestore=1" : "");
        return params;
    }
}
