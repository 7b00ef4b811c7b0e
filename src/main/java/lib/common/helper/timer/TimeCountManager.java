/*
 * Keeps at most one running CountDownTimer per instance: startCount replaces it and stop cancels
 * it. The listener is read again at every callback instead of being captured at start.
 */
package lib.common.helper.timer;

import android.os.CountDownTimer;

/**
 * A countdown that reports each tick and the end to its listener. setTime and
 * setTimeCountListener return this, so a countdown is set up in one chain ending in startCount().
 */
public class TimeCountManager {

    public interface TimeCountListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private long millisInFuture;
    private long countDownInterval;
    private TimeCountListener listener;
    private CountDownTimer timer;

    /** Each caller gets its own countdown, so two screens never stop each other's. */
    public static TimeCountManager getInstance() {
        return new TimeCountManager();
    }

    public TimeCountManager setTime(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        return this;
    }

    public TimeCountManager setTimeCountListener(TimeCountListener listener) {
        this.listener = listener;
        return this;
    }

    public void startCount() {
        // Cancelling first stops a second startCount from leaving the earlier timer ticking
        // alongside the new one.
        stop();
        // The timer is built from the values held at start time, so a later setTime only affects
        // the next startCount. Without any setTime both values are zero, and CountDownTimer then
        // finishes at once.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is checked on every tick, so it may be set or cleared while the
                // count runs.
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference makes a second stop do nothing.
            timer = null;
        }
    }
}
