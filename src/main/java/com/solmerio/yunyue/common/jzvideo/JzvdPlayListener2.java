package com.solmerio.yunyue.common.jzvideo;

/**
 * What MyJzvdStd tells its screen about playback: state changes, progress (about every 300 ms),
 * seek bar drags and clicks on its own controls.
 */
public interface JzvdPlayListener2 {

    void onStateNormal();

    void onStatePreparing();

    void onStatePlaying();

    void onStatePause();

    void onStateError();

    void onStateAutoComplete();

    /**
     * progress in percent, position and duration in milliseconds.
     */
    void onProgress(int progress, long position, long duration);

    /**
     * The time the seek bar is being dragged to, as the player shows it ("01:23").
     */
    void onSeekbar(String seekbar);

    /**
     * True when a drag of the seek bar starts, false when it ends.
     */
    void onSeekbarStatus(boolean start);

    /**
     * Which of the player's controls was clicked (MyJzvdStd numbers them 1 to 6).
     */
    void onClick(int clickType);
}
