/*
 * Runs one of several MainMapActivity steps picked by mode: 0 loads the map with a
 * MainMapCallback, 1 registers the broadcast receiver, 2 configures the ready map, 3 waits five
 * seconds and then runs MainMapAction mode 4, and any other value hides the tip layout. Mode 2
 * needs googleMap to be set already.
 */
package app.listeners

import android.view.View
import java.util.concurrent.TimeUnit
import app.map.MarkerManagerInfoWindowAdapter
import app.rxcore.DelayedTask
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.mainmap.MarkerManager

class ActivityActionRunnable(
    val activity: MainMapActivity,
    val mode: Int
) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.mapLoader.load(MainMapCallback(activity))
            1 -> activity.setUpBroadcastReceiver()
            2 -> {
                // Map controls are disabled, the defaults are applied, and the changes take effect
                // on commit.
                val uiSettings = activity.googleMap.uiSettings()
                uiSettings.setControlsEnabled(false)
                uiSettings.applyDefaults()
                uiSettings.commit()
                val markerManagerLazy = activity.markerManager
                val markerManager = markerManagerLazy.value as MarkerManager
                val selectLocalizable = SelectLocalizableCallback(activity, 1)
                // Throws IllegalStateException when the map has not been created yet, before any
                // listener is set.
                val map = (markerManager.host as MarkerManagerHost).activity.googleMap
                    ?: throw IllegalStateException("Map is not initialized yet!")
                map.setOnMarkerClickListener(androidx.navigation.ui.d(18, markerManager, selectLocalizable))
                // Reads the same lazy marker manager again to install its info window adapter.
                val infoWindowManager = markerManagerLazy.value as MarkerManager
                val infoWindowMap = (infoWindowManager.host as MarkerManagerHost).activity.googleMap
                    ?: throw IllegalStateException("Map is not initialized yet!")
                infoWindowMap.setInfoWindowAdapter(MarkerManagerInfoWindowAdapter(infoWindowManager))
                // The map is shown only after its listeners are in place. localizationSubject then
                // succeeds with true, and onMapConfigured runs last.
                activity.mapContainer.visibility = View.VISIBLE
                activity.localizationSubject.onSuccess(true)
                activity.onMapConfigured()
            }
            // The timer is bound to the activity's lifetime, so MainMapAction does not run after
            // the activity is destroyed.
            3 -> DelayedTask.timer(5L, TimeUnit.SECONDS)
                .to(activity.bindUntilDestroy<Any>(null))
                .subscribe(MainMapAction(activity, 4))
            else -> {
                activity.tipLayout.visibility = View.GONE
            }
        }
    }
}
