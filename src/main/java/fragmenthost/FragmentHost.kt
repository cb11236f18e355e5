package fragmenthost

import android.app.Activity
import androidx.fragment.app.Fragment

/** The fragment a caller hands to addZoneModule's factory, held for the caller. */
class FragmentHost(val fragment: Fragment) {

    /** The zone steps are over (the zone of a tracker being added is saved): the zones screen closes with RESULT_OK. */
    fun goBack() = fragment.requireActivity().run { setResult(Activity.RESULT_OK); finish() }

    fun finishedAddingZone() = goBack()
}
