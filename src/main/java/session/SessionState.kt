package session

/** Whether this run has a logged-in session (set when the splash opens the main map). */
class SessionState {
    @Volatile
    var loggedIn = false
}
