package mapstate

import android.widget.TextView

/** Holds the main map's location info text view (set in MainMapActivity.onCreate). */
class LocationInfoPresenterImpl : LocationInfoPresenter {
    var textView: TextView? = null
}
