/*
 * Builds snackbars tinted with the theme's primary colour, with white text of up to five lines and
 * an optional action that only dismisses them. The resource variant resolves the message string
 * and delegates to makeSnackbar.
 */
package app.core

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.dialogs.ThemeAttrs
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.fenlalia.gjd.R

object SnackbarUtils {

    fun makeSnackbarFromResource(view: View, @StringRes messageResId: Int,
                                 @StringRes actionId: Int?): Snackbar {
        val message = view.context.getString(messageResId)
        return makeSnackbar(view, message, actionId)
    }

    fun makeSnackbar(view: View, message: String, @StringRes actionId: Int? = null,
                     duration: Int? = null): Snackbar {
        // With no duration given, the snackbar stays until the action or the caller dismisses it.
        val snackbar = Snackbar.make(view, message, duration  ?: Snackbar.LENGTH_INDEFINITE)

        // If styling fails, for example because the text view is missing or is not a TextView, the
        // error goes to Crashlytics and the snackbar is returned unstyled.
        try {
            snackbar.view.setBackgroundColor(ThemeAttrs.getThemeColor(R.attr.colorPrimary, view.context))
            val textView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(Color.WHITE)
            textView.maxLines = 5
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        actionId?.let {
            snackbar.setAction(actionId) { snackbar.dismiss() }
        }
        snackbar.setActionTextColor(Color.WHITE)

        return snackbar
    }

}
