/*
 * Cycles texts with a main-thread Handler and a Runnable that reposts itself. create() shows the
 * first text, installs the slide-up animations and schedules the Runnable. Each run moves index
 * on, modulo the list size, updates the switcher, notifies the optional DataCallback and posts
 * itself again. The loop ends on the first run after the switcher has left the window. Calling
 * create() again starts over from index 0 and first removes any queued run, so two loops never run
 * together.
 */
package app.modules.common.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

import app.message.callback.DataCallback;

/**
 * Cycles a TextSwitcher through texts, one every few seconds, sliding up; after each switch it
 * reports the index shown to the callback (action 235). It stops once the switcher has left the
 * window.
 */
public class TextSwitchHelper {

    public static final int ACTION_SWITCHED = 235;
    private static final long INTERVAL = 3000;

    private final TextSwitcher switcher;
    private final List<String> texts;
    /**
     * Bound to the main looper, so the switcher is always touched on the UI thread, whichever
     * thread builds the helper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DataCallback callBack;
    /**
     * Index of the text on screen, written only by create() and the Runnable, both on the main
     * thread.
     */
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting is what ends the cycle, so no run stays queued once the
            // view is gone.
            if (!switcher.isAttachedToWindow()) {
                return;
            }
            // Wraps around: with three texts the index goes 0, 1, 2, 0.
            index = (index + 1) % texts.size();
            switcher.setText(texts.get(index));
            if (callBack != null) {
                // The callback gets ACTION_SWITCHED and the new index, e.g. 1 after the first
                // switch.
                callBack.onBackData(ACTION_SWITCHED, index);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TextSwitchHelper(TextSwitcher switcher, List<String> texts) {
        this.switcher = switcher;
        this.texts = texts;
    }

    /** Shows the first text and, with more than one, starts cycling. */
    public void create() {
        // A null or empty list leaves the switcher untouched and schedules nothing.
        if (texts == null || texts.isEmpty()) {
            return;
        }
        index = 0;
        switcher.setCurrentText(texts.get(0));
        // The incoming text starts one own height below its place (y from 1 to 0, relative to
        // itself) and slides up.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        // The outgoing text moves one height upward, so both slide up together over 300 ms.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        switcher.setInAnimation(in);
        switcher.setOutAnimation(out);
        // Removes a run queued by an earlier create(), so repeated calls never start parallel
        // loops.
        handler.removeCallbacks(next);
        // A single text stays on screen without a loop.
        if (texts.size() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void setCallBack(DataCallback callBack) {
        this.callBack = callBack;
    }
}
