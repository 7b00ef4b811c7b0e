// Stand-in for Huawei Scan Kit's RemoteView (the camera scanning view). The camera is a device: this view shows
// a plain dark "preview" with the scanning frame outlined and never produces frames, so the result callback is
// never called by it. The torch state is kept as a flag.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private Rect boundingBox;
    private int format;
    private boolean continuouslyScan = true;
    private boolean lightOn;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String state = "new";

    public RemoteView(Context context) {
        this(context, null);
    }

    public RemoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0x12, 0x12, 0x12));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.argb(0xAA, 0xFF, 0xFF, 0xFF));
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format;
        private boolean continuouslyScan = true;

        public Builder() {
        }

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The scanning area in the view's coordinates; null means the whole view. */
        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            int m = format;
            if (moreFormats != null) {
                for (int f : moreFormats) {
                    m |= f;
                }
            }
            this.format = m;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuously) {
            this.continuouslyScan = continuously;
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView.Builder: setContext(Activity) is required");
            }
            RemoteView view = new RemoteView(context);
            view.boundingBox = boundingBox != null ? new Rect(boundingBox) : null;
            view.format = format;
            view.continuouslyScan = continuouslyScan;
            return view;
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallback = callback;
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return lightOn;
    }

    /** Toggles the torch; returns the new state. */
    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public Rect getBoundingBox() {
        return boundingBox != null ? new Rect(boundingBox) : null;
    }

    public int getFormat() {
        return format;
    }

    public boolean isContinuouslyScan() {
        return continuouslyScan;
    }

    /** Lifecycle state last reached: new, created, started, resumed, paused, stopped, destroyed. */
    public String getLifecycleState() {
        return state;
    }

    public void onCreate(Bundle savedInstanceState) {
        state = "created";
    }

    public void onStart() {
        state = "started";
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onStop() {
        state = "stopped";
    }

    public void onDestroy() {
        state = "destroyed";
        lightOn = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null) {
            canvas.drawRect(boundingBox, framePaint);
        }
    }
}
