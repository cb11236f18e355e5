package app.dialogs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.maps.MapMarker;
import pl.fenlalia.tracker.beans.MapItemKey;

/**
 * Every mutation touches both maps so lookups by key and by marker agree; iteration follows the
 * forward map only.
 */
public final class BiMap implements Iterable<Map.Entry<MapItemKey, MapMarker>> {
    public final HashMap<MapItemKey, MapMarker> forward = new HashMap<>();
    public final HashMap<MapMarker, MapItemKey> backward = new HashMap<>();

    public final void put(MapItemKey value, MapMarker key) {
        backward.put(key, value);
        forward.put(value, key);
    }

    /**
     * Removal is by MapItemKey; an absent key returns null.
     */
    public final Object remove(Object value) {
        MapMarker key = forward.remove(value);
        backward.remove(key);
        return key;
    }

    public final void clear() {
        backward.clear();
        forward.clear();
    }

    @Override
    public final Iterator<Map.Entry<MapItemKey, MapMarker>> iterator() {
        return forward.entrySet().iterator();
    }
}
