package app.collections;

import java.util.TreeMap;

/** 键值唯一的 Map。示例：
 * UniqueKeyTreeMap map = new UniqueKeyTreeMap("Key %s is registered! ");
 * map.put(3, 3);
 * map.put(3,4) // Error: Key 3 is registered!
 */

public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {
    public String tipText;

    public UniqueKeyTreeMap(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public V put(K key, V value) {
        // Any repeat key throws, even with an equal value. tipText is formatted with the key as
        // its only argument.
        if(this.containsKey(key)) {
            throw new RuntimeException(String.format(tipText, key));
        }

        return super.put(key, value);
    }
}
