// Stand-in for ShapedImageView: an ImageView that can clip its picture to a rounded rectangle or a circle
// (setShape). XML attributes are accepted and ignored; by default it draws like a plain ImageView.
package cn.gavinliu.android.lib.shapedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapedImageView extends ImageView {
    public static final int SHAPE_RECTANGLE = 1;
    public static final int SHAPE_CIRCLE = 2;

    private int shape = SHAPE_RECTANGLE;
    private float radius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** shape: SHAPE_RECTANGLE (corners rounded by radius, in px) or SHAPE_CIRCLE. */
    public void setShape(int shape, float radius) {
        this.shape = shape;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape == SHAPE_RECTANGLE && radius <= 0f) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (shape == SHAPE_CIRCLE) {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
