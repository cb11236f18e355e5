package core

/** Switches of the main map that this build leaves off (nothing in the tree turns them on). */
object BuildFlags {
    /** Ask for a rating after every qualifying localization, not only after the fourth. */
    const val alwaysAskForRating = false

    /** Open the health card over a cleared task. */
    const val clearTopForHealthCard = false

    /** Show the operator spinner in the main map's toolbar. */
    const val showsToolbarSpinner = false
}
