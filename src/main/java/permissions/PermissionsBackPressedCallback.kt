package permissions

import androidx.activity.OnBackPressedCallback
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsFragment

/** Back on the permissions screen closes it with its result. */
class PermissionsBackPressedCallback(private val fragment: GalveTroPermissionsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = GalveTroPermissionsFragment.finishWithResult(fragment)
}
