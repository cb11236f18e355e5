package reminders

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** Back on the screen shown for an empty reminder list leaves the reminders, as the list would only lead back to it. */
class ReminderBackPressCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}
