/*
 * Lazily resolves a fragment's onboarding config factory by reading it from a chosen bundle,
 * falling back to the default.
 */
package pl.fenlalia.gjd.featureOnboarding.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import pl.fenlalia.gjd.featureOnboarding.domain.IOnboardingConfigFactory
import kotlin.reflect.KProperty

internal class BundleDelegateLookup(
    val owner: Any,
    val property: KProperty<*>,
    val key: String?,
    val default: Any?,
    val fallbackKey: String
) : () -> IOnboardingConfigFactory  {

    override fun invoke(): IOnboardingConfigFactory {
        val fragment = owner as Fragment
        // Arguments are used only if they hold fallbackKey, else the activity's intent extras,
        // else an empty Bundle.
        val bundle = fragment.arguments?.takeIf { it.containsKey(fallbackKey) }
            ?: fragment.activity?.intent?.extras
            ?: Bundle()

        return bundle[key ?: property.name] as? IOnboardingConfigFactory ?: default as IOnboardingConfigFactory
    }
}
