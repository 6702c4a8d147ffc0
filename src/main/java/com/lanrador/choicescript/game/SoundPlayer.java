/*
 * Plays one sound file at a time, on JavaScript request, from the game's unpacked folder in the
 * app cache, and releases the player when playback stops.
 */
package com.lanrador.choicescript.game;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.IOException;

public class SoundPlayer {
    final ChoiceScriptActivity activity;
    MediaPlayer mediaPlayer;

    SoundPlayer(ChoiceScriptActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void playSound(final String fileName) {
        Log.v(activity.LOG_TAG, "playing sound mygame/"+fileName);

        // The previous player is released before a new one is created, so at most one sound plays.
        if (mediaPlayer != null) {
            stop();
        }
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // The path is cache directory / choicescript-active / game id / file name, so
            // theme.mp3 resolves inside that game's folder.
            File gameFile = new File(activity.getCacheDir(), "choicescript-active/"+activity.getGameId()+"/"+fileName);
            mediaPlayer.setDataSource(gameFile.getAbsolutePath());
            // prepare is synchronous, so this call blocks until the file is ready; on an I/O error
            // the new player is released and nothing plays.
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log.e(activity.LOG_TAG, "Error playing sound", e);
            stop();
            return;
        }

        mediaPlayer.start();
    }

    @JavascriptInterface
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
