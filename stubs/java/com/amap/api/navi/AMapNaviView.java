// Stand-in for the AMap navigation SDK's AMapNaviView: a plain placeholder that draws the current route of the
// stand-in AMapNavi as a straight line between its points, with an exit button (onNaviBackClick, then
// onNaviCancel unless consumed).
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener listener;
    private final TextView exitButton;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AMapNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0x2B, 0x31, 0x3B));
        float d = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.rgb(0x26, 0xC1, 0x65));
        linePaint.setStrokeWidth(6 * d);
        pointPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        textPaint.setTextSize(14 * d);
        exitButton = new TextView(context);
        exitButton.setText("退出导航");
        exitButton.setTextColor(Color.WHITE);
        exitButton.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        int p = (int) (10 * d);
        exitButton.setPadding(p, p / 2, p, p / 2);
        exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapNaviViewListener l = listener;
                if (l != null && !l.onNaviBackClick()) {
                    l.onNaviCancel();
                }
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        lp.setMargins(p, p, p, p);
        addView(exitButton, lp);
    }

    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            postInvalidate();
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AMapNavi.addRouteObserver(redraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        AMapNavi.removeRouteObserver(redraw);
        super.onDetachedFromWindow();
    }

    public void onCreate(Bundle savedInstanceState) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNaviViewLoaded();
                }
            }
        });
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Empty in this stub, unlike the SDK's AMapNaviView, which pauses its map drawing here when
     * the activity forwards onPause.
     */
    public void onPause() {
    }

    /**
     * This stub only drops the listener, unlike the SDK's view, which also destroys its map and
     * frees its resources here.
     */
    public void onDestroy() {
        listener = null;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        AMapNavi navi = AMapNavi.peekInstance();
        AMapNaviPath path = navi != null ? navi.getNaviPath() : null;
        if (w == 0 || h == 0) {
            return;
        }
        if (path == null || path.getCoordList().size() < 2) {
            canvas.drawText("导航 (offline)", w / 10f, h / 2f, textPaint);
            return;
        }
        List<NaviLatLng> pts = path.getCoordList();
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (NaviLatLng p : pts) {
            minLat = Math.min(minLat, p.getLatitude());
            maxLat = Math.max(maxLat, p.getLatitude());
            minLng = Math.min(minLng, p.getLongitude());
            maxLng = Math.max(maxLng, p.getLongitude());
        }
        double spanLat = Math.max(maxLat - minLat, 1e-9);
        double spanLng = Math.max(maxLng - minLng, 1e-9);
        float margin = Math.min(w, h) / 6f;
        float[] xy = new float[pts.size() * 2];
        for (int i = 0; i < pts.size(); i++) {
            xy[2 * i] = (float) (margin + (pts.get(i).getLongitude() - minLng) / spanLng * (w - 2 * margin));
            xy[2 * i + 1] = (float) (h - margin - (pts.get(i).getLatitude() - minLat) / spanLat * (h - 2 * margin));
        }
        for (int i = 1; i < pts.size(); i++) {
            canvas.drawLine(xy[2 * i - 2], xy[2 * i - 1], xy[2 * i], xy[2 * i + 1], linePaint);
        }
        float r = linePaint.getStrokeWidth();
        for (int i = 0; i < pts.size(); i++) {
            canvas.drawCircle(xy[2 * i], xy[2 * i + 1], r, pointPaint);
        }
        canvas.drawText(path.getAllLength() + " m", margin, margin, textPaint);
    }
}
