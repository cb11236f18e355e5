package app.di;

import java.util.LinkedHashMap;

public final class MapBuilder {
    public final LinkedHashMap map;

    private MapBuilder(int expectedSize) {
        // Capacity large enough to hold expectedSize entries under the default load factor.
        int capacity;
        if (expectedSize < 3) {
            capacity = expectedSize + 1;
        } else {
            // For example, 8 gives (int) (8 / 0.75 + 1) = 11. Sizes from 2^30 up use
            // Integer.MAX_VALUE.
            capacity = expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        }
        this.map = new LinkedHashMap<>(capacity);
    }

    public static MapBuilder create() {
        return new MapBuilder(8);
    }
}
