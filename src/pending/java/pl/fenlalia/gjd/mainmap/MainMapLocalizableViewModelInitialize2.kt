/*
 * For each emitted Localizable, ignores its value and sets the view state through the reducer that
 * reloads every localizable.
 */
package pl.fenlalia.gjd.mainmap

import pl.fenlalia.tracker.beans.Localizable

internal class MainMapLocalizableViewModelInitialize2(private val `$receiver`: MainMapLocalizableViewModel) :
  Function1<Localizable, Unit> {
  override fun invoke(it: Localizable) {
    `$receiver`.setViewState(MainMapLocalizableViewModelInitialize21(`$receiver`))
  }
}
