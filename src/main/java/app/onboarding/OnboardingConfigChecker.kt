/*
 * Reports whether an app intro onboarding config is available by trying the remote config first
 * and building the local one only when parsing yields null.
 */
package app.onboarding

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import com.google.gson.Gson
import pl.fenlalia.gjd.featureOnboarding.domain.AppIntroOnboardingConfigFactory

class OnboardingConfigChecker(
    val applicationContext: Context,
    val appIntroOnboardingConfigFactory: AppIntroOnboardingConfigFactory,
    val remoteViewConfig: FirebaseRemoteConfig,
    val gson: Gson
) {

    /**
     * Elvis binds tighter than !=, so this reads as (parsed ?: built) != null, and buildConfig
     * runs only when parsing returned null.
     */
    fun hasOnboardingConfig(): Boolean =
        appIntroOnboardingConfigFactory.parseRemoteConfig(remoteViewConfig, gson)
            ?: appIntroOnboardingConfigFactory.buildConfig(applicationContext) != null
}
