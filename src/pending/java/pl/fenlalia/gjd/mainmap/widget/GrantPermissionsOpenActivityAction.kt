/*
 * Starts GalveTroPermissionsActivity from the owner's context, with no extras or flags. Being a ()
 * -> Unit lets it be handed straight to a warning widget as its onClick.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.content.Intent
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity

/**
 * Action run on item click
 */
internal class GrantPermissionsOpenActivityAction(
    private val owner: MainMapWarningController
) : () -> Unit {

    override fun invoke() {
        val context = owner.context
        context.startActivity(
            Intent(
                context,
                GalveTroPermissionsActivity::class.java
            )
        )
    }
}
