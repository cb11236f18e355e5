/*
 * Builds a space-separated list of name/version entries: a fixed part computed once from the
 * libraries given to the constructor, followed at each describe() call by whatever the shared
 * registry holds at that moment.
 */
package app.components;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryInfo {
    public final String description;
    public final LibraryRegistry registry;

    public LibraryInfo(Set<LibraryDescriptor> libraries, LibraryRegistry libraryRegistry) {
        // Built once here, so later changes to the passed set never alter description.
        this.description = joinVersions(libraries);
        this.registry = libraryRegistry;
    }

    // Formats the libraries as "name/version" entries separated by spaces.
    public static String joinVersions(Set<LibraryDescriptor> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryDescriptor> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryDescriptor lib = it.next();
            sb.append(lib.getLibraryName());
            sb.append('/');
            sb.append(lib.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        LibraryRegistry libraryRegistry = this.registry;
        boolean isEmpty;
        String joined;
        // Locking the registry's set keeps the emptiness check and the join looking at the same
        // contents.
        synchronized (libraryRegistry.libraries) {
            isEmpty = Collections.unmodifiableSet(libraryRegistry.libraries).isEmpty();
            joined = isEmpty ? "" : joinVersions(Collections.unmodifiableSet(libraryRegistry.libraries));
        }
        // An empty registry yields description alone, with no trailing space; description "x/1"
        // plus registry entry y/2 gives "x/1 y/2".
        if (isEmpty) {
            return this.description;
        }
        return this.description + " " + joined;
    }
}
