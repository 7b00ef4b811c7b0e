/*
 * Resolves a Uri to a filesystem path. A file: Uri or one with no scheme gives its path directly.
 * A content: Uri is queried for the media DATA column. Any other scheme or a failed lookup gives
 * null.
 */
package app.net.core.image.select.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Paths of picked or captured images.
 */
public class UriUtils {

    /**
     * The file path behind a file: or content: uri (the media store's DATA column), or null when
     * it can't be found.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme, such as a bare path given to Uri.parse, is treated like a file
        // Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String[] projection = {MediaStore.Images.ImageColumns.DATA};
        // try-with-resources closes the cursor on every path out, including the early return
        // inside.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // getColumnIndex gives -1 when the provider has no DATA column.
                if (index > -1) {
                    return cursor.getString(index);
                }
            }
        }
        return null;
    }
}
