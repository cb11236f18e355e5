package login.action

/** What the rate-app screens ask of RateAppViewModel (handleIntent). */
interface RateAppIntent
