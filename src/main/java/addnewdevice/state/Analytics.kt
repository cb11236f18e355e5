package addnewdevice.state

/**
 * A view state set when the new tracker's data is loaded.
 */
interface Analytics
