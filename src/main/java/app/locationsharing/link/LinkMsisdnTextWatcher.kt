/*
 * Watches the number input. At exactly nine characters it hides the keyboard and enables the
 * button; any other length disables the button.
 */
package app.locationsharing.link

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils
import app.util3.hideKeyboard
import pl.fenlalia.gjd.databinding.FragmentLocationSharingLinkBinding
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkFragment

class LinkMsisdnTextWatcher(
    private val fragment: LocationSharingLinkFragment,
    private val binding: FragmentLocationSharingLinkBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable has a null length, which is not 9, so the button is disabled. Lengths of
        // 8 or 10 disable it too.
        if (s?.length == 9) {
            binding.inputEditText.hideKeyboard()
            AppUtils.enableButton(binding.button)
        } else {
            AppUtils.disableButton(binding.button)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
