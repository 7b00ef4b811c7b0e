/*
 * A footer for paged loading that shows a tip text, or, while loading, hides that text and loops
 * two animations on an image and its shadow. The status field drives behavior: setStatus with a
 * text and LOADING shows the footer and starts the animations, and loadCompleted stops them and
 * moves to READY, COMPLETED or FAILED. Taps are forwarded to the failure listener only in FAILED.
 * Child views and animations are set up in onFinishInflate, so the layout must be inflated with
 * root, tips, watermelon and watermelon_shadow ids before other methods are used.
 */
package com.valdato.modulecommon.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdato.modulecommon.R;

public class FootLoadingLayout extends LinearLayout {

    public static enum Status {
        READY, FAILED, LOADING, COMPLETED
    }

    public Animation translateAnimation;
    public Animation rotateAnimation;
    public OnClickListener failedOnClickListener;
    public Status status = Status.READY;
    public TextView tipsView;
    public ImageView watermelonView;
    public ImageView watermelonShadowView;
    public View rootView;

    /**
     * Installed as this view's own click listener in onFinishInflate. Taps in any status other
     * than FAILED are dropped, so a retry callback is only possible after a failed load.
     */
    public OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (null != failedOnClickListener && isFailed()) {
                failedOnClickListener.onClick(v);
            }
        }
    };

    public FootLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FootLoadingLayout(Context context) {
        super(context);
    }

    /**
     * Uses the animations built by initAnimations, so it is only meaningful after onFinishInflate
     * has run.
     */
    public final void startLoadingAnimation() {

        watermelonView.setVisibility(View.VISIBLE);
        watermelonShadowView.setVisibility(View.VISIBLE);
        watermelonView.startAnimation(rotateAnimation);
        watermelonShadowView.startAnimation(translateAnimation);
    }


    /**
     * 停止加载动画
     */
    public final void stopLoadingAnimation() {
        watermelonView.clearAnimation();
        if (null != rotateAnimation) {
            rotateAnimation.cancel();
        }
        if (null != translateAnimation) {
            translateAnimation.cancel();
        }
        watermelonShadowView.setVisibility(View.GONE);
        watermelonView.setVisibility(View.GONE);
    }

    public boolean isCompleted() {
        return status == Status.COMPLETED;
    }

    public boolean isFailed() {
        return status == Status.FAILED;
    }

    public boolean isReady() {
        return status == Status.READY;
    }

    /**
     * 加载完成
     *
     * @param success
     * @param hasNext
     * @param showWhenEnd
     * @param message
     */
    public void loadCompleted(boolean success, boolean hasNext, boolean showWhenEnd, String message) {

        // Success with hasNext returns to READY and keeps the current text. Success without more
        // pages sets COMPLETED with the no-more text, and hides the footer unless showWhenEnd is
        // true. Failure shows the message and sets FAILED so that taps can retry. Tips are made
        // visible at the end because the LOADING path hid them.
        stopLoadingAnimation();
        if (success) {
            if (hasNext) {
                setStatus(Status.READY);
            } else if (!showWhenEnd) {
                setStatus(Status.COMPLETED, R.string.pull_to_refresh_view_loading_nomore);
                setVisibility(GONE);
            } else {
                setStatus(Status.COMPLETED, R.string.pull_to_refresh_view_loading_nomore);
                setVisibility(VISIBLE);
            }
        } else {
            setTipsText(message);
            setStatus(Status.FAILED);
        }
        tipsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        rootView = findViewById(R.id.root);
        tipsView = (TextView) findViewById(R.id.tips);
        watermelonView = (ImageView) findViewById(R.id.watermelon);
        watermelonShadowView = (ImageView) findViewById(R.id.watermelon_shadow);

        initAnimations();
        super.setOnClickListener(clickListener);
    }

    public void setFailedOnClickListener(OnClickListener failedOnClickListener) {
        this.failedOnClickListener = failedOnClickListener;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTipsText(int textId) {
        setTipsText(getResources().getString(textId));
    }

    /**
     * Also applies the visibility to the inner root view, so it must not be called before
     * onFinishInflate has set rootView.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        rootView.setVisibility(visibility);
    }

    /**
     * 初始化动画
     */
    public final void initAnimations() {
        rotateAnimation = new RotateAnimation(-360, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // CycleInterpolator gives sin(2π·0.3·t): the angle climbs from -360 to 0 at t≈0.83, then
        // falls back to about -18 at the end of each 690 ms run before repeating, so the image
        // swings rather than spinning fully.
        rotateAnimation.setInterpolator(new CycleInterpolator(0.3f));
        rotateAnimation.setDuration(690);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        translateAnimation = new TranslateAnimation(-18, 18, 0, 0);
        // With half a cycle the fraction is sin(π·t), which rises to 1 and back to 0, so the
        // shadow slides from -18 px to 18 px and back within each 690 ms repeat.
        translateAnimation.setInterpolator(new CycleInterpolator(0.5f));
        translateAnimation.setDuration(690);
        translateAnimation.setRepeatCount(Animation.INFINITE);
    }

    public void setStatus(Status status, int textId) {
        setStatus(status, getResources().getString(textId));
    }

    public void setTipsText(String tips) {

        tipsView.setText(tips);
    }

    public void setStatus(Status status, String tips) {

        this.status = status;
        setTipsText(tips);
        if (status == Status.LOADING) {
            setVisibility(View.VISIBLE);
            tipsView.setVisibility(View.GONE);
            startLoadingAnimation();
        }
    }
}
