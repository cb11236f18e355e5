/*
 * Reducer that ignores the incoming MapViewState and returns a loaded state holding the
 * localizables now in the repository's source. The repository must be a LocalizableDataHolder, or
 * the cast throws.
 */
package pl.fenlalia.gjd.mainmap

import app.map.MapViewState
import app.map.SuccessLoadedLocalizableViewState
import pl.fenlalia.gjd.providers.LocalizableDataHolder

internal class MainMapLocalizableViewModelInitialize1(private val `$receiver`: MainMapLocalizableViewModel) :
  Function1<MapViewState, SuccessLoadedLocalizableViewState> {
  override fun invoke(it: MapViewState): SuccessLoadedLocalizableViewState {
    return SuccessLoadedLocalizableViewState(
      (`$receiver`.localizableRepository as LocalizableDataHolder).source.getLocalizables()
    )
  }
}
