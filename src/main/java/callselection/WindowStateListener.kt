package callselection

/** Told when the call selection overlay has left its window. */
interface WindowStateListener {
    fun onPostDetach()
}
