/*
 * Draws a rounded bar under a scrolling tab strip. onPositionDataProvide supplies the tab bounds.
 * On each scroll, onPageScrolled blends the paint colour across the colors list and places the bar
 * between the current and next tab according to mode and the interpolators. It then installs a
 * fresh gradient shader and invalidates. onDraw only paints the stored rectangle.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerrGradientIndicator extends View implements IPagerIndicator {
    /**
     * Null or empty until onPositionDataProvide runs. onPageScrolled does nothing until then.
     */
    public List<PositionData> positionDataList;

    public Paint paint;

    public float lineHeight;
    public float lineWidth;
    public float roundRadius;

    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();

    public float yOffset;
    public float xOffset;

    public int mode;

    /**
     * Reused across frames and written only in onPageScrolled. It stays empty before the first
     * scroll callback, so nothing visible is drawn.
     */
    public RectF rect = new RectF();

    public LinearGradient gradient;
    public List<Integer> colors;

    public LinePagerrGradientIndicator(Context context) {
        super(context);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The defaults are a 3 dp tall, 10 dp wide bar. lineWidth is read only in the fixed-width
        // branch of onPageScrolled.
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getMode() {
        return mode;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }

        if (colors != null && colors.size() > 0) {
            // Colours cycle by position. With 3 colours and position 4, abs(4) % 3 = 1 and abs(5)
            // % 3 = 2, so the paint blends from colors[1] toward colors[2] as positionOffset goes
            // from 0 to 1.
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors.size());
            int color = ArgbEvaluatorHolder.eval(positionOffset, currentColor, nextColor);
            paint.setColor(color);
        }

        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        // next is the tab the bar reaches when positionOffset reaches 1.
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);

        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;

        if (mode == 0) {
            // 匹配整个标签的边缘
            leftX = current.mLeft + xOffset;
            nextLeftX = next.mLeft + xOffset;
            rightX = current.mRight - xOffset;
            nextRightX = next.mRight - xOffset;
        } else if(mode == 1){
            // 匹配标签内容的边缘
            leftX = current.mContentLeft + xOffset;
            nextLeftX = next.mContentLeft + xOffset;
            rightX = current.mContentRight - xOffset;
            nextRightX = next.mContentRight - xOffset;
        } else {
            // 固定宽度，居中显示
            leftX = current.mLeft + (current.width() - lineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - lineWidth) / 2;
            rightX = current.mLeft + (current.width() + lineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + lineWidth) / 2;
        }

        // The left and right edges are interpolated separately. With linear interpolators and
        // offset 0.5, both edges are halfway. Different interpolators move the edges at different
        // rates, so the bar stretches during the scroll.
        rect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        rect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        // The bar sits at the bottom, lineHeight tall and lifted by yOffset. For a height of 48,
        // lineHeight 3 and yOffset 0, top is 45 and bottom is 48.
        rect.top = getHeight() - lineHeight - yOffset;
        rect.bottom = getHeight() - yOffset;

        // The gradient is rebuilt on every scroll from the current rect so it spans the bar
        // wherever it is. It runs from the rect's top-left to bottom-right between two fixed
        // colours. The first colour holds solid up to 30% of that span and then blends to the
        // second at the end.
        LinearGradient mLinearGradient = new LinearGradient(rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                new int[]{Color.parseColor("#007EFD"), Color.parseColor("#5e007efd")},
                new float[]{0.3f, 1.0f},
                Shader.TileMode.CLAMP);

        gradient = mLinearGradient;
        paint.setShader(gradient);

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColors(Integer... colors) {
        // Calling this with no arguments gives an empty list, so onPageScrolled skips colour
        // blending.
        this.colors = Arrays.asList(colors);
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        // A null value falls back to linear, so onPageScrolled always has an interpolator.
        this.endInterpolator = endInterpolator;
        if (endInterpolator == null){
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * 设置指示器的模式: 0 匹配标签边缘, 1 匹配内容边缘, 2 固定宽度
     */
    public void setMode(int mode) {
        if (mode == 2 || mode == 0 || mode == 1) {
            this.mode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Same as setEndInterpolator: null becomes a linear interpolator.
        this.startInterpolator = startInterpolator;
        if (startInterpolator == null){
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
