package map

import app.map.MapViewState
import pl.fenlalia.tracker.beans.Localizable

/** One localizable whose data changed (MainMapLocalizableViewModel's change stream). */
data class LocalizableChangedViewState(val localizable: Localizable) : MapViewState

/** The synchronization of all localizables failed. */
data class SynchronizationErrorViewState(val error: Throwable) : MapViewState

/** The synchronization of all localizables finished. */
object SynchronizedViewState : MapViewState
