package tracking

/** The analytics data kept about the logged-in user. */
interface UserDataTracker {
    /** Forgets it (on logout). */
    fun clearUserData()
}
