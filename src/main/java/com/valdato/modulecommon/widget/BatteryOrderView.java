/*
 * Reuses NewChargeView's drawing and only changes its colour.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The order screen's battery: a NewChargeView whose bar colour can be changed (green while
 * charging, grey otherwise).
 */
public class BatteryOrderView extends NewChargeView {

  public BatteryOrderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Writes the inherited color field and calls invalidate so the next draw uses it.
   */
  public void setmBarColor(int barColor) {
    color = barColor;
    invalidate();
  }
}
