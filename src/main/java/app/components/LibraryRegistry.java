/*
 * Holds a shared raw set of library descriptors; readers lock on the set itself, and instance is
 * volatile so a published value is seen by all threads.
 */
package app.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final HashSet libraries = new HashSet();

    public final Set getLibraries() {
        Set unmodifiableSet;
        synchronized (this.libraries) {
            unmodifiableSet = Collections.unmodifiableSet(this.libraries);
        }
        return unmodifiableSet;
    }
}
