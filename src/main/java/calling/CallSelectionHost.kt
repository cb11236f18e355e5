package calling

/** The screen that hosts the call selection. */
interface CallSelectionHost {
    fun onCallSelectionStarted()

    fun onCallSelectionFinished()

    fun onCallSelectionCancelled()
}
