/*
 * Pairs a ResultStore with a map whose individual calls lock the map. Iterating over the entries
 * still requires synchronizing on the map by hand.
 */
package app.storage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.results.ResultStore;

public final class ThreadSafeStore {
    public final Map entries = Collections.synchronizedMap(new HashMap());
    public final ResultStore store;

    public ThreadSafeStore(ResultStore resultStore) {
        this.store = resultStore;
    }
}
