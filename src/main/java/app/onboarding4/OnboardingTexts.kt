/*
 * Wraps the per-slide texts under the JSON key slides; by default all nine entries are null.
 */
package app.onboarding4

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.onboarding.models.Slides

data class OnboardingTexts(
    @SerializedName("slides")
    val slides: Slides = Slides(null, null, null, null, null, null, null, null, null)
)
