// Stand-in for the Google Maps SDK, which no registry here serves: there is nothing to load, so it reports at
// once that the asked renderer is ready.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private MapsInitializer() {}

    public static synchronized int initialize(Context context) { return 0; }

    public static synchronized int initialize(Context context, Renderer renderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) callback.onMapsSdkInitialized(renderer == null ? Renderer.LEGACY : renderer);
        return 0;
    }
}
