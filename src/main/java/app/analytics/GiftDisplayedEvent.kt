package app.analytics

import app.core.AnalyticsEvent
import pl.fenlalia.gjd.rateApp.data.RateAppPath

/** The gift was shown after the first accurate location; the label is the rate-app path. */
internal class GiftDisplayedEvent(rateAppPath: RateAppPath) :
    AnalyticsEvent("AppRating", "gift_displayed", rateAppPath.name.lowercase())
