/*
 * Handles clicks on the OTP auto-login screen, and the action code fixed at construction chooses
 * the behavior. Code 0 hides the keyboard and navigates to password login, passing a PhoneNumber
 * built from the number in the fragment's verification arguments. Any other code publishes the
 * typed OTP code to the auto-login view model and then hides the keyboard.
 */
package app.autologin

import android.view.View
import androidx.navigation.fragment.findNavController
import app.login.model.UserInputtedOtpCodeIntent
import pl.fenlalia.gjd.login.domain.PhoneNumber
import pl.fenlalia.gjd.login.view.autologin.VerificationOtpCodeAutoLoginFragment
import util.hideFragmentKeyboard
import util.hideKeyboardFor

class FragmentClickListener(
    val fragment: VerificationOtpCodeAutoLoginFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { //to login with password
                with(fragment) {
                    viewBinding.otpView.hideKeyboardFor()
                    findNavController().navigate(
                        ToLoginWithPasswordDirectionsAlt(PhoneNumber(navArgs.verificationParams.number))
                    )
                }
            }
            else -> { //publish the entered otp code
                with(fragment) {
                    // Null or empty text publishes nothing and leaves the keyboard open.
                    viewBinding.otpView.text
                        ?.toString()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            autoLoginViewModel.publish(UserInputtedOtpCodeIntent(it))
                            hideFragmentKeyboard()
                        }
                }
            }
        }
    }
}
