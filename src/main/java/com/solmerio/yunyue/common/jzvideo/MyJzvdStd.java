/*
 * Extends the JiaoZi player's standard view with a second bottom control strip (seek bar, time
 * labels, play, repeat, fullscreen, more and callback buttons) and a center poster image. The
 * library's state callbacks drive the UI: each changeUiTo method shows or hides the extra strip,
 * then calls setAllControlsVisiblity and updateStartImage for the current screen mode. A second
 * Timer polls the playback position every 300 ms and forwards it, together with state changes and
 * clicks on the extra controls, to the JzvdPlayListener2 set through setJzvdPlayListener. Sources
 * counted as audio (an audio extension in the URL, or a first data-source object equal to AUDIO)
 * keep the library poster visible during playback. setMainHandler is optional; when a handler is
 * set, hiding the center poster is delayed.
 */
package com.solmerio.yunyue.common.jzvideo;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.solmerio.middle.R;

import java.util.Timer;
import java.util.TimerTask;

public class MyJzvdStd extends JzvdStd {

    public static final int OTHER = 20201219;
    /**
     * isAudio compares this value with the first entry of jzDataSource.objects; a match marks the
     * source as audio whatever its URL is.
     */
    public static final int AUDIO = 20201220;

    // 是否正在拖动进度条
    private boolean  trackingTouch = false;
    /**
     * Center image shown on pause in normal screen. It is public so callers can set its drawable,
     * and every hide path also clears that drawable.
     */
    public ImageView posterMtyy;
    private SeekBar seekMtyy;
    private TextView currentMtyy, totalMtyy;
    private ImageView fullscreenMtyy;
    private ImageView playMtyy;
    private ImageView repeatMtyy;
    private ImageView moreMtyy;
    private ImageView callbackMtyy;//回看
    private LinearLayout layoutBottomMtyy;
    private long lastSeek = 0;

    /**
     * May be null; every callback below checks it before calling it.
     */
    JzvdPlayListener2 jzvdPlayListener;
    /**
     * This task and its timer run alongside the library's own progress timer. Seek-bar drags
     * cancel only the library timer, so listener updates keep arriving during a drag.
     */
    private ProgressTimerTask2 mProgressTimerTask2;
    private Timer update_progress_timer2;
    /**
     * Null unless setMainHandler is called; when set, hideMtyyPosterLayout hides the poster 160 ms
     * later instead of at once.
     */
    public Handler mHandler;

    public class ProgressTimerTask2 extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's background thread. Only the state is checked here; the position
            // read and the listener call are posted to the view's UI thread.
            if (state == Jzvd.STATE_PLAYING || state == Jzvd.STATE_PAUSE || state == Jzvd.STATE_PREPARING_PLAYING) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        long position = getCurrentPositionWhenPlaying();
                        long duration = getDuration();
                        // Multiplies before dividing to keep integer precision, and replaces a
                        // zero duration with 1 to avoid division by zero. Example: position 30000
                        // ms and duration 120000 ms give 3000000 / 120000 = 25.
                        int progress = (int) (position * 100 / (duration == 0 ? 1 : duration));
                        onProgress2(progress, position, duration);
                    }
                });
            }
        }
    }

    /**
     * Does nothing when the timer was never started. The fields are not cleared, so a repeated
     * call just cancels again; startProgressTimer2 relies on this before creating a new pair.
     */
    public void cancelProgressTimer2() {
        if (update_progress_timer2 != null) {
            update_progress_timer2.cancel();
        }
        if (mProgressTimerTask2 != null) {
            mProgressTimerTask2.cancel();
        }
    }

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //==========================================================================================

    @Override
    public int getLayoutId() {
        // The layout must define every id looked up in init, because init calls methods on each
        // result without a null check.
        return R.layout.jz_layout_std_mt_yy;
    }

    @Override
    public void init(Context context) {
        // super.init inflates getLayoutId() and binds the library's views, so the lookups below
        // must come after it.
        super.init(context);

        // 全屏底部的拖动进度条
        seekMtyy = (SeekBar) findViewById(R.id.bottom_seek_progress_mt_yy);

        // 暂停时显示的中部图片
        posterMtyy = (ImageView) findViewById(R.id.poster_mt_yy);

        moreMtyy = (ImageView) findViewById(R.id.more_mt_yy);//更多

        //小变大全屏
        fullscreenMtyy = (ImageView) findViewById(R.id.fullscreen_mt_yy);

        callbackMtyy = (ImageView) findViewById(R.id.callback_mt_yy);

        //当前播放时长
        currentMtyy = (TextView) findViewById(R.id.current_mt_yy);

        //总播放时长
        totalMtyy = (TextView) findViewById(R.id.total_mt_yy);

        //全屏下的循环播放
        repeatMtyy = (ImageView) findViewById(R.id.repeat_mt_yy);
        //点击播放与暂停
        playMtyy = (ImageView) findViewById(R.id.play_mt_yy);
        // 全屏底部区域。
        layoutBottomMtyy = (LinearLayout) findViewById(R.id.layout_bottom_mt_yy);

        // The library's progressBar also reports to this listener, so both bars go through the
        // onStartTrackingTouch, onStopTrackingTouch and onProgressChanged overrides below.
        seekMtyy.setOnSeekBarChangeListener(this);

        // All these clicks reach onClick below. onClick first lets the library handle its own ids,
        // then dispatches these by id.
        moreMtyy.setOnClickListener(this);
        fullscreenMtyy.setOnClickListener(this);
        callbackMtyy.setOnClickListener(this);
        repeatMtyy.setOnClickListener(this);
        playMtyy.setOnClickListener(this);
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setJzvdPlayListener(JzvdPlayListener2 jzvdPlayListener) {
        this.jzvdPlayListener = jzvdPlayListener;
    }

    public void setMainHandler(Handler handler ){
        mHandler = handler;
    }

    /**
     * 点击封面时
     */
    @Override
    protected void clickPoster() {
        // For audio, setAllControlsVisiblity keeps the library poster visible during playback. So
        // a poster tap while playing or paused also runs the surface-tap handling, closes any open
        // clarity popup and toggles the controls.
        super.clickPoster();
        if (state == STATE_PLAYING || state == STATE_PAUSE) {//播放或暂停中
            // Each test is a case-insensitive substring match on the whole URL, so "a.MP3?x=1"
            // matches, and so does any URL that contains these letters anywhere.
            if (jzDataSource.getCurrentUrl().toString().toLowerCase().contains("mp3")//当播放音频时，我们显示音频的简单交互信息
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("wma")
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("aac")
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("m4a")
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("wav")
                    || isAudio()) {
                clickSurfaceContainer();
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                onClickUiToggle();
            }
        }
    }

    @Override
    protected void touchActionUp() {
        super.touchActionUp();
        // After a drag or release handled by the library, copies its bar's progress so the extra
        // seek bar shows the same value.
        seekMtyy.setProgress(progressBar.getProgress());
    }

    //=======================================生命周期开始===================================================

    @Override
    public void changeUiToNormal() {
        Log.i(TAG, "changeUiToNormal");
        // The arguments are ordered top, bottom, start, loading, poster, thin bottom progress,
        // retry. Normal screen shows only the poster; fullscreen also shows the top container. Any
        // other screen mode matches no case and changes nothing.
        switch (screen) {
            case SCREEN_NORMAL: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
            case SCREEN_FULLSCREEN: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(VISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
        }
    }

    @Override
    public void changeUiToPreparing() {
        Log.i(TAG, "changeUiToPreparing");
        // Shows the loading spinner over the poster with every control bar hidden, in both screen
        // modes.
        switch (screen) {
            case SCREEN_NORMAL:
            case SCREEN_FULLSCREEN: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
        }
    }

    @Override
    public void changeUIToPreparingChangeUrl() {
        Log.i(TAG, "changeUIToPreparingChangeUrl");
        // Uses the same layout as changeUiToPreparing while a new URL loads.
        switch (screen) {
            case SCREEN_NORMAL:
            case SCREEN_FULLSCREEN: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        Log.i(TAG, "changeUiToPlayingShow");
        // In normal screen the library's bottom container is used. In fullscreen the extra strip
        // replaces it, next to the top container.
        switch (screen) {
            case SCREEN_NORMAL: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
            case SCREEN_FULLSCREEN: {
                showMtyyBottomLayout();
                setAllControlsVisiblity(VISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
        }
    }

    /**
     * 当暂停的时候
     */
    @Override
    public void changeUiToPauseShow() {
        Log.i(TAG, "changeUiToPauseShow");
        // Only normal screen shows the center poster on pause. Fullscreen keeps the extra strip
        // instead.
        switch (screen) {
            case SCREEN_NORMAL: {
                showMtyyPosterLayout();
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
            case SCREEN_FULLSCREEN: {
                showMtyyBottomLayout();
                setAllControlsVisiblity(VISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
        }
    }

    /**
     * 当发生错误时
     */
    @Override
    public void changeUiToError() {
        Log.i(TAG, "changeUiToError");
        // The retry layout is the only visible element in normal screen; fullscreen also keeps the
        // top container.
        switch (screen) {
            case SCREEN_NORMAL: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            }
            case SCREEN_FULLSCREEN: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(VISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            }
        }
    }

    /**
     * 更改UI当准备播放的时候
     */
    @Override
    public void changeUIToPreparingPlaying() {
        Log.i(TAG, "changeUIToPreparingPlaying");
        // Shows the loading spinner together with the controls for the current mode: the bottom
        // container in normal screen, the extra strip in fullscreen.
        switch (screen) {
            case SCREEN_NORMAL: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
            case SCREEN_FULLSCREEN: {
                showMtyyBottomLayout();
                setAllControlsVisiblity(VISIBLE, INVISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
        }
    }

    /**
     * 当播放完成后
     */
    @Override
    public void changeUiToComplete() {
        Log.i(TAG, "changeUiToComplete");
        // Fullscreen keeps the extra strip visible after completion, where the play button carries
        // the replay icon set by updateStartImage.
        switch (screen) {
            case SCREEN_NORMAL: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            }
            case SCREEN_FULLSCREEN: {
                //当在全屏下播放完成后
                showMtyyBottomLayout();
                setAllControlsVisiblity(VISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();//更改底部显示
                break;
            }
        }
    }

    /**
     * 更改UI当暂停播放的时候或清理屏幕时
     */
    @Override
    public void changeUiToPauseClear() {
        // Leaves only the thin bottom progress bar. Unlike the other changeUiTo methods, it does
        // not call updateStartImage.
        Log.i(TAG, "changeUiToPauseClear");
        switch (screen) {
            case SCREEN_FULLSCREEN:
            case SCREEN_NORMAL: {
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);//只显示底部进度条
                break;
            }
        }
    }

    /**
     * 更改UI当播放的清理
     */
    @Override
    public void changeUiToPlayingClear() {
        Log.i(TAG, "changeUiToPlayingClear");
        // In normal screen, trackingTouch set by onStartTrackingTouch keeps the bottom container
        // visible during a drag. Without a drag, only the thin progress bar remains.
        switch (screen) {
            case SCREEN_NORMAL: {
                hideMtyyPosterLayout();
                if (trackingTouch) {// 正在拖动时，保留底部控制栏
                    hideMtyyBottomLayout();//隐藏底部
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, INVISIBLE,
                            INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);//显示底部控制栏
                } else {
                    hideMtyyBottomLayout();
                    setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                            INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);//只显示底部进度条
                }
                break;
            }
            // Fullscreen ignores trackingTouch and always collapses to the thin progress bar.
            case SCREEN_FULLSCREEN: {
                hideMtyyPosterLayout();
                hideMtyyBottomLayout();
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);//只显示底部进度条
                break;
            }
        }
    }

    //===============================生命周期结束=====================================================
    //=========================================显示状态栏=============================================

    @Override
    public void dissmissControlView() {
        // In normal, error and auto-complete states the controls stay as they are. The view
        // changes are posted so they run on the view's UI thread.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(new Runnable() {
                @Override
                public void run() {
                    bottomContainer.setVisibility(View.INVISIBLE);
                    topContainer.setVisibility(View.INVISIBLE);
                    startButton.setVisibility(View.INVISIBLE);
                    hideMtyyBottomLayout();
                    // Tiny screen keeps the thin progress bar hidden as well.
                    if (screen != SCREEN_TINY) {
                        bottomProgressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * The buffered percentage (0 to 100) is mirrored onto all three bars so they stay consistent.
     */
    @Override
    public void setBufferProgress(int bufferProgress) {
        progressBar.setSecondaryProgress(bufferProgress);
        bottomProgressBar.setSecondaryProgress(bufferProgress);
        seekMtyy.setSecondaryProgress(bufferProgress);
    }

    /**
     * 是否为音频
     *
     * @return
     */
    public boolean isAudio() {
        // Returns true only when objects is non-null and non-empty, and its first entry is an
        // Integer equal to AUDIO. Example: {AUDIO, "x"} gives true; {"x"}, {} or a null source
        // give false.
        if (jzDataSource != null) {
            if (jzDataSource.objects != null) {
                if (jzDataSource.objects.length >= 1) {
                    if (jzDataSource.objects[0] instanceof Integer) {
                        int calssify = (int)jzDataSource.objects[0];
                        if (calssify == AUDIO) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 显示中部图片
     */
    public synchronized void showMtyyPosterLayout() {
        //显示停止播放的中部图片
        posterMtyy.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏中部图片，有Handler时延迟隐藏
     */
    public synchronized void hideMtyyPosterLayout() {
        //隐藏停止播放的中部图片
        if(mHandler != null && posterMtyy.getVisibility() == View.VISIBLE) {
            // Clears the drawable and hides the poster 160 ms after the call. Visibility is
            // checked only at call time, so a show within those 160 ms does not cancel the pending
            // hide.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    posterMtyy.setImageDrawable(null);
                    posterMtyy.setVisibility(View.INVISIBLE);
                }
            }, 160);
        }else{
            // Without a handler, the poster is hidden at once, and only if it is currently
            // visible.
            if(posterMtyy.getVisibility() == View.VISIBLE){
                posterMtyy.setImageDrawable(null);
                posterMtyy.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 隐藏中部图片下直接隐藏
     */
    public synchronized void hideDirectMtyyPosterLayout() {
        // Seeks call this to remove the poster at once, bypassing the handler delay.
        if(posterMtyy.getVisibility() == View.VISIBLE){
            posterMtyy.setImageDrawable(null);
            posterMtyy.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示底部模式
     */
    public synchronized void showMtyyBottomLayout() {
        // Refreshes the repeat icon from jzDataSource.looping each time the strip is shown, so it
        // matches any toggle made while hidden. A data source must be set by then.
        if (jzDataSource.looping) {
            repeatMtyy.setImageResource(R.drawable.ic_yunyue_detail_repeat_play_enable);
        } else {
            repeatMtyy.setImageResource(R.drawable.ic_yunyue_detail_repeat_play_disable);
        }
        layoutBottomMtyy.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部模式
     */
    public synchronized void hideMtyyBottomLayout() {
        layoutBottomMtyy.setVisibility(View.INVISIBLE);
    }

    // 开始拖动 和 手指滑动的不一样
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Notifies the listener before the state changes, so it sees the drag start first.
        Log.i(TAG, "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ");
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onSeekbarStatus(true);
        }
        // While true, changeUiToPlayingClear keeps the bottom container visible in normal screen.
        trackingTouch = true;
        // Stops the library's progress updates so they do not move the bar under the finger; the
        // second timer keeps running.
        cancelProgressTimer();
        // Walks every ancestor so that no scrolling parent, such as a list, takes over the drag
        // gesture.
        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
        // Cancels the auto-hide timer so the controls stay up during the drag; onStopTrackingTouch
        // restarts it.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ");
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onSeekbarStatus(false);
        }
        // Reverses every step of onStartTrackingTouch: tracking flag, library timer and parent
        // interception.
        trackingTouch = false;
        startProgressTimer();
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }
        // Outside playing and paused, a drag only moves the bar and the labels; no seek is sent.
        if (state != STATE_PLAYING &&
                state != STATE_PAUSE) return;
        // Progress is a percentage, so, for example, 40 with a duration of 150000 ms seeks to
        // 60000 ms. The product is computed as a long.
        long time = seekBar.getProgress() * getDuration() / 100;
        // Makes onProgress ignore player updates until playback reaches this percentage, so the
        // bar does not jump back to the old position.
        seekToManulPosition = seekBar.getProgress();
        hideDirectMtyyPosterLayout();//隐藏
        mediaInterface.seekTo(time);
        Log.i(TAG, "seekTo " + time + " [" + this.hashCode() + "] ");
        startDismissControlViewTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls from onProgress also land here and are ignored; only user
        // drags update the labels or seek.
        if (!fromUser) {
            return;
        }
        long duration = getDuration();
        // The label is derived from the bar. Example: progress 25 with a duration of 200000 ms
        // shows the time for 50000 ms on both time labels and to the listener.
        String currentTime = JZUtils.stringForTime(duration * progress / 100);
        currentTimeTextView.setText(currentTime);
        currentMtyy.setText(currentTime);
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onSeekbar(currentTime);
        }
        // While playing or paused, each drag movement also seeks, so one drag sends many seeks,
        // and onStopTrackingTouch sends a final one.
        if (state != STATE_PLAYING && state != Jzvd.STATE_PAUSE) return;
        long time = seekBar.getProgress() * duration / 100;
        hideDirectMtyyPosterLayout();
        seekToManulPosition = seekBar.getProgress();
        mediaInterface.seekTo(time);
        Log.i(TAG, "onProgressChanged " + currentTime + "  = " + time + " [" + this.hashCode() + "] ");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i(TAG, "click blank");
    }

    @Override
    public void reset() {
        super.reset();
        // Restores the default fullscreen and normal orientations that onVideoSizeChanged may have
        // changed. These are static on Jzvd and affect every player instance.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 当播放完成时显示透明底的相关内容。
     */
    @Override
    public void onStateAutoComplete() {
        // Stops the second timer, then puts the library bar at 100 and copies the total time into
        // the current label, so the display ends exactly at the end rather than at the last poll.
        super.onStateAutoComplete();
        cancelProgressTimer2();
        progressBar.setProgress(100);
        currentMtyy.setText(totalMtyy.getText());
        Log.i(TAG, "Auto complete");
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStateAutoComplete();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // Stops the second timer: pause, error, normal and auto-complete stop listener progress;
        // preparing and playing start it.
        cancelProgressTimer2();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStatePause();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // startProgressTimer2 cancels any running timer first, so repeated playing or preparing
        // callbacks never stack timers.
        startProgressTimer2();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStatePlaying();
        }
    }

    @Override
    public void onStateError(){
        super.onStateError();
        cancelProgressTimer2();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStateError();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        cancelProgressTimer2();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStateNormal();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        startProgressTimer2();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStatePreparing();
        }
    }

    public void startProgressTimer2() {
        Log.i(TAG, "startProgressTimer: " + " [" + this.hashCode() + "] ");
        // Cancelling before creating keeps at most one of this class's polling timers alive per
        // view.
        cancelProgressTimer2();
        update_progress_timer2 = new Timer();
        mProgressTimerTask2 = new ProgressTimerTask2();
        // Each start creates a new Timer, which runs on its own background thread;
        // cancelProgressTimer2 ends it. There is no initial delay, and it repeats every 300 ms.
        update_progress_timer2.schedule(mProgressTimerTask2, 0, 300);//300毫秒调用一次progress;代码执行在子线程中。
    }

    /**
     * Reached only through the Runnable posted from ProgressTimerTask2, so the listener is called
     * on the UI thread.
     */
    public void onProgress2(int progress, long position, long duration) {
        if (this.jzvdPlayListener != null) {
            this.jzvdPlayListener.onProgress(progress, position, duration);
        }
    }

    /**
     * 去全屏
     */
    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.i(TAG, "goto Fullscreen");
    }

    /**
     * 退出全屏
     */
    @RequiresApi(api = 9)
    @Override
    public void gotoNormalScreen() {
        try {
            // The timestamp is recorded before the view moves, and the moves follow a fixed order.
            // The view leaves the decor view first, because a view can have only one parent. It
            // then replaces the placeholder at blockIndex in the most recent saved container,
            // using the saved layout params, and that container is popped from the stack.
            gobakFullscreenTime = System.currentTimeMillis();
            ViewGroup vg = (ViewGroup) JZUtils.scanForActivity(jzvdContext).getWindow().getDecorView();
            vg.removeView(this);
            Jzvd.CONTAINER_LIST.getLast().removeViewAt(blockIndex);
            Jzvd.CONTAINER_LIST.getLast().addView(this, blockIndex, blockLayoutParams);
            Jzvd.CONTAINER_LIST.pop();
            setScreenNormal();
            JZUtils.showStatusBar(jzvdContext);
            JZUtils.setRequestedOrientation(jzvdContext, Jzvd.NORMAL_ORIENTATION);
            JZUtils.showSystemUI(jzvdContext);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        Log.i(TAG, "quit Fullscreen");
    }

    /**
     * 播放完成后退出全屏
     */
    @RequiresApi(api = 9)
    @Override
    public void gotoNormalCompletion() {
        try {
            gobakFullscreenTime = System.currentTimeMillis();
            ViewGroup vg = (ViewGroup) JZUtils.scanForActivity(jzvdContext).getWindow().getDecorView();
            vg.removeView(this);
            // Unlike gotoNormalScreen, this also detaches the texture view from its container and
            // hides the extra strip after returning.
            textureViewContainer.removeView(textureView);
            Jzvd.CONTAINER_LIST.getLast().removeViewAt(blockIndex);
            Jzvd.CONTAINER_LIST.getLast().addView(this, blockIndex, blockLayoutParams);
            Jzvd.CONTAINER_LIST.pop();
            setScreenNormal();
            JZUtils.showStatusBar(jzvdContext);
            JZUtils.setRequestedOrientation(jzvdContext, Jzvd.NORMAL_ORIENTATION);
            JZUtils.showSystemUI(jzvdContext);
            hideMtyyBottomLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置时间与进度条
     */
    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        // Also clears the extra seek bar's progress and buffer, and sets both extra labels to the
        // zero time text.
        seekMtyy.setProgress(0);
        seekMtyy.setSecondaryProgress(0);
        currentMtyy.setText(JZUtils.stringForTime(0));
        totalMtyy.setText(JZUtils.stringForTime(0));
    }

    /**
     * 设置全相显示隐藏
     * @param topCon
     * @param bottomCon
     * @param startBtn
     * @param loadingPro
     * @param posterImg
     * @param bottomPro
     * @param retryLayout
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // Overrides the library version so audio sources keep the library poster visible whatever
        // posterImg asks for.
        topContainer.setVisibility(topCon);//标题
        bottomContainer.setVisibility(bottomCon);//开始与拖动进度条
        startButton.setVisibility(startBtn);//播放与停止图标
        loadingProgressBar.setVisibility(loadingPro);//加载中
        // The null check guards only the URL tests; isAudio is ORed outside it and is evaluated
        // even when the URL is null. Example: for "song.m4a", a posterImg of INVISIBLE still gives
        // a VISIBLE poster.
        if (jzDataSource.getCurrentUrl() != null
                && (jzDataSource.getCurrentUrl().toString().toLowerCase().contains("mp3")//当播放音频时，我们显示音频的简单交互信息
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("wma")
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("aac")
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("m4a")
                    || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("wav"))
                || isAudio()) {//封面显示
            this.posterImageView.setVisibility(VISIBLE);
        } else {
            this.posterImageView.setVisibility(posterImg);
        }
        bottomProgressBar.setVisibility(bottomPro);//切换状态时，底部进度条的显示
        mRetryLayout.setVisibility(retryLayout);
    }

    /**
     * 更新启动图标
     */
    @Override
    public void updateStartImage() {
        // Mirrors the start button's icon onto the extra play button. In error the start button is
        // hidden, but playMtyy shows the replay icon. In the final case, the start button keeps
        // its current visibility.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_pause_selector);

            playMtyy.setImageResource(cn.jzvd.R.drawable.jz_click_pause_selector);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);

            playMtyy.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);// 底部显示的是继续播放
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);

            playMtyy.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_play_selector);

            playMtyy.setImageResource(cn.jzvd.R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The library handles its own ids first. The listener then gets a code per extra control:
        // more 1, callback 2, play 3, fullscreen 4, repeat 5, back 6.
        super.onClick(v);

        int i = v.getId();

        if (i == cn.jzvd.R.id.back) {
            Log.i(TAG, "onClick: back button");
            if (this.jzvdPlayListener != null) {
                this.jzvdPlayListener.onClick(6);
            }
            hideMtyyBottomLayout();
        } else if (i == cn.jzvd.R.id.fullscreen) {
            Log.i(TAG, "onClick: fullscreen button");

        } else if (i == R.id.start) {
            Log.i(TAG, "onClick: start button");

        } else if (i == R.id.play_mt_yy) {
            Log.i(TAG, "onClick: play_mt_yy button");
            // Delegates to the start button, so play, pause and replay logic stays in the library.
            startButton.performClick();
            if (this.jzvdPlayListener != null) {
                this.jzvdPlayListener.onClick(3);
            }

        } else if (i == R.id.fullscreen_mt_yy) {
            Log.i(TAG, "onClick: fullscreen_mt_yy button");
            // Uses the library's fullscreen toggle; the strip is hidden afterwards because the
            // layout changes.
            clickFullscreen();
            if (this.jzvdPlayListener != null) {
                this.jzvdPlayListener.onClick(4);
            }
            hideMtyyBottomLayout();
        } else if (i == R.id.more_mt_yy) {
            Log.i(TAG, "onClick: more_mt_yy button");
            if (this.jzvdPlayListener != null) {
                this.jzvdPlayListener.onClick(1);
            }
            hideMtyyBottomLayout();

        } else if (i == R.id.callback_mt_yy) {
            Log.i(TAG, "onClick: callback_mt_yy button");
            if (this.jzvdPlayListener != null) {
                this.jzvdPlayListener.onClick(2);
            }
            hideMtyyBottomLayout();
        } else if (i == R.id.repeat_mt_yy) {
            Log.i(TAG, "onClick: repeatmt_yy button");
            if (this.jzvdPlayListener != null) {
                this.jzvdPlayListener.onClick(5);
            }
            if (jzDataSource != null) {
                // Toggles the loop flag on the data source first. loop() then applies it to the
                // running player, and the icon is refreshed from the new value.
                jzDataSource.looping = !jzDataSource.looping;
            }
            loop();
            if (jzDataSource.looping) {
                repeatMtyy.setImageResource(R.drawable.ic_yunyue_detail_repeat_play_enable);
            } else {
                repeatMtyy.setImageResource(R.drawable.ic_yunyue_detail_repeat_play_disable);
            }
        }
    }

    /**
     * 循环播放
     */
    public void loop(){
        // In the listed states this forwards to the player's loop method. It requires
        // mediaInterface to be a JZMediaIjk because of the cast.
        if(state == Jzvd.STATE_PLAYING ||
                state == STATE_NORMAL ||
                state == STATE_PREPARING ||
                state == STATE_PREPARING_CHANGE_URL ||
                state == STATE_PREPARING_PLAYING ||
                state == STATE_PREPARED ||
                state == STATE_PAUSE ||
                state == STATE_AUTO_COMPLETE){
            if(mediaInterface != null) {
                ((cn.jzvd.ijk.JZMediaIjk) mediaInterface).loop();
            }
        }
    }

    /**
     * seek
     * @param progress 绝对位置
     */
    public void seekto(long progress){
        if(state == Jzvd.STATE_PLAYING ||
                state == STATE_NORMAL ||
                state == STATE_PREPARING ||
                state == STATE_PREPARING_CHANGE_URL ||
                state == STATE_PREPARING_PLAYING ||
                state == STATE_PREPARED ||
                state == STATE_PAUSE ||
                state == STATE_AUTO_COMPLETE){
            if(mediaInterface != null) {
                // Takes an absolute position, passed unchanged to the player. Unlike the seek bar,
                // it does not set seekToManulPosition, so the next onProgress moves the bars at
                // once.
                mediaInterface.seekTo(progress);//seek到指定的位置
            }
        }
    }

    /**
     * 启动视频
     */
    @Override
    public void startVideo() {
        super.startVideo();
        Log.i(TAG, "startVideo");
    }

    /**
     * 自动全屏
     * @param x
     */
    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i(TAG, "auto Fullscreen");
    }

    //根据视频的宽高设置全屏方向
    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        // Zero sizes are ignored. Example: 720x1280 gives portrait; 1920x1080 or a square
        // 1080x1080 gives landscape, because height > width is false. Only the next fullscreen
        // entry uses the result, and reset restores the defaults.
        if (width > 0 && height > 0) {
            if (height > width) {
                Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;// 当这个视频为竖屏时，FULLSCREEN显示竖屏
            } else {
                Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;// 否则显示横屏
            }
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onPrepared() {
        Log.i(TAG, "onPrepared  " + " [" + this.hashCode() + "] ");
        // Replaces the library's version: the state becomes prepared, and playback starts unless
        // the source was preloaded.
        state = STATE_PREPARED;
        if (!preloading) {//表示没有预加载
            mediaInterface.start();
            preloading = false;
        }

        // For audio sources, this moves to the playing state here instead of waiting for a later
        // player callback.
        if (jzDataSource.getCurrentUrl().toString().toLowerCase().contains("mp3")//当播放音频时，我们显示音频的简单交互信息
                || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("wma")
                || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("aac")
                || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("m4a")
                || jzDataSource.getCurrentUrl().toString().toLowerCase().contains("wav")
                || isAudio()) {
            onStatePlaying();
        }
    }

    // 更新进度条与时间
    @Override
    public void onProgress(int progress, long position, long duration) {
        // The library's per-tick progress callback; the position is stored even when the bars are
        // not updated.
        mCurrentPosition = position;

        // While the user touches the bar, neither bar is moved by playback.
        if (!mTouchingProgressBar) {
            // Example: after a drag to 60, ticks with progress 58 and 59 return early, which also
            // skips the labels. At 60 the marker is cleared, but that tick does not set the bars;
            // the next tick resumes normal updates.
            if (seekToManulPosition != -1) {//手动拖动后，等进度追上拖动位置再更新
                if (seekToManulPosition > progress) {
                    return;
                } else {
                    seekToManulPosition = -1;
                }
            } else {
                progressBar.setProgress(progress);
                seekMtyy.setProgress(progress);
            }
        }

        // A zero position leaves the current-time labels unchanged; the total is always refreshed.
        if (position != 0) currentTimeTextView.setText(JZUtils.stringForTime(position));
        totalTimeTextView.setText(JZUtils.stringForTime(duration));

        // The thin bar follows playback even while the main bars are held.
        bottomProgressBar.setProgress(progress);

        if (position != 0) currentMtyy.setText(JZUtils.stringForTime(position));
        totalMtyy.setText(JZUtils.stringForTime(duration));
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

    }

    /**
     * 触摸事件
     * @param view
     * @param motionEvent
     * @return
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Gestures are handled by super; this override only logs seek and volume gestures on the
        // surface and the poster.
        super.onTouch(view, motionEvent);
        int id = view.getId();
        if (id == cn.jzvd.R.id.surface_container) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mChangePosition) {
                        Log.i(TAG, "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i(TAG, "Touch screen change volume");
                    }
                    break;
                case MotionEvent.ACTION_MOVE://拖动进度与声音改变
                    break;
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i(TAG, "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i(TAG, "Touch screen change volume");
                    }
                    break;
            }
        } else if (id == cn.jzvd.R.id.poster) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE://拖动进度与声音改变
                    break;
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i(TAG, "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i(TAG, "Touch screen change volume");
                    }
                    break;
            }
        }

        // Returning false does not consume the event, so the view's own touch handling still runs.
        return false;
    }

}
