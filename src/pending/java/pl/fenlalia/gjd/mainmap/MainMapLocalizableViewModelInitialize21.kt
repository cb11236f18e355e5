/*
 * Reducer handed to setViewState by MainMapLocalizableViewModelInitialize2. It discards the old
 * MapViewState and builds a loaded state from the repository source, so the repository must be a
 * LocalizableDataHolder.
 */
package pl.fenlalia.gjd.mainmap

import app.map.MapViewState
import app.map.SuccessLoadedLocalizableViewState
import pl.fenlalia.gjd.providers.LocalizableDataHolder

internal class MainMapLocalizableViewModelInitialize21(private val `$receiver`: MainMapLocalizableViewModel) :
  Function1<MapViewState, SuccessLoadedLocalizableViewState> {
  override fun invoke(it: MapViewState): SuccessLoadedLocalizableViewState {
    return SuccessLoadedLocalizableViewState(
      (`$receiver`.localizableRepository as LocalizableDataHolder).source.getLocalizables()
    )
  }
}
