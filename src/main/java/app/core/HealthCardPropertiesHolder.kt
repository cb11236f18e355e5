package app.core

import providers.RootClassProvider
import ui.widget.ContextBaseView

/**
 * Takes the view only as a constructor parameter; nothing is stored or exposed.
 */
class HealthCardPropertiesHolder(
    healthCardPropertiesManager: ContextBaseView
) : RootClassProvider {
    // The root screen is the main map, named by class name until MainMapActivity is in the build.
    override fun getRootClass(): Class<*> =
        runCatching { Class.forName("pl.fenlalia.gjd.activity.MainMapActivity") }.getOrDefault(Nothing::class.java)
}
