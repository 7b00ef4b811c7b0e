// Stand-in for ZoomPreviewPicture's bundled PhotoView (uk.co.senab2.photoview2), not served by Maven Central: a small zoomable ImageView written from this project's calls.
package uk.co.senab2.photoview2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * An ImageView that zooms: pinch (1x..4x), double tap (1x <-> 2.5x), drag to pan while zoomed; a single
 * tap is a click (setOnClickListener). While zoomed it keeps its parent (e.g. a ViewPager) from taking the touch.
 */
public class PhotoView extends ImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= MIN_SCALE) return false;
                setTranslationX(clamp(getTranslationX() - dx, getWidth()));
                setTranslationY(clamp(getTranslationY() - dy, getHeight()));
                return true;
            }
        });
    }

    private float clamp(float t, int size) {
        float max = size * (scale - 1f) / 2f;
        return Math.max(-max, Math.min(max, t));
    }

    public float getScale() {
        return scale;
    }

    /** Zoom factor, kept within 1..4; at 1 the image is centred again. */
    public void setScale(float s) {
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, s));
        // This stub zooms and pans the whole View through its scale and translation properties.
        // PhotoView transforms the drawable through its image matrix and leaves the View itself
        // unscaled.
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(clamp(getTranslationX(), getWidth()));
        setTranslationY(clamp(getTranslationY(), getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.getPointerCount() > 1);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
