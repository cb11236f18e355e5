/*
 * Reads a StartDestination from an activity's intent extras when invoked as a function. It uses
 * the explicit key, or the property name when no key is given. A missing or differently typed
 * value yields default.
 */
package pl.fenlalia.gjd.galveTro.view

import android.app.Activity
import android.os.Bundle
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.galveTro.navigation.StartDestination

class GalveTroActivityStartDestinationProvider(
    private val activity: Activity,
    private val key: String?,
    private val property: PropertyModifiers,
    private val default: StartDestination?
) : () -> StartDestination {
    override fun invoke(): StartDestination {
        // A missing intent or missing extras become an empty Bundle, so the lookup yields null
        // instead of throwing.
        val bundle = activity.intent?.extras ?: Bundle()
        // Falls back to the property name when no explicit key was given
        val key = key ?: property.name
        val result = bundle.get(key) as? StartDestination
        // If default is null and nothing was found, this cast throws.
        return result ?: default as StartDestination
    }
}
