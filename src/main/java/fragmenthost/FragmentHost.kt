package fragmenthost

import androidx.fragment.app.Fragment

/** The fragment a caller hands to addZoneModule's factory, held for the caller. */
class FragmentHost(val fragment: Fragment)
