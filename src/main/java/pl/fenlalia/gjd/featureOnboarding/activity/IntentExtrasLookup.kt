/*
 * Works as the initializer for a lazy property: it looks up an onboarding config factory in the
 * activity's intent extras and casts the found value to that type.
 */
package pl.fenlalia.gjd.featureOnboarding.activity

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.featureOnboarding.domain.IOnboardingConfigFactory

internal class IntentExtrasLookup(
    private val activity: Activity,
    private val key: String?,
    private val property: KProperty<*>,
    private val defaultValue: Any?
) : () -> IOnboardingConfigFactory {
    override fun invoke(): IOnboardingConfigFactory {
        // Uses the property's own name as the key when no explicit key is given.
        val argumentsKey = key ?: property.name
        // Without an intent or extras, an empty bundle is searched, so the lookup falls back to
        // defaultValue.
        val arguments = activity.intent?.extras ?: Bundle()

        return arguments[argumentsKey] as? IOnboardingConfigFactory
            ?: defaultValue as IOnboardingConfigFactory
    }
}
