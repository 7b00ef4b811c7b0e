// Stand-in for Huawei Scan Kit's RemoteView (the camera scanning view). The camera is a device: this view shows
// a plain dark "preview" with the scanning frame outlined. What the camera sees is the picture file named by
// the system property scan.image (e.g. -Dscan.image=/path/code.png): while the view is running (onResume to
// onPause) it decodes that picture with ZXing, as ScanUtil does, and hands a found code to the result callback
// every frame (FRAME_MS), unless continuous scanning is paused. The torch state is kept as a flag.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class RemoteView extends FrameLayout {
    public static final String PROPERTY_IMAGE = "scan.image";
    static final long FRAME_MS = 200;
    private Rect boundingBox;
    private OnResultCallback resultCallback;
    private boolean paused;
    private HmsScan[] seen;
    private boolean lightOn;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView.Builder: setContext(Activity) is required");
            }
            RemoteView view = new RemoteView(context);
            view.boundingBox = boundingBox != null ? new Rect(boundingBox) : null;
            return view;
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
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

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        removeCallbacks(frame);
        post(frame);
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            HmsScan[] result = paused || resultCallback == null ? null : see();
            if (result != null && result.length > 0) {
                resultCallback.onResult(result);
            }
            postDelayed(this, FRAME_MS);
        }
    };

    /** What the camera sees: the codes in the picture, decoded once. */
    private HmsScan[] see() {
        String image = System.getProperty(PROPERTY_IMAGE);
        if (seen == null && image != null && !image.isEmpty()) {
            try {
                byte[] picture = Files.readAllBytes(Paths.get(image));
                seen = ScanUtil.decodeWithBitmap(getContext(), BitmapFactory.decodeByteArray(picture, 0, picture.length), null);
            } catch (IOException e) {
                return null; // the camera sees nothing
            }
        }
        return seen;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    public void onPause() {
        removeCallbacks(frame);
    }

    public void onStop() {
    }

    public void onDestroy() {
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
