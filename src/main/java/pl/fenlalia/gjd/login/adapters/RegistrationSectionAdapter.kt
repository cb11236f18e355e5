/*
 * A ViewPager2 adapter that creates one UserRegistrationSectionFragment per entry in
 * registrationForms. Each fragment gets the form at its position, plus otp and msisdn, in its
 * arguments bundle, and gets the adapter's fill-out callback.
 */
package pl.fenlalia.gjd.login.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm
import pl.fenlalia.gjd.userregistration.view.UserRegistrationSectionFragment

class RegistrationSectionAdapter(
        val msisdn: String?,
        val otp: String?,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * getItemCount reads this list, so createFragment positions index straight into it.
     */
    var registrationForms: List<RegistrationForm> = emptyList()
    var onFillOutRegistrationForm: (RegistrationForm, List<RegistrationFieldAnswer>) -> Unit = { _, _ -> }

    override fun createFragment(position: Int): Fragment = UserRegistrationSectionFragment().apply {
        // The callback is copied when the fragment is created. Reassigning it later does not reach
        // fragments that already exist.
        onClickGoToNextForm = this@RegistrationSectionAdapter.onFillOutRegistrationForm
        arguments = Bundle().apply {
            putParcelable("pl.fenlalia.gjd.IntentExtras.REGISTRATION_FORM", registrationForms[position])
            // Null otp or msisdn values are stored as null entries.
            putString("pl.fenlalia.gjd.IntentExtras.OTP", otp)
            putString("pl.fenlalia.commons.IntentExtras.MSISDN", msisdn)
        }
    }

    override fun getItemCount() = registrationForms.size
}
