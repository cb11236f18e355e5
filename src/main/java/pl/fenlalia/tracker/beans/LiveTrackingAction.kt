package pl.fenlalia.tracker.beans

/**
 * What happened to a live-tracked tracker; its kinds (DefaultSubscriptionState, NoneSubscriptionState)
 * are singletons in this package.
 */
abstract class LiveTrackingAction
