/*
 * Paints its whole background in one of two colours, chosen by isHasFocus.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valdato.modulecommon.R;

/**
 * The underline of an input field: the main colour while its field has the focus, the line colour
 * otherwise.
 */
public class FocusLineView extends View {

  public FocusLineView(Context context) {
    this(context, null);
  }

  public FocusLineView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Starts in the unfocused colour until a caller reports focus.
    isHasFocus(false);
  }

  /**
   * Sets the colour: true picks main_color and false picks line_color, each looked up through
   * ContextCompat on every call.
   */
  public void isHasFocus(boolean hasFocus) {
    setBackgroundColor(ContextCompat.getColor(getContext(), hasFocus ? R.color.main_color : R.color.line_color));
  }
}
