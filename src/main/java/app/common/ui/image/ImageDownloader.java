/*
 * Two static steps used in sequence. getImageInputStream fetches and decodes a bitmap over
 * HttpURLConnection, and downloadImage writes that bitmap as a JPEG and broadcasts a media-scan
 * request so the gallery lists it. A null from the first makes the second return false without
 * touching storage. The fetch blocks, so it must run off the main thread.
 */
package app.common.ui.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches an image from the network and saves it as a file that the gallery sees.
 */
public class ImageDownloader {

    /** The image at the URL, or null when it can't be fetched or read. */
    public static Bitmap getImageInputStream(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each get 15 seconds; a timeout is an IOException and so yields
            // null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream also returns null when the bytes aren't a decodable image, so null
                // covers both a failed fetch and unreadable data.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, after try-with-resources has closed the stream.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Writes the bitmap to path as a JPEG and tells the media scanner; false when there is no bitmap. */
    public static boolean downloadImage(Context context, String url, String path, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File folder = file.getParentFile();
        // Missing parent folders are created; if that fails, the write never starts and an
        // IOException goes to the caller.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("can't create " + folder);
        }
        // Overwrites any file at path at full JPEG quality; the stream is closed even if compress
        // throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Asks the media scanner to index the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
