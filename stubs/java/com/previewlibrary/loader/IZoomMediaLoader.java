// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by Maven Central: a plain image preview screen written from this project's calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/** The app's image loader, registered with ZoomMediaLoader.getInstance().init(...); the preview screen calls it for each image it shows. */
public interface IZoomMediaLoader {
    /** Loads path (as given by IThumbViewInfo.getUrl) into imageView; context is the preview Activity. */
    void displayImage(Context context, String path, ImageView imageView);
}
