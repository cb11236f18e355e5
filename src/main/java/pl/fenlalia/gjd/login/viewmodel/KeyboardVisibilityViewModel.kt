/*
 * Tracks whether the soft keyboard is shown, as a view state. register attaches a
 * KeyboardVisibilityListener to the view's layout passes, and its callback switches the state
 * through the shown and hidden mappers. It then seeds the state from the current IME insets.
 */
package pl.fenlalia.gjd.login.viewmodel

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.dialogs.KeyboardVisibilityListener
import keyboard.KeyboardCallback
import loginmodel.KeyboardHiddenViewState
import loginmodel.KeyboardShownViewState
import app.login.model.KeyboardViewState
import pl.fenlalia.gjd.utils.BaseViewModel

class KeyboardVisibilityViewModel : BaseViewModel<KeyboardViewState>(KeyboardHiddenViewState) {
    fun register(view: ViewGroup) {
        val keyboardVisibilityCallback = object : KeyboardCallback {
            override fun onKeyboardShown() {
                setViewState(KeyboardShownMapper)
            }

            override fun onKeyboardHidden() {
                setViewState(KeyboardHiddenMapper)
            }
        }
        // A dead ViewTreeObserver cannot take listeners, so registration is skipped, but the
        // initial state below is still set.
        if (view != null && view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardVisibilityListener(
                    view,
                    keyboardVisibilityCallback
                )
            )
        }
        // If the view has no root insets, the comparison is false and the state falls back to
        // hidden.
        if (  ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true){
            setViewState { KeyboardShownViewState }
        }   else setViewState { KeyboardHiddenViewState }
    }
}
