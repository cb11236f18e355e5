package app.map

import android.content.Context
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzq
import com.google.android.gms.internal.maps.zzr
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.listeners.MainMapAsyncTask
import mapinternal.MapServiceProxy
import mapmodel.GroundOverlayWrapper
import mapmodel.MapMarker
import pl.fenlalia.tracker.beans.BtsData
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.LocalizableMapItemKey
import pl.fenlalia.tracker.beans.MapItemKey

internal class OverlayMarkerManager(
    context: Context,
    /** Used to get access to the map */
    private val mapDelegate: MapDelegate,
    /** Used to get a bitmap descriptor for the localizable */
    private val bitmapDescriptorManager: CachedBitmapDescriptors
) : LocalizableScreen {

    /**
     * Overlays are kept per item in insertion order. getOrPut treats a stored null as missing, so
     * a failed creation is tried again on the next call.
     */
    private val cache = linkedMapOf<MapItemKey, GroundOverlayWrapper?>()

    override fun getItemView(marker: MapMarker): View {
        TODO("Not yet implemented")
    }

    override fun getSelectedView(marker: MapMarker): View {
        TODO("Not yet implemented")
    }

    override fun showLocalizable(localizable: Localizable) {
        TODO("Not yet implemented")
    }

    override fun clear() {
        TODO("Not yet implemented")
    }

    override fun attach(container: ViewGroup?) {}

    override fun hideLocalizable(localizable: Localizable) {
        TODO("Not yet implemented")
    }

    override fun isItemSelected(marker: MapMarker): Boolean? = null

    override fun setAdapterFilter(mapItemKey: LocalizableMapItemKey) {
        TODO("Not yet implemented")
    }

    override fun updateLocalizable(localizable: Localizable, isVisible: Boolean, isSelected: String?) {
        TODO("Not yet implemented")
    }

    override fun setLoading(value: Boolean) {
        TODO("Not yet implemented")
    }

    override fun createPresenter(localizable: Localizable, btsData: BtsData): ItemOverlay? {
        // Without a map or a descriptor it returns before the cache is touched, so nothing is
        // stored for the item.
        val map = (mapDelegate as MainMapAsyncTask).host.googleMap ?: return null
        val descriptor = bitmapDescriptorManager.getBitmapDescriptor(localizable) ?: return null
        return cache.getOrPut(localizable.mapItemKey) create@{
            // An item without a position gives null, and it is retried later.
            val center = localizable.position ?: return@create null
            val options = GroundOverlayOptions()
            // Same checks as GroundOverlayOptions.position(): a bounds position must not already
            // be set, and the width must not be negative.
            Preconditions.checkState(options.e == null, "Position has already been set using positionFromBounds")
            // The diameter becomes the overlay width. A height of -1 lets the height follow the
            // image aspect ratio.
            val width = btsData.diameter
            Preconditions.checkArgument(width >= 0.0f, "Width must be non-negative")
            options.b = center
            options.c = width
            options.d = -1.0f
            options.a = descriptor
            options.h = true
            // Adds the ground overlay through the map's remote delegate
            try {
                val proxy: zza = map.delegate as MapServiceProxy
                val data: Parcel = proxy.zza()
                zzc.zzd(data, options)
                // The reply binder is read before the parcel is recycled. A null delegate gives no
                // overlay.
                val reply: Parcel = proxy.zzJ(12, data)
                val overlayDelegate: zzr? = zzq.zzb(reply.readStrongBinder())
                reply.recycle()
                if (overlayDelegate != null) GroundOverlayWrapper(overlayDelegate) else null
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }?.let {
            GroundOverlaySelected(localizable.mapItemKey, it)
        }
    }
}
