/*
 * Reports the first edit of the phone number field to analytics as a "changed" event, then
 * detaches itself so later edits are not tracked.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.core.AnalyticsTracker
import app.events.MsisdnReadFromSimEvent
import pl.fenlalia.gjd.activity.EnterNumberActivity

class EnterNumberTextWatcher(val activity: EnterNumberActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        AnalyticsTracker.track(MsisdnReadFromSimEvent("changed"))
        // Removing itself inside onTextChanged means exactly one event is sent per registration.
        activity.binding.phoneNumberInput.removeTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // nothing to do
    }

}
