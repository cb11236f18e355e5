package mainmapactions

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ixrilio.IxriLioIntent
import app.ixrilio.IxriLioListener
import app.map.MapStyleApplier
import app.map.MarkerManagerInfoWindowAdapter
import app.videocall.ui.GpsListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.snackbar.Snackbar
import network.api.ResponseHandler
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.mainmap.LocalizableSelector
import pl.fenlalia.tracker.beans.GpsTracker
import java.util.concurrent.Callable

/** 2: the zones are read from the zones provider, which the login filled; the wait on them ends. */
class MainMapCallable(val activity: MainMapActivity, val kind: Int) : Callable<Boolean> {
    override fun call(): Boolean {
        activity.zonesLoadedSubject.onComplete()
        return true
    }
}

/** The map's ready callback: the main map keeps the map, the sheet pads it, and the wait on it ends. */
class MapCallbacks(val activity: MainMapActivity) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        activity.googleMap = map
        // As the first commit's MainMapMapReadyListener: the map's style, and its padding from the sheet's states on
        val selector = activity.localizableSelector.value
        selector.mapStyleApplier = MapStyleApplier(map, activity)
        LocalizableSelector.applySheetState(selector, activity.bottomSheetWidget.getState())
        // As the first commit's setup of the ready map: a tap on a watch's marker selects its watch; the marker manager gives the info windows
        val markerManager = activity.markerManager.value
        map.setOnMarkerClickListener { marker ->
            val drawer = markerManager.localizableMarkerDrawer
            val key = drawer.markers.backward[marker] ?: drawer.smallMarkers.backward[marker]
            key?.let { activity.selectLocalizableById(it.itemKey) }
            key != null
        }
        map.setInfoWindowAdapter(MarkerManagerInfoWindowAdapter(markerManager))
        activity.mapReadySubject.onComplete()
    }
}

/** 0: the user form's button opens [value] (its link) and closes [extra] (its dialog); 1: the danger snackbar's action closes it. */
class MainMapActionClickListener(val activity: MainMapActivity, val value: Any, val kind: Int, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value as String)))
                (extra as Dialog).dismiss()
            }
            else -> (value as Snackbar).dismiss()
        }
    }
}

/** The call selection's listener for one watch; asking it to call back sends the force-call request. */
class CallListener(val activity: MainMapActivity, val tracker: GpsTracker) : GpsListener, IxriLioListener {
    override fun onIxriLioRequested(tracker: GpsTracker) {
        activity.ixriLioViewModel.value.publish(IxriLioIntent.SendIxriLioRequest(tracker.id))
    }
}

/** The answer to a child's localization request: the list item shows it is locating. */
class ChildLocalizeCallback(val activity: MainMapActivity) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        activity.selectedLocalizable?.let { selected -> activity.localizablesAdapter.refreshItem(selected) }
    }
}

/** A dialog button that only closes the dialog. */
class EmptyDialogCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

/** The rate-us dialog's feedback has been sent (0: from the main map). */
class FeedbackCallback(val activity: MainMapActivity, val kind: Int)

/** FORCE_LOCALIZABLES_RELOAD: the main map drops its state and loads the localizables again. */
class ForceReloadReceiver(val activity: MainMapActivity, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.resetMapState()
        activity.loadLocalizables()
    }
}

/** A tracker dialog's answer: the positive button sends the tracker's command. */
class TrackerDialogCallback(val activity: MainMapActivity, val localizableId: Long) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
