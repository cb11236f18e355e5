package core

import android.content.Context
import app.dialogs.AppLogger
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback

/**
 * What the application initialises the Maps SDK with: the context and the callback that logs the renderer in use.
 */
class MapsInitCallback(val context: Context) : OnMapsSdkInitializedCallback {
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        AppLogger.logVerbose(this, "Maps renderer: $renderer")
    }
}
