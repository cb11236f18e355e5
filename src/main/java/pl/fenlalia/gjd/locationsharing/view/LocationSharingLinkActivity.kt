/*
 * Hosts the location-linking navigation graph and passes a LocationSharingArgs as the graph's
 * start arguments, under the key locationSharingArgsHolder. onCreate reads the args from the
 * activity's own bundle. It also sets the window title from the sharing config of the matching
 * entity. onNewIntent rebuilds the graph from the new intent's extra, using the same key, and
 * leaves the title as it was.
 */
package pl.fenlalia.gjd.locationsharing.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import delegates.bundleDelegate
import org.koin.android.ext.android.inject
import sharing.SharingConfigRepository
import localizable.LocalizableProvider
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity

class LocationSharingLinkActivity : BaseActivity(R.layout.activity_location_sharing_link) {
    /**
     * Read lazily from the launching bundle; the graph's destinations expect the same key.
     */
    private val locationSharingArgs by bundleDelegate<LocationSharingArgs>("locationSharingArgsHolder")

    private val sharingTitleModel by inject<SharingConfigRepository>()
    private val localizableProvider by inject<LocalizableProvider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = findNavController(R.id.nav_host_fragment)
        val graph = navHostFragment.navInflater.inflate(R.navigation.location_linking_graph)
        val bundle = bundleOf("locationSharingArgsHolder" to locationSharingArgs)
        navHostFragment.setGraph(graph, bundle)

        // The title stays unchanged when no entity matches the id.
        localizableProvider.findLocalizableById(locationSharingArgs.localizableId)?.let { localizable ->
            title = sharingTitleModel.getSharingConfigFor(localizable).mainButtonTitle
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val navController = findNavController(R.id.nav_host_fragment)
        // Drops the old graph's nodes before a freshly inflated graph replaces it.
        navController.graph.clear()
        val graph = navController.navInflater.inflate(R.navigation.location_linking_graph)

        // API 33+ has a typed getter; older versions use the deprecated untyped one
        val parcelable: Parcelable? = if (intent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentCompat.getParcelableExtra(intent, "locationSharingArgsHolder", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("locationSharingArgsHolder") as? Parcelable
            }
        } else {
            null
        }

        // A missing extra, or one that is not Parcelable, puts null under the key.
        val bundle = bundleOf(
            "locationSharingArgsHolder" to parcelable
        )
        navController.setGraph(graph, bundle)
    }
}
