// Stand-in for the AMap 3D map SDK's MapView: a plain view (no tiles, no OpenGL) that draws a background grid
// following the camera and shows each marker of its AMap as a clickable ImageView child at the marker's
// Web-Mercator position. Clicking such a child (a tap at the marker, or performClick()) calls the
// AMap.OnMarkerClickListener. Each marker view's tag is its Marker.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Map<Marker, ImageView> markerViews = new LinkedHashMap<Marker, ImageView>();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        gridPaint.setColor(Color.rgb(0xDD, 0xD8, 0xCC));
        gridPaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.rgb(0x88, 0x88, 0x88));
        textPaint.setTextSize(dp(10));
        map = new AMap(this);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub, which builds its AMap in the constructor; with the real MapView,
     * onCreate has to be called before the map shows.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    // ---- projection (Web Mercator, 256 dp tiles) ----

    private double worldSize(float zoom) {
        return 256.0 * Math.pow(2.0, zoom) * getResources().getDisplayMetrics().density;
    }

    private static double worldX(LatLng p, double size) {
        return (p.longitude + 180.0) / 360.0 * size;
    }

    private static double worldY(LatLng p, double size) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.latitude));
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
    }

    /** Screen position (pixels in this view) of a point under the current camera: {x, y}. */
    public float[] toScreenLocation(LatLng point) {
        // This method exists only in this stub; the real SDK projects a point through
        // AMap.getProjection().toScreenLocation, which returns an android.graphics.Point.
        CameraPosition c = map.getCameraPosition();
        double size = worldSize(c.zoom);
        float x = (float) (getWidth() / 2.0 + worldX(point, size) - worldX(c.target, size));
        float y = (float) (getHeight() / 2.0 + worldY(point, size) - worldY(c.target, size));
        return new float[]{x, y};
    }

    // ---- called by AMap ----

    void onCameraChanged() {
        requestLayout();
        invalidate();
    }

    void onMarkerAdded(final Marker marker) {
        ImageView iv = new ImageView(getContext());
        iv.setTag(marker);
        iv.setClickable(true);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.dispatchMarkerClick(marker);
            }
        });
        markerViews.put(marker, iv);
        addView(iv, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onMarkerChanged(marker);
    }

    void onMarkerChanged(Marker marker) {
        ImageView iv = markerViews.get(marker);
        if (iv == null) {
            return;
        }
        if (marker.getIcon() != null) {
            marker.getIcon().applyTo(iv);
        } else {
            // Default pin: a small red dot.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.rgb(0xE5, 0x39, 0x35));
            int s = (int) dp(16);
            dot.setSize(s, s);
            iv.setImageDrawable(dot);
        }
        iv.setRotation(-marker.getRotateAngle());
        iv.setVisibility(marker.isVisible() && marker.getPosition() != null ? VISIBLE : GONE);
        iv.setContentDescription(marker.getTitle() != null ? marker.getTitle() : marker.getId());
        requestLayout();
        invalidate();
    }

    void onMarkerRemoved(Marker marker) {
        ImageView iv = markerViews.remove(marker);
        if (iv != null) {
            removeView(iv);
        }
    }

    // ---- layout and drawing ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<Marker, ImageView> e : markerViews.entrySet()) {
            Marker marker = e.getKey();
            ImageView iv = e.getValue();
            if (marker.getPosition() == null || iv.getVisibility() == GONE) {
                continue;
            }
            float[] p = toScreenLocation(marker.getPosition());
            int w = iv.getMeasuredWidth();
            int h = iv.getMeasuredHeight();
            int l = Math.round(p[0] - marker.getAnchorU() * w);
            int t = Math.round(p[1] - marker.getAnchorV() * h);
            iv.setPivotX(marker.getAnchorU() * w);
            iv.setPivotY(marker.getAnchorV() * h);
            iv.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // A grid fixed to the world, so it moves with the camera.
        CameraPosition c = map.getCameraPosition();
        double size = worldSize(c.zoom);
        double step = dp(64);
        double originX = worldX(c.target, size) - w / 2.0;
        double originY = worldY(c.target, size) - h / 2.0;
        double firstX = Math.ceil(originX / step) * step - originX;
        double firstY = Math.ceil(originY / step) * step - originY;
        for (double x = firstX; x < w; x += step) {
            canvas.drawLine((float) x, 0, (float) x, h, gridPaint);
        }
        for (double y = firstY; y < h; y += step) {
            canvas.drawLine(0, (float) y, w, (float) y, gridPaint);
        }
        String logo = "AMap (offline)";
        float tw = textPaint.measureText(logo);
        float margin = dp(6);
        int pos = map.getUiSettings().getLogoPosition();
        float tx = pos == 1 ? (w - tw) / 2 : pos == 2 ? w - tw - margin : margin;
        canvas.drawText(logo, tx, h - margin, textPaint);
    }
}
