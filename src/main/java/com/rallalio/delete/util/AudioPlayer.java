/*
 * Wraps a single MediaPlayer that plays one file at a time. play() resets the player and prepares
 * it asynchronously. The prepared listener then starts playback, reports the duration and begins a
 * once-a-second progress loop on the main handler. Completion, errors, pause and a new play() each
 * cancel that loop. The callback is one shared slot, so setting it replaces the previous listener.
 */
package com.rallalio.delete.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * One MediaPlayer shared by every audio row. Results reach the AudioCallback on the main thread,
 * after play() has returned, so a callback set right after play() gets them.
 */
public class AudioPlayer {
    private static AudioPlayer instance;
    private static final long PROGRESS_INTERVAL = 1000;

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioCallback audioCallback;

    /**
     * Re-posts itself every second until removed. Each tick reports position and duration in
     * milliseconds.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (audioCallback != null) {
                audioCallback.playProgress(player.getCurrentPosition(), player.getDuration());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private AudioPlayer() {
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (audioCallback != null) {
                audioCallback.playDuration(mp.getDuration());
            }
            handler.postDelayed(progressTask, PROGRESS_INTERVAL);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            if (audioCallback != null) {
                audioCallback.playComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail("error " + what + "/" + extra);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    public static synchronized AudioPlayer getPlayer() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void setAudioCallback(AudioCallback audioCallback) {
        this.audioCallback = audioCallback;
    }

    /**
     * Stops what is playing and starts the file at path.
     */
    public void play(String path) {
        // Stops any progress loop left from the previous file before the reset.
        handler.removeCallbacks(progressTask);
        try {
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            // Posting the failure rather than calling it directly makes it arrive after play()
            // returns, like the asynchronous results.
            handler.post(() -> fail(e.getMessage()));
        }
    }

    private void fail(String msg) {
        handler.removeCallbacks(progressTask);
        // reset() returns the player to the idle state, so the next play() can set a new data
        // source.
        player.reset();
        if (audioCallback != null) {
            audioCallback.playError(msg);
        }
    }

    public void pause() {
        if (player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressTask);
        }
    }

    public void resume() {
        if (!player.isPlaying()) {
            player.start();
            handler.postDelayed(progressTask, PROGRESS_INTERVAL);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public interface AudioCallback {
        void playDuration(int duration);

        void playProgress(int msCurrent, int duration);

        void playComplete();

        void playError(String msg);

        void playTrial();
    }
}
