package app.location

/**
 * A one-off event that the tracker localization settings view model sends to its fragment.
 */
interface BaseFragment
