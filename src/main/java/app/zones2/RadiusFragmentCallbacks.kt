/*
 * Forwards map camera events to the radius fragment's view model: each move sends a camera-moved
 * intent and each idle sends a camera-idle intent.
 */
package app.zones2

import app.zones3.CameraIdleIntent
import app.zones3.CameraMovedIntent
import com.google.android.gms.maps.GoogleMap
import pl.fenlalia.gjd.zones.fragments.SetZoneRadiusFragment

class RadiusFragmentCallbacks(private val fragment: SetZoneRadiusFragment): 
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    override fun onCameraIdle() {
        fragment.viewModel.handleIntent(CameraIdleIntent.INSTANCE)
    }

    override fun onCameraMove() {
        fragment.viewModel.handleIntent(CameraMovedIntent.INSTANCE)
    }
}
