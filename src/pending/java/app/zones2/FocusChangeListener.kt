/*
 * Focus handler for SetZoneLocationFragment whose kind picks the field's behavior; nothing happens
 * when focus is lost.
 */
package app.zones2

import android.view.View
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.fragments.VerifyIfLocationAutocompleteEnabled

class FocusChangeListener(
	private val fragment: SetZoneLocationFragment,
	private val kind: Int
) : View.OnFocusChangeListener {

	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		when (kind) {
			// Kind 0, on gaining focus: a saved zone with changeMapLocationEnabled opens the
			// verification dialog instead of Places autocomplete.
			0 -> {
				if (hasFocus) {
					with(fragment) {
						if (zoneSaved && changeMapLocationEnabled) {
							navigateToDialog(
								VerifyIfLocationAutocompleteEnabled(
									this
								)
							)
						} else {
							launchPlacesAutocomplete()
						} // else
					} // with
				}
			}
			else -> {
				if (hasFocus) {
					// The name field's dropdown is shown only while its text is empty.
					if (fragment.binding.name.text.isEmpty()) {
						fragment.binding.name.showDropDown()
					}             // if
				} // if
			}
		} // when
	} // onFocusChange()
}
