package rate.app

/** The answer of CampaignAwardsApi's award-availability checks; no caller reads a field of it yet. */
class LocationCheckResult
