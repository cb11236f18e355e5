/*
 * Keeps two hash maps in step so a pair can be found from either side. Put and clear update both
 * maps, and iteration walks only the forward map.
 */
package app.dialogs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BiMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public final HashMap<K, V> forward = new HashMap<>();
    public final HashMap<V, K> backward = new HashMap<>();

    public final void put(K value, V key) {
        backward.put(key, value);
        forward.put(value, key);
    }

    /**
     * Removes by the first argument of put, then drops the reverse entry keyed by the value that
     * came back.
     */
    public final V remove(Object value) {
        V key = forward.remove(value);
        backward.remove(key);
        return key;
    }

    public final void clear() {
        backward.clear();
        forward.clear();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return forward.entrySet().iterator();
    }
}
