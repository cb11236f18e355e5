package login.action

/** One-off navigation events RateAppViewModel posts to the rate-app screens. */
interface RateAppEvent
