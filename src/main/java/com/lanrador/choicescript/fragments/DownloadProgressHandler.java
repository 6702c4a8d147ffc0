package com.lanrador.choicescript.fragments;

import android.app.ProgressDialog;

import h.GameDownloader;

/**
 * Clears its callback first so each download reports once, then switches to the UI thread.
 */
class DownloadProgressHandler implements GameDownloader.DownloadCallback {
    final GameLaunchTask launchTask;
    final ProgressDialog dialog;

    DownloadProgressHandler(GameLaunchTask launchTask, ProgressDialog dialog) {
        this.launchTask = launchTask;
        this.dialog = dialog;
    }

    @Override
    public void onFailure() {
        launchTask.fragment.downloader.setCallback(null);
        launchTask.fragment.runOnUiThread(new OnDownloadFailed(this));
    }

    @Override
    public void onSuccess() {
        launchTask.fragment.downloader.setCallback(null);
        // Promotes the download to active before relaunching, so launchScreen finds the files.
        launchTask.fragment.getActiveGameFile();
        launchTask.fragment.runOnUiThread(new OnDownloadComplete(this));
    }
}
