// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by Maven Central: a plain image preview screen written from this project's calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/** Collects the images and options and opens GPreviewActivity (it must be declared in the app manifest). */
public final class GPreviewBuilder {
    public static final String EXTRA_URLS = "com.previewlibrary.URLS";
    public static final String EXTRA_INDEX = "com.previewlibrary.INDEX";
    public static final String EXTRA_SINGLE_SHOW = "com.previewlibrary.SINGLE_SHOW";
    public static final String EXTRA_SINGLE_FLING = "com.previewlibrary.SINGLE_FLING";
    public static final String EXTRA_DRAG = "com.previewlibrary.DRAG";
    public static final String EXTRA_TYPE = "com.previewlibrary.TYPE";

    /** How the position is shown: dots or "2/5". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** The images, in order (their getUrl() values are passed on). */
    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        // Only the URLs are passed to the activity in this stub, unlike the library's builder,
        // which passes the IThumbViewInfo items themselves, thumbnail bounds included.
        ArrayList<String> urls = new ArrayList<String>();
        if (list != null) {
            for (T info : list) urls.add(info == null ? null : info.getUrl());
        }
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(EXTRA_INDEX, index);
        return this;
    }

    /** true: with a single image, no position indicator is shown. */
    public GPreviewBuilder setSingleShowType(boolean singleShow) {
        intent.putExtra(EXTRA_SINGLE_SHOW, singleShow);
        return this;
    }

    /** true: with a single image, a fling in any direction closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(EXTRA_SINGLE_FLING, singleFling);
        return this;
    }

    /** true: a downward fling closes the preview. */
    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra(EXTRA_DRAG, drag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(EXTRA_TYPE, (type == null ? IndicatorType.Dot : type).name());
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
