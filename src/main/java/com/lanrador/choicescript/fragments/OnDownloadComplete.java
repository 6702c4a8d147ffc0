/*
 * After a successful download, closes the progress dialog and repeats the original launch with the
 * same screen and arguments.
 */
package com.lanrador.choicescript.fragments;

class OnDownloadComplete implements Runnable {
    final DownloadProgressHandler handler;

    OnDownloadComplete(DownloadProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.dialog.dismiss();
        handler.launchTask.fragment.launchScreen(handler.launchTask.screenId, handler.launchTask.bundle);
    }
}
