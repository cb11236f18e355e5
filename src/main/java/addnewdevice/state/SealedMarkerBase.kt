/*
 * Empty sealed class; subclasses must be declared in its own package and module.
 */
package addnewdevice.state

sealed class SealedMarkerBase
