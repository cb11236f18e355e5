package referrer

/** Named only by referrerModule; the referrer itself is provided by ReferrerChecker. */
class ReferrerProviderImpl
