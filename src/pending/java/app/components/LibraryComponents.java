/*
 * Static helpers building components for the LibraryDescriptor type, either from a fixed name and
 * version or with a Context dependency whose version a VersionResolver computes when the factory
 * runs.
 */
package app.components;

import C2.v_2;

import android.content.Context;

public final class LibraryComponents {
    private LibraryComponents() {
    }

    public static C2.d libraryVersionComponent(String name, String version) {
        LibraryVersion library = new LibraryVersion(name, version);
        C2.c builder = C2.d.b(LibraryDescriptor.class);
        builder.e = 1;
        builder.f = new C2.a_2(library, 0);
        return builder.b();
    }

    public static C2.d contextVersionComponent(String identifier, VersionResolver versionResolver) {
        C2.c builder = C2.d.b(LibraryDescriptor.class);
        builder.e = 1;
        builder.a(v_2.e(Context.class));
        // Kind 0 makes ComponentTracer fetch the Context from the container and build a
        // LibraryVersion.
        builder.f = new ComponentTracer(0, identifier, versionResolver);
        return builder.b();
    }
}
