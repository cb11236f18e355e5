package addnewdevice.state

/**
 * A view state that carries the tracker data being added.
 */
interface Clearable
