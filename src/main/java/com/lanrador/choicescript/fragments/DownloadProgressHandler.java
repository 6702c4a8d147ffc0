/*
 * Receives the download result for one launch attempt and moves the follow-up onto the UI thread.
 * Both callbacks detach this handler first, so the downloader reports to it at most once.
 */
package com.lanrador.choicescript.fragments;

import android.app.ProgressDialog;

import com.lanrador.choicescript.repos.GamePrecache;

class DownloadProgressHandler implements GamePrecache.PrecacheListener {
    final GameLaunchTask launchTask;
    final ProgressDialog dialog;

    DownloadProgressHandler(GameLaunchTask launchTask, ProgressDialog dialog) {
        this.launchTask = launchTask;
        this.dialog = dialog;
    }

    @Override
    public void onError() {
        launchTask.fragment.downloader.setListener(null);
        launchTask.fragment.runOnUiThread(new OnDownloadFailed(this));
    }

    @Override
    public void onLoad() {
        launchTask.fragment.downloader.setListener(null);
        // Rotate the freshly downloaded files into the active folder before relaunching, so the
        // repeated launch finds them and navigates.
        launchTask.fragment.getActiveGameFile();
        launchTask.fragment.runOnUiThread(new OnDownloadComplete(this));
    }
}
