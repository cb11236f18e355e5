/*
 * An empty class whose private constructor stops outside code from creating instances.
 */
package app.tracker.ui

class DirectionsFactory private constructor()
