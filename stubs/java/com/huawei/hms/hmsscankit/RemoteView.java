// Stand-in for Huawei Scan Kit's RemoteView (the camera scanning view). The camera is a device: this view shows
// a plain dark "preview" with the scanning frame outlined. What the camera sees is the picture file named by
// the system property scan.image (e.g. -Dscan.image=/path/code.png): once the view is running (onResume) it
// decodes that picture with ZXing, as ScanUtil does, and hands a found code to the result callback, once per
// view. The torch state is kept as a flag.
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
    private Rect boundingBox;
    private OnResultCallback resultCallback;
    private boolean scanned;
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

        /**
         * Both arguments are ignored, so this view always searches for every format ScanUtil
         * knows, whereas Scan Kit's Builder limits scanning to the formats given here.
         */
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

    /**
     * The callback is dropped and never called, while Scan Kit calls it to show or hide the
     * flashlight button as the light changes.
     */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return lightOn;
    }

    /** Toggles the torch; returns the new state. */
    public boolean switchLight() {
        // Only the flag flips here; no camera flash is turned on or off, unlike Scan Kit.
        lightOn = !lightOn;
        return lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        final String image = System.getProperty(PROPERTY_IMAGE);
        if (scanned || resultCallback == null || image == null || image.isEmpty()) {
            return;
        }
        scanned = true;
        post(new Runnable() {
            @Override
            public void run() {
                byte[] picture;
                try {
                    picture = Files.readAllBytes(Paths.get(image));
                } catch (IOException e) {
                    return; // the camera sees nothing
                }
                HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), BitmapFactory.decodeByteArray(picture, 0, picture.length), null);
                if (result.length > 0) {
                    resultCallback.onResult(result);
                }
            }
        });
    }

    public void onPause() {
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
