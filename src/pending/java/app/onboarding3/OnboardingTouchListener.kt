/*
 * Serves three touch roles, chosen by kind. Kind 0 forwards events to a gesture detector. Kind 1
 * collapses an expandable floating button and consumes the touch. Any other kind stops the parent
 * from intercepting touches while a finger is down.
 */
package app.onboarding3

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import pl.fenlalia.gjd.widget.ExpandableFloatingButton

class OnboardingTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {

  override fun onTouch(v: View?, event: MotionEvent?): Boolean {

    when(kind){
      0 ->{
        target as GestureDetectorCompat
        return target.onTouchEvent(event!!)
      }
      1 ->{
        target as ExpandableFloatingButton
        target.expanded = false
        target.collapse()
        return true
      }
      else ->{
        target as View

        when (event!!.action) {

          MotionEvent.ACTION_DOWN ->
                target.parent?.requestDisallowInterceptTouchEvent(true)
          MotionEvent.ACTION_UP ->
              target.parent?.requestDisallowInterceptTouchEvent(false)
        }

        // Returning false lets the view still handle the event itself.
        return false
      }
    }
  }
}
