/*
 * Click listener that opens the fragment's share-location message dialog. The help-icon kind and
 * every other kind call the same method.
 */
package app.locationsharing.link

import android.view.View
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkFragment

class LinkFragmentClickListener(
    private val fragment: LocationSharingLinkFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            ACTION_BY_HELP_ICON -> {
                fragment.showShareLocationMessageDialog()
            }
            else -> {
                fragment.showShareLocationMessageDialog()
            }
        }
    }

    companion object {

        /**
         * This is the only named kind; any other value falls through to the else branch.
         */
        const val ACTION_BY_HELP_ICON = 0
    }
}
