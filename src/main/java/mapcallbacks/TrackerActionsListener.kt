package mapcallbacks

/** What a tracker's actions ask of the main map (MainMapActivity implements it). */
interface TrackerActionsListener {
    fun onTrackerUpdated(localizableId: Long)

    fun onTrackerCommandRequested(localizableId: Long)

    fun showTrackerDialog(type: Int, localizableId: Long)

    fun showInfoDialog()
}
