/*
 * Draws seven day labels in one row, each centred in an equal seventh of the view's width and
 * centred vertically through its baseline. The constructor reads optional colour, size and label
 * attributes and then builds the paint from them, so applyAttributes must run before initPaint.
 * Under wrap_content, onMeasure falls back to a fixed size.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.valdato.modulecommon.R;

import app.common.base.util.display.DensityUtils;

public class WeekView extends View {

    private Context context;
    private Paint textPaint;
    /**
     * Default labels in left-to-right drawing order; the week_str attribute can replace all seven
     * at once.
     */
    private String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
    private int textSize = 12;
    private int textColor = Color.parseColor("#999999");

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(attrs);
        initPaint();
        setBackgroundColor(Color.WHITE);
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true); // 抗锯齿
        textPaint.setTextSize(textSize);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeekView);
        String weekStr = null;
        // Iterates only the attributes actually set, so any attribute left out keeps its field
        // default.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.WeekView_week_color) {
                textColor = typedArray.getColor(R.styleable.WeekView_week_color, textColor);
            } else if (attr == R.styleable.WeekView_week_size) {
                // The raw integer is passed through DensityUtils.getTextSize1 below before the
                // paint uses it.
                textSize = typedArray.getInteger(R.styleable.WeekView_week_size, textSize);
            } else if (attr == R.styleable.WeekView_week_str) {
                weekStr = typedArray.getString(R.styleable.WeekView_week_str);
            }
        }
        typedArray.recycle();
        if (!TextUtils.isEmpty(weekStr)) {
            // Labels come as one dot-separated string; any count other than seven parts is ignored
            // and the defaults stay, while "S.M.T.W.T.F.S" gives seven labels.
            String[] temp = weekStr.split("\\.");
            if (temp.length != 7) {
                return;
            }
            System.arraycopy(temp, 0, weekDays, 0, 7);
        }
        textSize = DensityUtils.getTextSize1(context, textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Each label gets a cell dx wide; with width 700, dx is 100, and a label 12 pixels wide in
        // cell 2 starts at 200 + 44 = 244. The i == 0 branch gives the same value as the general
        // formula, since i * dx is zero there.
        int dx = w / 7;
        for (int i = 0; i < weekDays.length; i++) {
            String w_str = weekDays[i];
            int textWidth = (int) textPaint.measureText(w_str);
            int x;
            if (i > 0) {
                x = i * dx + (dx - textWidth) / 2;
            } else {
                x = (dx - textWidth) / 2;
            }
            // Moves the baseline down by half of ascent plus descent; with height 35, ascent -11
            // and descent 3, y = 17 + 4 = 21, which centres the glyphs.
            float y = (h / 2) - ((textPaint.ascent() + textPaint.descent()) / 2);
            canvas.drawText(w_str, x, (int) y, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // wrap_content (AT_MOST) gets a fixed 300 by 35 converted by DensityUtils.getPxSize.
        // EXACTLY and UNSPECIFIED keep the spec size.
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = DensityUtils.getPxSize(context, 35);
        }

        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = DensityUtils.getPxSize(context, 300);
        }

        setMeasuredDimension(widthSize, heightSize);
    }
}
