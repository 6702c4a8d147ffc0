/*
 * Opens a screen that needs the game's files, downloading them first when they are missing. When
 * the files are present it navigates at once. Otherwise it shows a cancellable progress dialog and
 * waits for the downloader, whose success handler posts a fresh launch that then finds the files.
 */
package com.lanrador.choicescript.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lanrador.choicescript.MainActivity;
import com.lanrador.omnibus.R;

class GameLaunchTask implements Runnable {
    final int screenId;
    final Bundle bundle;
    final GameDetailsFragment fragment;

    GameLaunchTask(GameDetailsFragment fragment, int screenId, Bundle bundle) {
        this.fragment = fragment;
        this.screenId = screenId;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        boolean activeExists = fragment.getActiveGameFile().exists();
        if (activeExists) {
            // The interstitial appears only before the game screen itself, for games marked
            // "freeToWin" whose ad-free product is not owned.
            if (!fragment.purchasedAdfree && fragment.gameDetails.optBoolean("freeToWin") && screenId == R.id.game) {
                ((MainActivity)fragment.getActivity()).showInterstitial(fragment.gameId);
            }
            fragment.navigate(screenId, bundle);
        } else {
            ProgressDialog progressDialog = new ProgressDialog(fragment.getContext());
            progressDialog.setMessage("Loading");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelDownloadListener(this));
            // The listener is set before the download starts, so even a quick finish still reaches
            // this dialog.
            fragment.downloader.setListener(new DownloadProgressHandler(this, progressDialog));
            progressDialog.setOnCancelListener(new DownloadCancelListener(this));
            progressDialog.show();

            // A precache started by populateWebView may still be running; it reports to the
            // listener set above instead of being started again.
            if (!fragment.downloader.isRunning()) {
                fragment.downloader.precacheGame(fragment.url, fragment.userAgent, fragment.getContext());
            }
        }
    }
}
