package app.views

/** Told by [PackagesOrderInfoView] when the user closes the finished order: whether it went through. */
fun interface ActionListenerEntry {
    fun onResult(status: Boolean)
}
