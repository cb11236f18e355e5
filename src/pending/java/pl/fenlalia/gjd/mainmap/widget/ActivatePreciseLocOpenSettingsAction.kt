/*
 * Implements () -> Unit so it can be passed directly as a click callback. On invoke it opens
 * settings through the GalveTroNavigator singleton, using the owner's context.
 */
package pl.fenlalia.gjd.mainmap.widget

import app.core.GalveTroNavigator

/**
 * Action run on item click
 */
internal class ActivatePreciseLocOpenSettingsAction(
    private val owner: MainMapWarningController
) : () -> Unit {
    override fun invoke() {
        GalveTroNavigator.instance.openSettings(owner.context)
    }
}
