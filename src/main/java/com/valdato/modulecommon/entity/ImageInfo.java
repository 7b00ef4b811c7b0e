/*
 * Supplies the preview library with an image's address through getUrl and with its thumbnail's
 * on-screen rectangle through getBounds.
 */
package com.valdato.modulecommon.entity;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * An image for the full-screen preview: its address and where its thumbnail sits on screen.
 */
public class ImageInfo implements IThumbViewInfo {
    private final String url;
    private Rect mBounds;

    public ImageInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return mBounds;
    }

    /**
     * mBounds is null until this is called.
     */
    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }
}
