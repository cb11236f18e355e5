package app.widgets

/** What a number picker tells its screen about the value typed into it; each is optional. */
interface AlertEditCallbacks {
    fun onEmpty() {}
    fun onValid() {}
    fun onBelowMinimum() {}
    fun onValidated() {}
    fun onClampedToMaximum() {}
}
