/*
 * Draws a small charging indicator: a bar that rises from the bottom in proportion to a 0 to 1
 * progress, and a centred 25 by 25 pixel icon whose alpha pulses. State lives in public fields
 * that onDraw reads. The setters and the animator listener change those fields and call
 * invalidate, so the next draw picks up the change. The icon stays null until setIsShowLightning
 * runs, and onDraw skips it until then.
 */
package com.valdato.modulecommon.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.valdato.modulecommon.R;

public class NewChargeView extends View {

  /**
   * Both paints are reset to color at the start of every draw.
   */
  public Paint barPaint,textPaint;
  public int color = Color.parseColor("#CCF3DE");
  public Bitmap icon;
  public Float progress=0f;
  public ObjectAnimator animator;

  public Boolean showLightning = true;
  /**
   * Starts at 0, so the icon is fully transparent until startAnim begins feeding animated values.
   */
  public int alpha=0;

  public NewChargeView(Context context) {
    this(context,null);
  }

  public NewChargeView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NewChargeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    barPaint = new Paint();
    barPaint.setAntiAlias(true);
    barPaint.setColor(color);
    barPaint.setStyle(Paint.Style.FILL);
    barPaint.setStrokeWidth(4);


    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setColor(color);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(8);
    textPaint.setTextAlign(Paint.Align.CENTER);


    // The animator has no target object; its values reach the view only through the update
    // listener added in startAnim.
    animator=new ObjectAnimator();

  }

  public float dip2px(int dpValue)
  {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,getResources().getDisplayMetrics());
  }


  public Float getProgress() {
    return progress;
  }


  /**
   * Keeps exact sizes and otherwise falls back to 22 by 35 dp. With wrap_content at density 2, for
   * example, the view measures 44 by 70 pixels.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    if (widthMode == MeasureSpec.EXACTLY) {
      widthSize =  widthSize;
    } else {
      widthSize = (int) dip2px(22);
    }
    if (heightMode == MeasureSpec.EXACTLY) {
      heightSize =  heightSize;
    } else {
      heightSize = (int) dip2px(35);
    }
    setMeasuredDimension(widthSize, heightSize);
  }

  public void setIsShowLightning(Boolean show){

    showLightning = show;

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;

    // Picks the lightning bitmap or the alternate icon, decoded as ARGB_8888.
    if (showLightning)
      icon = BitmapFactory.decodeResource(getResources(),
              R.mipmap.ic_thunderbolt, options);
    else {
      icon = BitmapFactory.decodeResource(getResources(),
              R.mipmap.icon_nowifi, options);
    }


    // The icon is scaled to 25 by 25 pixels rather than dp, so it does not follow screen density.
    // The centring in onDraw relies on it being square.
    icon = Bitmap.createScaledBitmap(icon, 25, 25, true);

    invalidate();
  }

  public void setProgress(Float _progress){

    progress = _progress;
    invalidate();
  }


  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    barPaint.setColor(color);
    textPaint.setColor(color);

    // the bar fills upward from the bottom in proportion to progress
    float top = (getHeight()-4)-(getHeight()-8);
    RectF rect = new RectF(8,top+(getHeight()-8-top)*(1-progress),getWidth()-8,getHeight()-8);
    canvas.drawRect(rect,barPaint);

    // Formats the stored value without multiplying by 100, unlike the parent's label.
    String text = String.format("%.0f",getProgress())+"%";

    canvas.drawRect(new RectF(8,8,8,8),textPaint);
    canvas.drawText(text,2,2,textPaint);


    // A fresh paint that carries only the pulsing alpha, so the icon fades without changing the
    // bar's paint.
    Paint cPaint = new Paint();

    cPaint.setAlpha(alpha);

    if (icon != null)
      canvas.drawBitmap(icon,(getWidth()-4)/2-icon.getWidth()/2,(getHeight()-8)/2-icon.getWidth()/2,cPaint);

  }

  public void startAnim(){
    // Ends a running pulse before it is reconfigured and started again.
    if(animator.isRunning())
      animator.end();

    // pulses the icon alpha between 50 and 255
    animator.setDuration(1500);
    // Alpha rises from 50 to 255 over 1.5 seconds with an accelerating curve, then reverses, and
    // repeats without end.
    animator.setIntValues(50,255);
    animator.setInterpolator(new AccelerateInterpolator(2));
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.REVERSE);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {

        // Copies each animated value into alpha and redraws, which is what makes the icon pulse.
        alpha = (Integer)animator.getAnimatedValue();
        invalidate();
      }
    });
    animator.start();
  }
  public  void stopAnim(){
    // Does nothing if no pulse is running. end() jumps to the final value, so alpha ends at the
    // last animated value.
    if (animator.isRunning())
    {
      animator.end();
      animator.cancel();
    }
  }

}
