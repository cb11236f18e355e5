/*
 * Supplies a three-screen onboarding that buildConfig always returns, since it has no variant
 * check and a non-null return type. Each screen fills the heading and both title and description
 * sections, and the last screen uses the done label in place of next. Apart from the remote key
 * and the always-present local config, it mirrors AppIntroOnboardingConfigFactory:
 * parseRemoteConfig decodes the same FeatureOnboardingConfig shape from remote JSON, and the
 * stateless factory parcels as one marker int that is rebuilt through CREATOR.
 */
package pl.fenlalia.gjd.featureOnboarding.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.onboarding.WelsaVelOnboardingConfigFactoryCreator
import com.google.gson.Gson
import pl.fenlalia.gjd.R

/**
 * Carries no fields, so nothing but the marker is needed to recreate an equivalent instance on the
 * reading side.
 */
class WelsaVelOnboardingConfigFactory : IOnboardingConfigFactory {

    /**
     * An override may narrow the interface's nullable return type to non-null, but callers holding
     * an IOnboardingConfigFactory still see a nullable result. The strings come from the passed
     * context on each call, so they follow that context's resources and locale.
     */
    override fun buildConfig(context: Context): FeatureOnboardingConfig = FeatureOnboardingConfig(
        toolbarTitle = context.getString(R.string.stop_hate_onboarding_app_intro_title),
        screens = listOf(
            FeatureOnboardingScreen(
                imageResId = R.drawable.onboarding_stop_hate_1,
                title = context.getString(R.string.stop_hate_onboarding_app_intro_title_1),
                firstSectionTitle = context.getString(R.string.stop_hate_onboarding_app_intro_1_section_1_title),
                firstSectionDescription = context.getString(R.string.stop_hate_onboarding_app_intro_1_section_1_description),
                secondSectionTitle = context.getString(R.string.stop_hate_onboarding_app_intro_1_section_2_title),
                secondSectionDescription = context.getString(R.string.stop_hate_onboarding_app_intro_1_section_2_description),
                nextButtonText = context.getString(R.string.next),
                backButtonText = context.getString(R.string.back)
            ),
            FeatureOnboardingScreen(
                imageResId = R.drawable.onboarding_stop_hate_2,
                title = context.getString(R.string.stop_hate_onboarding_app_intro_title_2),
                firstSectionTitle = context.getString(R.string.stop_hate_onboarding_app_intro_2_section_1_title),
                firstSectionDescription = context.getString(R.string.stop_hate_onboarding_app_intro_2_section_1_description),
                secondSectionTitle = context.getString(R.string.stop_hate_onboarding_app_intro_2_section_2_title),
                secondSectionDescription = context.getString(R.string.stop_hate_onboarding_app_intro_2_section_2_description),
                nextButtonText = context.getString(R.string.next),
                backButtonText = context.getString(R.string.back)
            ),
            FeatureOnboardingScreen(
                imageResId = R.drawable.onboarding_stop_hate_3,
                title = context.getString(R.string.stop_hate_onboarding_app_intro_title_3),
                firstSectionTitle = context.getString(R.string.stop_hate_onboarding_app_intro_3_section_1_title),
                firstSectionDescription = context.getString(R.string.stop_hate_onboarding_app_intro_3_section_1_description),
                secondSectionTitle = context.getString(R.string.stop_hate_onboarding_app_intro_3_section_2_title),
                secondSectionDescription = context.getString(R.string.stop_hate_onboarding_app_intro_3_section_2_description),
                nextButtonText = context.getString(R.string.done),
                backButtonText = context.getString(R.string.back)
            ),
        )
    )

    /**
     * Looks up "WelsaVelOnboardingConfig", a different key from the app intro factory, so each
     * onboarding has its own remote config. The result may be null.
     */
    override fun parseRemoteConfig(
        remoteViewConfig: FirebaseRemoteConfig,
        gson: Gson
    ): FeatureOnboardingConfig? {
        // Malformed JSON makes Gson throw JsonSyntaxException instead of returning null, so a bad
        // remote value surfaces here as an exception.
        return gson.fromJson(
            remoteViewConfig.getString("WelsaVelOnboardingConfig"),
            FeatureOnboardingConfig::class.java
        )
    }

    /**
     * A single marker int with no state. WelsaVelOnboardingConfigFactoryCreator does the reading,
     * so this layout must stay in step with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Android rebuilds instances through the field named CREATOR. Here it delegates to
     * WelsaVelOnboardingConfigFactoryCreator.
     */
    companion object CREATOR : Parcelable.Creator<WelsaVelOnboardingConfigFactory> by WelsaVelOnboardingConfigFactoryCreator()
}
