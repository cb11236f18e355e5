/*
 * Holds the onboarding type, which Gson reads from the JSON key onboardingType.
 */
package app.onboarding4

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.onboarding.models.OnboardingType

data class OnboardingConfig(
    @SerializedName("onboardingType")
    val onboardingType: OnboardingType
)
