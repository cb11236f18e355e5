/*
 * Declares a memberless class that only its own code could instantiate.
 */
package app.tracker.ui

class WebLinkCompanion private constructor()
