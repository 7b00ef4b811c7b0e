// Stand-in for Luban (image compression): Luban.with(context).load(paths).get() decodes each image, scales it
// so its longest side is at most 1280 px (inSampleSize, then exact scaling), applies the EXIF rotation, and
// re-encodes it as JPEG (quality 80) into <cacheDir>/luban_disk_cache. A JPEG already small enough (side <= 1280
// and <= 100 KB) is returned as it is. Throws IOException when a file cannot be read or decoded.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    /**
     * This stub caps the longest side at a fixed 1280 px. Luban's own engine picks the target size
     * from the image's aspect ratio instead.
     */
    public static final int MAX_SIDE = 1280;
    /**
     * Luban's engine encodes at quality 60; this stub encodes at 80.
     */
    public static final int QUALITY = 80;
    public static final long IGNORE_BYTES = 100 * 1024;

    private final Context context;
    private final List<String> paths = new ArrayList<String>();
    private String targetDir;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        if (paths != null) {
            this.paths.addAll(paths);
        }
        return this;
    }

    /** Compresses every loaded image (on the calling thread) and returns the resulting files in order. */
    public List<File> get() throws IOException {
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        List<File> out = new ArrayList<File>();
        for (int i = 0; i < paths.size(); i++) {
            out.add(compress(new File(paths.get(i)), dir, i));
        }
        return out;
    }

    private static File compress(File source, File dir, int index) throws IOException {
        if (!source.isFile()) {
            throw new IOException("no such image: " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int w = bounds.outWidth;
        int h = bounds.outHeight;
        if (w <= 0 || h <= 0) {
            throw new IOException("not a decodable image: " + source);
        }
        int rotation = exifRotation(source);
        boolean jpeg = "image/jpeg".equals(bounds.outMimeType);
        // Luban returns any file of at most 100 KB unchanged, whatever its format, dimensions or
        // rotation. This stub also requires a JPEG with no EXIF rotation and no side over 1280 px.
        if (jpeg && rotation == 0 && Math.max(w, h) <= MAX_SIDE && source.length() <= IGNORE_BYTES) {
            return source;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(w, h) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + source);
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bw, bh));
        if (scale < 1f || rotation != 0) {
            Matrix m = new Matrix();
            m.postScale(scale, scale);
            m.postRotate(rotation);
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bw, bh, m, true);
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        File target = File.createTempFile("luban_" + index + "_", ".jpg", dir);
        OutputStream os = new FileOutputStream(target);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("JPEG encoding failed for " + source);
            }
        } finally {
            os.close();
            bitmap.recycle();
        }
        return target;
    }

    private static int exifRotation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
