package app.core

import providers.RootClassProvider
import ui.widget.ContextBaseView

/**
 * Takes the view only as a constructor parameter; nothing is stored or exposed.
 */
class HealthCardPropertiesHolder(
    healthCardPropertiesManager: ContextBaseView
) : RootClassProvider {
    // The root screen is the main map.
    override fun getRootClass(): Class<*> = pl.fenlalia.gjd.activity.MainMapActivity::class.java
}
