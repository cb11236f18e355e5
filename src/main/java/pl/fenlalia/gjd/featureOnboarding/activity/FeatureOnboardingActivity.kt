/*
 * Shows the feature onboarding screen by putting a FeatureOnboardingFragment into this activity's
 * layout when it is created. The activity reads the config factory from its launching intent and
 * passes it on, as a Parcelable under the same extras key, in the fragment's arguments bundle.
 */
package pl.fenlalia.gjd.featureOnboarding.activity

import android.os.Bundle
import kotlin.properties.PropertyDelegateProvider
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.featureOnboarding.domain.IOnboardingConfigFactory
import pl.fenlalia.gjd.featureOnboarding.fragments.FeatureOnboardingFragment

class FeatureOnboardingActivity : BaseActivity(R.layout.activity_feature_onboarding) {

    // Read lazily from the launching intent's extras
    private val remoteConfigFactory: IOnboardingConfigFactory by PropertyDelegateProvider { activity: FeatureOnboardingActivity, property ->
        lazy(
            IntentExtrasLookup(
                activity,
                "pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY",
                property,
                null
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only this code reads the private remoteConfigFactory, so the lazy lookup in
        // IntentExtrasLookup runs here, on first access.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.featureOnboardingFragment,
                FeatureOnboardingFragment().apply {
                    // The key must match the one used when reading the intent, since the fragment
                    // reads its factory from its arguments under this name.
                    arguments = Bundle(1).apply {
                        putParcelable(
                            "pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY",
                            remoteConfigFactory
                        )
                    }
                }
            ).commit()
    }

}
