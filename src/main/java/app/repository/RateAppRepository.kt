package app.repository

import app.awards.api.CampaignAwardsApi

/** The rate-app flow's access to the award campaigns (rateAppModule's single). */
class RateAppRepository(val api: CampaignAwardsApi)
