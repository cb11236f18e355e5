package rate.app

import com.google.gson.annotations.SerializedName

/** The answer of CampaignAwardsApi's award-availability checks: whether the location is the first accurate one. */
class LocationCheckResult(@SerializedName("firstAccurate") private val firstAccurate: Boolean = false) {
    fun isFirstAccurate() = firstAccurate
}
