// Stand-in for the Google Maps SDK, which no registry here serves: told which renderer the maps are drawn with.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
