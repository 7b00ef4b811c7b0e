/*
 * Draws a filled bar whose width is progress times the view's width, and animates progress between
 * 0 and 1 with a single ValueAnimator.
 */
package com.valdato.modulecommon.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valdato.modulecommon.R;

/**
 * The underline of an input field that fills with the main colour from the left when the field gains
 * the focus (startAnim) and empties again when it loses it (endAnim).
 */
public class ProgressLineView extends View {

  /**
   * Milliseconds for a full sweep from 0 to 1; shorter sweeps get a share of it.
   */
  private static final long DURATION = 300;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float progress = 0f;
  private ValueAnimator animator;

  public ProgressLineView(Context context) {
    this(context, null);
  }

  public ProgressLineView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(ContextCompat.getColor(context, R.color.main_color));
    paint.setStyle(Paint.Style.FILL);
  }

  public void startAnim() {
    animateTo(1f);
  }

  public void endAnim() {
    animateTo(0f);
  }

  private void animateTo(float target) {
    // Cancels a running sweep so two animators never write progress at once.
    if (animator != null) animator.cancel();
    // Starts from the current progress, so reversing midway has no jump.
    animator = ValueAnimator.ofFloat(progress, target);
    // Duration scales with the distance: endAnim at progress 0.4 runs from 0.4 to 0 in 120 ms, and
    // a sweep to where the bar already is takes 0 ms.
    animator.setDuration((long) (DURATION * Math.abs(target - progress)));
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    animator.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops updates to a view that is no longer in a window.
    if (animator != null) animator.cancel();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
  }
}
