package app.ixrilio

import pl.fenlalia.tracker.beans.GpsTracker

/** Told when the user asks a watch to call back (the force-call view's call button). */
interface IxriLioListener {
    fun onIxriLioRequested(tracker: GpsTracker)
}
