/*
 * Stores one Java-serialized object per key, in a file named by the key's hashCode inside a cache
 * subfolder. Each put writes the whole value and each getAsObject reads it whole, and a later put
 * overwrites the earlier one. A failed write deletes the file and a failed read gives null, so
 * callers see either a value or null.
 */
package base.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small disk cache: each key is one file under the app's cache folder holding a serialized
 * object. Putting null removes the key.
 */
public class CacheManager {

    private final File folder;

    private CacheManager(File folder) {
        this.folder = folder;
    }

    public static CacheManager get(Context context) {
        File folder = new File(context.getCacheDir(), "CacheManager");
        // Its result is ignored; it is false when the folder already exists, and every get returns
        // a new manager over the same folder.
        folder.mkdirs();
        return new CacheManager(folder);
    }

    private File fileOf(String key) {
        // A null key throws here.
        return new File(folder, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            file.delete();
        }
    }

    public Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
