package login.action

/**
 * Gift state defaults to AnalyticsEvent.VerificationOkState unless another state is passed.
 */
data class RateAppScreenViewState(
    val giftState: AnalyticsEvent = VerificationOkState.INSTANCE
) // a single property in this case
