/*
 * Measures itself tall enough to hold every row, so the outer page does all the scrolling.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that does not scroll: it is as tall as all its rows, for use inside a scrolling
 * page.
 */
public class NoScrollRecycleView extends RecyclerView {

  public NoScrollRecycleView(Context context) {
    super(context);
  }

  public NoScrollRecycleView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // Replaces the parent's height spec with AT_MOST and a huge size, Integer.MAX_VALUE >> 2,
    // which is small enough to fit a MeasureSpec's size bits, so the list lays out all rows at
    // full height.
    super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
  }
}
