/*
 * Declares a class whose private constructor keeps it from being instantiated elsewhere.
 */
package app.healthcard.dashboard2

class NoInstanceDirections private constructor()
