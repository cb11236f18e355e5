package mainmap.bottomsheet

/** Nothing to show: the marker info widget is hidden. */
object DefaultErrorHandler : ActionListenerEntry
