package login.action

/** The gift state of the rate-app screen (VerificationOkState / VerificationNokState). */
interface AnalyticsEvent
