// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by Maven Central: a plain image preview screen written from this project's calls.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.loader.IZoomMediaLoader;

import java.util.ArrayList;

import uk.co.senab2.photoview2.PhotoView;

/**
 * Full-screen preview opened by GPreviewBuilder.start(): one zoomable image at a time, loaded through
 * ZoomMediaLoader's loader; a horizontal fling shows the next/previous image, a tap closes the screen.
 * Must be declared in the app manifest: &lt;activity android:name="com.previewlibrary.GPreviewActivity"/&gt;.
 */
public class GPreviewActivity extends Activity {
    private static final String STATE_INDEX = "index";

    private ArrayList<String> urls = new ArrayList<String>();
    private int index;
    private boolean singleShow;
    private boolean singleFling;
    private boolean drag;
    private GPreviewBuilder.IndicatorType type = GPreviewBuilder.IndicatorType.Dot;

    private PhotoView photoView;
    private TextView indicator;
    private GestureDetector flingDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(GPreviewBuilder.EXTRA_URLS);
        if (given != null) urls = given;
        index = getIntent().getIntExtra(GPreviewBuilder.EXTRA_INDEX, 0);
        if (savedInstanceState != null) index = savedInstanceState.getInt(STATE_INDEX, index);
        singleShow = getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_SINGLE_SHOW, false);
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_SINGLE_FLING, false);
        drag = getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_DRAG, false);
        String typeName = getIntent().getStringExtra(GPreviewBuilder.EXTRA_TYPE);
        if (typeName != null) {
            try {
                type = GPreviewBuilder.IndicatorType.valueOf(typeName);
            } catch (IllegalArgumentException ignored) {
                // keep Dot
            }
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        photoView = new PhotoView(this);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        root.addView(indicator, lp);
        setContentView(root);

        // This stub changes images one at a time on a fling, unlike the library, whose preview
        // pages through the images in a swipeable pager.
        flingDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                return onFlingGesture(vx, vy);
            }
        });
        show(index);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_INDEX, index);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (photoView != null && photoView.getScale() <= 1f) flingDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private boolean onFlingGesture(float vx, float vy) {
        boolean single = urls.size() <= 1;
        if (single && singleFling) {
            finish();
            return true;
        }
        if (Math.abs(vx) > Math.abs(vy)) {
            if (vx < 0 && index < urls.size() - 1) {
                show(index + 1);
                return true;
            }
            if (vx > 0 && index > 0) {
                show(index - 1);
                return true;
            }
        } else if (vy > 0 && drag) {
            finish();
            return true;
        }
        return false;
    }

    /** Shows image i (clamped to the list). */
    private void show(int i) {
        if (urls.isEmpty()) {
            index = 0;
            indicator.setText("");
            return;
        }
        index = Math.max(0, Math.min(i, urls.size() - 1));
        photoView.setScale(1f);
        String url = urls.get(index);
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.displayImage(this, url, photoView);
        } else if (url != null && !url.startsWith("http")) {
            photoView.setImageURI(Uri.parse(url));
        }
        indicator.setText(indicatorText());
        indicator.setVisibility(urls.size() <= 1 && singleShow ? View.GONE : View.VISIBLE);
    }

    private String indicatorText() {
        if (type == GPreviewBuilder.IndicatorType.Number) return (index + 1) + "/" + urls.size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) sb.append(i == index ? '\u25CF' : '\u25CB').append(' ');
        return sb.toString().trim();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
