/*
 * Keeps one CachedFile per file name in a static map shared across the process, and exposes
 * deletion of that app-private file. The Context passed on the first lookup for a name stays with
 * that instance; later lookups for the same name return it and ignore their own Context.
 */
package app.storage;

import android.content.Context;

import java.util.HashMap;

public final class CachedFile {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String fileName;

    private CachedFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Synchronized on the class, so two threads asking for a new name at the same moment get the
     * same instance.
     */
    public static synchronized CachedFile getInstance(Context context, String fileName) {
        if (!instances.containsKey(fileName)) {
            instances.put(fileName, new CachedFile(context, fileName));
        }
        return (CachedFile) instances.get(fileName);
    }

    public final synchronized void delete() {
        this.context.deleteFile(this.fileName);
    }
}
