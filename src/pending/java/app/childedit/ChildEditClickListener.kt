/*
 * Submits the child edit form on click; every type value, unlisted ones included, calls the
 * fragment's submitForm.
 */
package app.childedit

import android.view.View
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment

class ChildEditClickListener(val fragment: ChildEditFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.submitForm()
            1 -> fragment.submitForm()
            else -> fragment.submitForm()
        }
    }
}
