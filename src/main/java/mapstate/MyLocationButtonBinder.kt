package mapstate

import android.widget.ImageButton

/** Holds the main map's "my location" button (set in MainMapActivity.onCreate). */
class MyLocationButtonBinder {
    var button: ImageButton? = null
}
