/*
 * Runs when the progress dialog is cancelled, for example with the back button. It only detaches
 * the progress listener, so a download that finishes later opens nothing.
 */
package com.lanrador.choicescript.fragments;

import android.content.DialogInterface;

class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final GameLaunchTask launchTask;

    DownloadCancelListener(GameLaunchTask launchTask) {
        this.launchTask = launchTask;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        launchTask.fragment.downloader.setListener(null);
    }
}
