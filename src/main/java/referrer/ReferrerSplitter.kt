package referrer

/**
 * Held by ReferrerConfig; the splash splits the referrer's `name=value;...` parameters itself
 * (AbstractSplashActivity.checkReferrer), so nothing calls on it.
 */
class ReferrerSplitter
