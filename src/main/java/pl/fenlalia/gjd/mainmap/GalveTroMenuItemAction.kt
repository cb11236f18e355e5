package pl.fenlalia.gjd.mainmap

import android.content.Intent
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity

class GalveTroMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            // Opens GalveTroActivity at its SETTINGS destination, passing the enum under the
            // key "galveTroDestinationArgs".
            activity.startActivity(
                Intent(activity, GalveTroActivity::class.java).apply {
                    putExtra("galveTroDestinationArgs", StartDestination.SETTINGS)
                }
            )
        }
    }
}
