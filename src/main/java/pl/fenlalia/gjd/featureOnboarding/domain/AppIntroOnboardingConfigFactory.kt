/*
 * Supplies the app intro onboarding for one build variant. buildConfig assembles five screens from
 * string and drawable resources when AppVariantChecks.isPlusFlavour(AppVariants.ORANGE_SOS_BAND)
 * holds, and returns null otherwise. parseRemoteConfig decodes the same FeatureOnboardingConfig
 * shape from JSON stored under the "AppIntroOnboardingConfig" remote config key. The factory holds
 * no fields, so its parcel form is one marker int, and rebuilding is left to
 * AppIntroOnboardingConfigFactoryCreator through CREATOR.
 */
package pl.fenlalia.gjd.featureOnboarding.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.core.AppVariantChecks
import app.onboarding.AppIntroOnboardingConfigFactoryCreator
import com.google.gson.Gson
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.AppVariants

/**
 * Holds no fields, so an instance rebuilt from a parcel behaves like the one that was written.
 */
class AppIntroOnboardingConfigFactory : IOnboardingConfigFactory {

    // Only the ORANGE_SOS_BAND variant has a local app intro config.
    override fun buildConfig(context: Context): FeatureOnboardingConfig? {
        // Each screen reads its texts from the given context at call time, so every call builds a
        // new config in that context's locale. Only the fifth screen swaps the next label for
        // R.string.done, so the last page's forward button carries the done text.
        return if (AppVariantChecks.isPlusFlavour(AppVariants.ORANGE_SOS_BAND)) FeatureOnboardingConfig(
            toolbarTitle = context.getString(R.string.wh_onboarding_app_intro_title),
            screens = listOf(
                FeatureOnboardingScreen(
                    imageResId = R.drawable.onboarding_app_intro_1,
                    firstSectionTitle = context.getString(R.string.wh_onboarding_app_intro_1_title),
                    firstSectionDescription = context.getString(R.string.wh_onboarding_app_intro_1_description),
                    nextButtonText = context.getString(R.string.next),
                    backButtonText = context.getString(R.string.back)
                ),
                FeatureOnboardingScreen(
                    imageResId = R.drawable.onboarding_app_intro_2,
                    firstSectionTitle = context.getString(R.string.wh_onboarding_app_intro_2_title),
                    firstSectionDescription = context.getString(R.string.wh_onboarding_app_intro_2_description),
                    nextButtonText = context.getString(R.string.next),
                    backButtonText = context.getString(R.string.back)
                ),
                FeatureOnboardingScreen(
                    imageResId = R.drawable.onboarding_app_intro_3,
                    firstSectionTitle = context.getString(R.string.wh_onboarding_app_intro_3_title),
                    firstSectionDescription = context.getString(R.string.wh_onboarding_app_intro_3_description),
                    nextButtonText = context.getString(R.string.next),
                    backButtonText = context.getString(R.string.back)
                ),
                FeatureOnboardingScreen(
                    imageResId = R.drawable.onboarding_app_intro_4,
                    firstSectionTitle = context.getString(R.string.wh_onboarding_app_intro_4_title),
                    firstSectionDescription = context.getString(R.string.wh_onboarding_app_intro_4_description),
                    nextButtonText = context.getString(R.string.next),
                    backButtonText = context.getString(R.string.back)
                ),
                FeatureOnboardingScreen(
                    imageResId = R.drawable.onboarding_app_intro_5,
                    firstSectionTitle = context.getString(R.string.wh_onboarding_app_intro_5_title),
                    firstSectionDescription = context.getString(R.string.wh_onboarding_app_intro_5_description),
                    nextButtonText = context.getString(R.string.done),
                    backButtonText = context.getString(R.string.back)
                ),
            )
        ) else null
    }

    override fun parseRemoteConfig(remoteViewConfig: FirebaseRemoteConfig, gson: Gson): FeatureOnboardingConfig? {
        // Gson returns null when the stored string holds no JSON and throws JsonSyntaxException on
        // malformed JSON, so a caller gets either a null or an exception instead of a config.
        return gson.fromJson(
            remoteViewConfig.getString("AppIntroOnboardingConfig"),
            FeatureOnboardingConfig::class.java
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so whatever AppIntroOnboardingConfigFactoryCreator reads must
        // match this single int.
        dest.writeInt(1)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Android rebuilds the object through the static field named CREATOR, which the named
     * companion provides; the actual reading is delegated to
     * AppIntroOnboardingConfigFactoryCreator.
     */
    companion object CREATOR : Parcelable.Creator<AppIntroOnboardingConfigFactory> by AppIntroOnboardingConfigFactoryCreator()
}
