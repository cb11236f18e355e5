/*
 * An empty class with a private constructor, so outside code cannot instantiate it.
 */
package app.calibration

class InstructionsDirectionsMarker private constructor()
