package subscriptions

/** The subscriptions' state as the main map injects it (not read yet). */
class SubscriptionStatusHelper
