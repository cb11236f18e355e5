package pl.fenlalia.gjd.featureOnboarding.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parcelable, so a factory instance can be placed in a Bundle or an Intent.
 */
interface IOnboardingConfigFactory : Parcelable {
    // Builds the config from local resources; may return null.
    fun buildConfig(context: Context): FeatureOnboardingConfig?

    // Reads the config as JSON from the remote view config.
    fun parseRemoteConfig(
        remoteViewConfig: FirebaseRemoteConfig,
        gson: Gson
    ): FeatureOnboardingConfig?
}
