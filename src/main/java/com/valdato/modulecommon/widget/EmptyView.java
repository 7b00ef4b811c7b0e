/*
 * Shows one of three states over other content: an empty message with an icon, an error with a
 * retry button, or a loading icon spinning in place. The message, sub-message, button and icon
 * views are looked up by id in onFinishInflate, so the setters work only on an instance inflated
 * from a layout that contains those ids. The iconAnimating flag lets attach and detach resume or
 * stop the spin. Touches are swallowed until a click listener is set on the view itself.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdato.modulecommon.R;

import app.net.json.NetworkUtils;

public class EmptyView extends LinearLayout {

  public TextView messageView;
  public TextView buttonView;
  public ImageView iconView;

  public TextView subMessageView;

  /**
   * Created on first use by getRotateAnimation and then reused, so stopRotation can cancel the
   * same object that startRotation started.
   */
  public Animation rotateAnimation;

  /**
   * Set only by startIconAnimation and stopIconAnimation, and read on attach and detach to restart
   * or stop the spin.
   */
  public boolean iconAnimating = false;

  /**
   * True by default, so taps do not reach views behind this one. setOnClickListener updates it.
   */
  public boolean consumeTouch = true;

  public EmptyView(Context context) {
    this(context, null);
  }

  public EmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private Animation getRotateAnimation() {
    if (rotateAnimation == null) {
      // Turns from 360 to 0 degrees around the view's centre, which is counterclockwise. One turn
      // takes 1500 ms at constant speed and repeats forever.
      rotateAnimation = new RotateAnimation(360, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
          Animation.RELATIVE_TO_SELF, 0.5f);
      rotateAnimation.setDuration(1500);
      rotateAnimation.setInterpolator(new LinearInterpolator());
      rotateAnimation.setRepeatCount(Animation.INFINITE);
    }
    return rotateAnimation;
  }

  /**
   * Needs onFinishInflate to have run, or iconView is still null.
   */
  public final void startRotation() {
    rotateAnimation = getRotateAnimation();
    iconView.startAnimation(rotateAnimation);
  }

  public final void stopRotation() {
    // clearAnimation detaches the animation from the view. cancel also stops the shared animation
    // object itself.
    iconView.clearAnimation();
    if (rotateAnimation != null) {
      rotateAnimation.cancel();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (iconAnimating) {
      startRotation();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (iconAnimating) {
      stopRotation();
    }
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Constructed in code and never inflated, this method is not called and these fields stay
    // null.
    messageView = (TextView) findViewById(R.id.msg);
    buttonView = (TextView) findViewById(R.id.btn);
    iconView = (ImageView) findViewById(R.id.icon);
    subMessageView = (TextView) findViewById(R.id.subMsg);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true claims the whole gesture without running any click handling.
    if (consumeTouch) {
      return true;
    }
    return super.onTouchEvent(event);
  }

  public void setButtonClickListener(OnClickListener listener) {
    buttonView.setOnClickListener(listener);
    buttonView.setVisibility(VISIBLE);
  }

  public void setButtonText(int resId) {
    buttonView.setText(resId);
  }

  public void setButtonText(String text) {
    buttonView.setText(text);
  }

  public void setButtonVisibility(int visibility) {
    buttonView.setVisibility(visibility);
  }

  public void setMessage(int resId) {
    messageView.setText(resId);
    messageView.setVisibility(VISIBLE);
  }

  public void setMessage(String message) {
    messageView.setText(message);
    messageView.setVisibility(VISIBLE);
    messageView.getMeasuredHeight();
  }

  @Override public void setOnClickListener(OnClickListener onClickListener) {
    super.setOnClickListener(onClickListener);
    // A non-null listener lets super.onTouchEvent handle the touch so the click fires. Passing
    // null goes back to swallowing touches.
    consumeTouch = onClickListener == null;
  }

  @SuppressWarnings("deprecation")
  public void showEmpty(int iconResId, String message) {
    iconView.setImageDrawable(getResources().getDrawable(iconResId));
    messageView.setText(message);
    buttonView.setVisibility(GONE);
  }

  @SuppressWarnings("deprecation")
  public void showError(int iconResId, String message, OnClickListener listener) {
    String txtMsg;
    // Offline, iconResId is ignored and a fixed network-error text and icon are used. The
    // sub-message then opens the airplane-mode settings. Online, the sub-message is hidden and the
    // given icon is used with a generic error text. In both cases the message argument becomes the
    // button label, not the main text.
    if (!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
      txtMsg = getResources().getString(R.string.empty_error_net);
      iconView.setImageDrawable(getResources().getDrawable(R.mipmap.empty_nonetwork));
      subMessageView.setVisibility(View.VISIBLE);
      subMessageView.setText("去设置");
      subMessageView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
          getContext().startActivity(intent);
        }
      });
    } else {
      subMessageView.setVisibility(View.GONE);
      txtMsg = getResources().getString(R.string.empty_error);
      iconView.setImageDrawable(getResources().getDrawable(iconResId));
    }
    buttonView.setVisibility(View.VISIBLE);
    buttonView.setText(message);
    buttonView.setOnClickListener(listener);
    messageView.setText(txtMsg);
  }

  public void startIconAnimation() {
    iconAnimating = true;
    iconView.setVisibility(VISIBLE);
    // The message is hidden so only the spinning icon shows. The flag set above keeps the spin
    // going across detach and reattach.
    messageView.setVisibility(GONE);
    startRotation();
  }

  public void stopIconAnimation() {
    iconAnimating = false;
    iconView.setVisibility(GONE);
    stopRotation();
  }
}
