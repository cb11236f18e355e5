package handlers

import android.view.GestureDetector

/** The radius step's gesture detector, once the map's touch overlay sets one; a camera move cancels its gesture. */
class GestureDetectorHolder {
    var gestureDetector: GestureDetector? = null
}
