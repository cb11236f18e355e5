/*
 * Lazily supplies an OnboardingArgs for a fragment property. It picks a source bundle, reads the
 * value under the key or the property name, and otherwise returns the default value.
 */
package pl.fenlalia.gjd.onboarding.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.onboarding.OnboardingArgs

class BundleDelegateDefaultInitializer(
    private val fragment: Any,
    private val key: String?,
    private val property: KProperty<*>,
    private val defaultValue: Any?,
    private val argName: String?
) : () -> Any {

    override operator fun invoke(): Any {
        val fragment = this.fragment as Fragment
        // Fragment arguments holding the key, else the hosting activity's intent extras.
        val arguments = fragment.arguments?.takeIf { it.containsKey(argName) }
            ?: fragment.activity?.intent?.extras
            ?: Bundle()
        // A missing or mistyped entry falls back to defaultValue; if that is null as well, the
        // cast throws.
        return arguments[key ?: property.name] as? OnboardingArgs ?: defaultValue as OnboardingArgs
    }

}
