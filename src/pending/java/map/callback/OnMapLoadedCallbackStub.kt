/*
 * Handles binder transactions for the IOnMapLoadedCallback interface descriptor, and accepts only
 * transaction code 1. For that code it casts itself to LocationRunningInfoProvider and takes that
 * provider's callback. From the callback it reads a MapCameraAnimator, a CameraUpdate and an
 * optional CancelableCallback, then runs animateCamera with them.
 */
package map.callback

import android.os.Parcel
import com.google.android.gms.internal.maps.zzb
import pl.fenlalia.gjd.mainmap.MapCameraAnimator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.CameraUpdate
import v1.LocationRunningInfoProvider

abstract class OnMapLoadedCallbackStub :
    zzb("com.google.android.gms.maps.internal.IOnMapLoadedCallback") {
    public final override fun zza(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        // Any other code returns false, so the transaction is reported as not handled.
        if (code != 1) return false
        // These casts throw ClassCastException if the subclass or the callback's fields have other
        // types.
        val locationRunningInfoProvider = this as LocationRunningInfoProvider
        val callback = locationRunningInfoProvider.callback as androidx.navigation.dynamicfeatures.a_2
        val mapCameraAnimator = callback.b as MapCameraAnimator
        val cameraUpdate = callback.c_2 as CameraUpdate
        val options = callback.d_2 as GoogleMap.CancelableCallback?
        mapCameraAnimator.animateCamera(cameraUpdate, options)
        // Writes the no-exception header into the reply before true marks the transaction as
        // handled.
        reply.writeNoException()
        return true
    }
}
