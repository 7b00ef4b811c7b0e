// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by Maven Central: a plain image preview screen written from this project's calls.
package com.previewlibrary.enitity;

/** One image handed to GPreviewBuilder.setData (the project's ImageInfo implements it). */
public interface IThumbViewInfo {
    /** What the loader is asked to show: an http(s) URL, a file path or a content/file URI. */
    String getUrl();
}
