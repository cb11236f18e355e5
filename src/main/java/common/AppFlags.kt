package common

/** Build-time switches of the start. */
object AppFlags {
    /** Rewards exist in this build; the dialog still waits for the remote switch and a reward to show. */
    const val rewardsEnabled = true
}
