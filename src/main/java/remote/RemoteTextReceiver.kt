package remote

/**
 * A view that shows a text the remote view config sets for it.
 */
interface RemoteTextReceiver {
    fun setRemoteText(text: CharSequence)
}
