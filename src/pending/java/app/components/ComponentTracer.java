/*
 * Acts as a factory chosen by kind: kind 0 asks the container for a Context and builds a
 * LibraryVersion from name and the resolver's result, while any other kind runs a wrapped
 * component's factory in a trace section named by name.
 */
package app.components;

import C2.E_2;
import C2.k_2;

import android.content.Context;
import android.os.Trace;

public final class ComponentTracer implements k_2 {
    public final int kind;
    public final String name;
    public final Object payload;

    public ComponentTracer(int kind, String name, Object payload) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object a(E_2 container) {
        int i = this.kind;
        Object obj = this.payload;
        String str = this.name;
        switch (i) {
            case 0:
                // Resolves the library version from the context.
                String version = ((VersionResolver) obj).resolveVersion((Context) container.a(Context.class));
                return new LibraryVersion(str, version);
            default:
                // Runs the wrapped component's factory inside a trace section.
                C2.d component = (C2.d) obj;
                try {
                    // The finally block ends the section even if the factory throws, keeping begin
                    // and end calls paired.
                    Trace.beginSection(str);
                    return component.f.a(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
