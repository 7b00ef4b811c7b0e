// Stand-in for BGABanner's DepthPageTransformer, for the AndroidX ViewPager: the page leaving to the left slides
// normally, the page leaving to the right fades out and shrinks (to 75%) in place, giving a depth effect.
package cn.bingoogolapple.bgabanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private final float minScale;

    public DepthPageTransformer() {
        this.minScale = 0.75f;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f || position > 1f) {
            // Off screen.
            page.setAlpha(0f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 0f) {
            // Current page moving left, or the page coming in from the left: plain slide.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Page on the right: counter the slide so it stays put, fade and shrink it with distance.
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = minScale + (1f - minScale) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
