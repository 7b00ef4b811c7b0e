/*
 * Draws a charging-pile widget: it inflates a layout of line, gun and percent-text images around
 * an embedded NewChargeView and passes state on to that child. setGunState picks the green or grey
 * image set and restarts the child's pulse. setProgress sends the fraction to the child and
 * renders the percentage text. The anim methods delegate straight to the child. Every setter
 * relies on the view references that the constructor fills through initView right after inflation.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdato.modulecommon.R;
import com.valdato.modulecommon.base.BaseView;

public class NewBatteryStationView extends BaseView {


    public ImageView longLineImage,shortLineImage,gunImage;
    public TextView progressText;
    /**
     * Text color for the percentage while the gun is in an active state.
     */
    public int activeColor = Color.parseColor("#00C45B");
    /**
     * Charge fraction, expected in the 0 to 1 range, because setProgress multiplies it by 100 for
     * display.
     */
    public Float progress = 0f;
    public NewChargeView chargeView;
    public Boolean showLightning = false;


    public NewBatteryStationView(Context context) {
        this(context,null);

    }

    public NewBatteryStationView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NewBatteryStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls in initView can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_psd_pile,this);

        initView();
        
    }
    /**
     * Converts dp to pixels with the current display density, for example 10 dp at density 2 gives
     * 20.0.
     */
    public float dip2px(int dpValue)
    {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,getResources().getDisplayMetrics());
    }


    public Float getProgress() {
        return progress;
    }

    public void initView(){

        longLineImage=findViewById(R.id.imgLongline);
        shortLineImage=findViewById(R.id.imgShortLine);
        gunImage=findViewById(R.id.imgGun);
        progressText=findViewById(R.id.tvProgress);
        chargeView=findViewById(R.id.chargeview);

    }

    /**
     * A null state throws NullPointerException, because a Java switch on a String rejects null.
     */
    public void setGunState(String state){
        // "1", "2" and "3" show the active (green) style, anything else the grey one
        int gunState = -1;
        switch (state){
            case "1":
           gunState = 0;
                break;
            case "2":
              gunState = 1;
                break;
            case "3":
               gunState = 2;
                break;
        }
        // The string is first mapped to 0 to 2, or left at -1, so that the three active codes
        // share one branch and all unknown codes fall through to the grey style.
        switch (gunState){
            case 0:
            case 1:
            case 2:
            chargeView.setIsShowLightning(true);
            // Both branches restart the child's pulse, so the icon keeps flashing in the grey
            // state too.
            chargeView.startAnim();
            setViewBg(R.mipmap.ic_green_bg);
            progressText.setTextColor(activeColor);
            progressText.setVisibility(VISIBLE);
            shortLineImage.setImageResource(R.mipmap.ic_shortgreen);
            gunImage.setImageResource(R.mipmap.icon_gunright);
            longLineImage.setImageResource(R.mipmap.ic_greenline);
                break;
            default:
            chargeView.setIsShowLightning(false);
            chargeView.startAnim();
            setViewBg(R.mipmap.ic_grey_bg);

            // The text is hidden here whatever the progress is. A later setProgress with a
            // positive value shows it again.
            progressText.setVisibility(INVISIBLE);

            shortLineImage.setImageResource(R.mipmap.ic_grey_shortline);
            gunImage.setImageResource(R.mipmap.icon_grey_gunright);
            longLineImage.setImageResource(R.mipmap.ic_greyline);
                break;
        }
        invalidate();
    }

    public void setIsShowLightning(Boolean show){

        showLightning = show;
        chargeView.setIsShowLightning(show);
        invalidate();
    }

    /**
     * Unboxing a null argument throws NullPointerException at the multiplication.
     */
    public void setProgress(Float _progress){
        progress = _progress;
        chargeView.setProgress(_progress);
        // With 0.456 the text reads "46%". With 0.004 the product 0.4 is still positive, so "0%"
        // is shown. With 0 or a negative value the text is hidden.
        if(progress*100>0){

            // 只是改变 textviews 就行了
            progressText.setText(String.format("%.0f",progress*100)+"%");
            progressText.setVisibility(VISIBLE);
        }else {
            progressText.setVisibility(INVISIBLE);
        }

        invalidate();
    }

    public void setViewBg(int img){

        // Only the child's background changes; this container keeps its own.
        chargeView.setBackground(getResources().getDrawable(img));
        invalidate();
    }


    public void startAnim(){
        chargeView.startAnim();
        invalidate();
    }
    public  void stopAnim(){

        chargeView.stopAnim();
        invalidate();
    }


}
