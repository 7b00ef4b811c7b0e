/*
 * Draws five stars from one reused Path and turns touches into whole-star ratings. onDraw paints
 * each star grey, then paints it again in the fill colour, clipped to its lit share of
 * starProgress. onTouchEvent derives a count from the touch x, stores it through setStarProgress
 * and passes it to the listener. Touches always give whole numbers; fractions come only from
 * setStarProgress.
 */
package com.valdato.modulecommon.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Five stars side by side. starProgress is the number of stars lit (0 to 5, fractions light part of
 * a star); touching the bar lights the stars up to the touched one and reports that position
 * (0 when the touch is before the first star).
 */
public class CBRatingBar extends View {

  public interface OnStarTouchListener {
    void onStarTouch(int position);
  }

  private static final int STAR_COUNT = 5;

  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path star = new Path();
  private float starProgress = STAR_COUNT;
  private OnStarTouchListener listener;

  public CBRatingBar(Context context) {
    this(context, null);
  }

  public CBRatingBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    fillPaint.setColor(Color.parseColor("#FF8400"));
    emptyPaint.setColor(Color.parseColor("#DDDDDD"));
  }

  public float getStarProgress() {
    return starProgress;
  }

  public void setStarProgress(float starProgress) {
    // The value is clamped to 0..5, so 7 becomes 5 and -1 becomes 0.
    this.starProgress = Math.max(0, Math.min(STAR_COUNT, starProgress));
    invalidate();
  }

  public void setOnStarTouchListener(OnStarTouchListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
      // Other actions are consumed without changing the rating. Returning true on ACTION_DOWN
      // keeps the rest of the gesture coming to this view.
      return true;
    }
    float cell = getWidth() / (float) STAR_COUNT;
    // With width 500 each cell is 100: x 250 gives ceil(2.5) = 3, x 300 gives 3 and x 301 gives 4.
    // A width of 0 gives 0.
    int position = cell <= 0 ? 0 : (int) Math.ceil(event.getX() / cell);
    position = Math.max(0, Math.min(STAR_COUNT, position));
    setStarProgress(position);
    if (listener != null) {
      listener.onStarTouch(position);
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float cell = getWidth() / (float) STAR_COUNT;
    // The radius is 90% of half the cell or half the height, whichever is smaller: cell 100 and
    // height 60 give 27.
    float r = Math.min(cell, getHeight()) / 2f * 0.9f;
    for (int i = 0; i < STAR_COUNT; i++) {
      float cx = cell * i + cell / 2f, cy = getHeight() / 2f;
      buildStar(cx, cy, r);
      canvas.drawPath(star, emptyPaint);
      // This is the star's lit share: at progress 2.5, star 2 gets 0.5, so the left half of its
      // box is painted in the fill colour.
      float lit = Math.max(0, Math.min(1, starProgress - i));
      if (lit > 0) {
        canvas.save();
        canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * lit, cy + r);
        canvas.drawPath(star, fillPaint);
        canvas.restore();
      }
    }
  }

  private void buildStar(float cx, float cy, float r) {
    star.reset();
    for (int k = 0; k < 10; k++) {
      // Ten points 36 degrees apart, starting straight up, alternate between the outer radius and
      // 0.4 of it. y is subtracted because screen y grows downward.
      double a = Math.PI / 2 + k * Math.PI / 5;
      float rr = k % 2 == 0 ? r : r * 0.4f;
      float x = cx + (float) (rr * Math.cos(a)), y = cy - (float) (rr * Math.sin(a));
      if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
    }
    star.close();
  }
}
