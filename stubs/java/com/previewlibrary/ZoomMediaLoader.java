// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by Maven Central: a plain image preview screen written from this project's calls.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

/** Holds the app's image loader for the preview screen. */
public final class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private volatile IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    /** The loader given to init, or null. */
    public IZoomMediaLoader getLoader() {
        // An unset loader gives null in this stub, unlike the library, which throws.
        return loader;
    }
}
