package login.action

/**
 * Gift state defaults to AnalyticsEvent.VerificationOkState unless another state is passed.
 */
data class RateAppScreenViewState(
    val giftState: AnalyticsEvent = AnalyticsEvent.VerificationOkState
) // a single property in this case
