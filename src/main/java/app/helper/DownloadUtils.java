/*
 * Derives a local file name for a download from its URL.
 */
package app.helper;

/**
 * Names for downloaded files.
 */
public class DownloadUtils {

    /** The file name at the end of the URL (without its query), or a time-based name when it has none. */
    public static String getDownfileName(String url) {
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // Takes what follows the last slash: "a/pic.png?x=1" gives "pic.png". With no slash,
        // lastIndexOf is -1 and the whole string is kept.
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A null URL, or one ending in a slash, leaves an empty name, which is replaced by the
        // current milliseconds plus ".jpg".
        return name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
    }
}
