/*
 * Hosts a paged registration form whose number and OTP come from the hosting activity's intent. It
 * reacts to three view-model streams. Error events become toasts or go to the shared error
 * handler. Navigation states move the pager back or forward, start registration on the last page,
 * or return the new account's credentials to the calling activity and close it. View states load
 * the form sections into the pager adapter and wire each form's answers back to the view model as
 * intents.
 */
package pl.fenlalia.gjd.userregistration.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.core.ToastUtils
import app.registration.FragmentErrorHandlerHolder
import app.registration2.Back
import app.registration2.CloseNavigationFormEvent
import app.registration2.Done
import app.registration2.FillOutRegistrationFormIntent
import app.registration2.InitialState
import app.registration2.ShowUserAlreadyExistsUIErrorEvent
import app.registration2.ShowUserRegistrationFromViewState
import app.registration2.ShowValidationUIError
import app.registration2.Start
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.UserRegistrationFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.login.adapters.RegistrationSectionAdapter
import pl.fenlalia.gjd.navigation.args.RegistrationFeatureArgs
import pl.fenlalia.gjd.userregistration.viewmodel.UserRegistrationViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment

class UserRegistrationFragment : ConfigurableFragment(R.layout.user_registration_fragment) {

    private val viewBinding by FragmentViewBindingDelegate(
        UserRegistrationFragmentBinding::class.java, this
    )

    private val viewModel: UserRegistrationViewModel by viewModel()

    private val presenter: FragmentErrorHandlerHolder by injectWithFragment()

    /**
     * Read lazily from the activity's intent. It is null when there is no intent or no extra, and
     * then the adapter gets a null number and OTP, and init gets null.
     */
    private val args by lazy {
        requireActivity().intent?.getParcelableExtra<RegistrationFeatureArgs>("REGISTRATION_FORM_ARGS_KEY")
    }

    private val adapter by lazy {
        RegistrationSectionAdapter(args?.number, args?.otp, childFragmentManager, lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewPager.adapter = adapter
        // Validation and already-exists errors show their message as a short toast, or an empty
        // toast when the message is null. Every other error goes to the common handler.
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            with(presenter) {
                if (it is ShowValidationUIError) {
                    ToastUtils.showShortToast(it.message.orEmpty(), fragment.requireContext())
                } else if (it is ShowUserAlreadyExistsUIErrorEvent) {
                    ToastUtils.showShortToast(it.message.orEmpty(), fragment.requireContext())
                } else {
                    commonErrorUIHandler.showError(it)
                }
            }
        })
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            when {
                it == Back -> {
                    val currentItem = viewBinding.viewPager.currentItem
                    // Back on the first page does nothing. On page 2 it moves to page 1.
                    if (currentItem > 0) {
                        viewBinding.viewPager.setCurrentItem(currentItem - 1)
                    }
                }
                it == Done -> {
                    val viewPager = viewBinding.viewPager
                    val adapter = viewPager.adapter
                    // Done on the last page starts registration. On any other page it moves to
                    // the next page. With three pages, Done on page 0 or 1 moves forward one
                    // page, and on page 2 it sends Start.
                    if (adapter != null && viewPager.currentItem == adapter.itemCount - 1) {
                        viewModel.handleIntent(
                            Start
                        )
                    } else {
                        // This branch also runs when the pager has no adapter.
                        viewBinding.viewPager.setCurrentItem(viewPager.currentItem + 1)
                    }
                }
                it is CloseNavigationFormEvent -> {
                    // The msisdn and password are passed back as intent extras under the keys
                    // below.
                    val msisdn = it.msisdn

                    val intent = Intent().apply {
                        putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", msisdn)
                        putExtra("pl.fenlalia.commons.IntentExtras.PASSWORD", it.password)
                    }
                    // Hands the new account's credentials back to the calling activity
                    requireActivity().setResult(
                        -10006,
                        intent
                    )
                    // Finishing after setResult delivers the result code and credentials to the
                    // caller.
                    requireActivity().finish()
                }
            }
        })
        viewModel.viewState.observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is ShowUserRegistrationFromViewState -> {
                        val registrationForms = it.registrationForms
                        val registrationSectionAdapter = adapter
                        // The list is replaced only when it adds a form not already held. With [A,
                        // B, C] held, new [A, B] changes nothing, while [A, D] replaces the list
                        // and refreshes every page.
                        if (registrationSectionAdapter.registrationForms.containsAll(
                                registrationForms
                            )
                        ) else {
                            with(registrationSectionAdapter) {
                                this.registrationForms = registrationForms
                                notifyDataSetChanged()
                            }
                        }
                        // Reassigned on each view state. Every filled-out form and its answers are
                        // forwarded to the view model as a FillOutRegistrationFormIntent.
                        adapter.onFillOutRegistrationForm = { registrationForm, answers ->
                            viewModel.handleIntent(
                                FillOutRegistrationFormIntent(
                                    registrationForm,
                                    answers
                                )
                            )
                        }
                    }
                    // The initial state needs no UI change.
                    InitialState -> {

                    }
                }
            }
        )
        // Called after all three observers are registered, so the states it triggers reach them.
        viewModel.init(args)
    }
}
