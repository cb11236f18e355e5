/*
 * Click handler for a SetZoneLocationFragment list: any item click, at whatever position, just
 * hides the keyboard of the fragment's searchAddressView.
 */
package app.zones2

import android.view.View
import android.widget.AdapterView
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import app.util3.hideKeyboard

class ItemClickListener(
	private val fragment: SetZoneLocationFragment
) : AdapterView.OnItemClickListener {

	override fun onItemClick(
		parent: AdapterView<*>?,
		view: View?,
		position: Int,
		id: Long
	) {
		fragment.binding.searchAddressView.hideKeyboard()
	} // onItemClick()
}
