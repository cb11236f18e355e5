/*
 * Immutable value pairing a code with a tracker id, typed as ObservableCallback.
 */
package addnewdevice.state

data class BurnCodeEvent(
    val code: String,
    val trackerId: Long
) : ObservableCallback
