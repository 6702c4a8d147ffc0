/*
 * After a failed download, closes the progress dialog and shows a network error alert; nothing is
 * retried automatically.
 */
package com.lanrador.choicescript.fragments;

import android.app.AlertDialog;

class OnDownloadFailed implements Runnable {
    final DownloadProgressHandler handler;

    OnDownloadFailed(DownloadProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(handler.launchTask.fragment.getActivity());
        builder.setMessage("There was a network error loading the game. Please try again later.");
        builder.setPositiveButton("OK", null);
        builder.show();
    }
}
