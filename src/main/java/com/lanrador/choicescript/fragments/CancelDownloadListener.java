/*
 * Handles the Cancel button of the download progress dialog by detaching the progress listener, so
 * a later finish no longer opens the screen, and then closing the dialog.
 */
package com.lanrador.choicescript.fragments;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {
    final GameLaunchTask launchTask;

    CancelDownloadListener(GameLaunchTask launchTask) {
        this.launchTask = launchTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        launchTask.fragment.downloader.setListener(null);
        dialogInterface.dismiss();
    }
}
