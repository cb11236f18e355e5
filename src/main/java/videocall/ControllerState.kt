/*
 * A sealed base type, so its subclasses form a closed set known at compile time.
 */
package videocall

sealed class ControllerState
