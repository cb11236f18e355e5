package app.sharing.viewstate

import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.fenlalia.gjd.locationsharing.widget.SharingDropDownMenuWidget
import pl.fenlalia.gjd.widget.DropDownMenuWidget

/**
 * kind selects the branch, and container must be a SharingDropDownMenuWidget for kind 0 or a
 * DropDownMenuWidget otherwise, or the cast throws.
 */
class SharingItemClickListener(
    val fileTypes: List<String>,
    val container: ConstraintLayout,
    val kind: Int
) :
    AdapterView.OnItemClickListener {

    // kind 0 serves the sharing menu, any other kind the file type menu
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                SharingDropDownMenuWidget.onSharingTypeSelected(fileTypes, container as SharingDropDownMenuWidget, parent, position)
            }
            else -> {
                val valueAtIndex = parent.getItemAtPosition(position)
                with(container as DropDownMenuWidget) {
                    // A null or non-String item falls back to the first file type.
                    selectedItem = valueAtIndex as? String ?: fileTypes.first()
                }
            }
        }
    }
}
