/*
 * Shows one registration form section, driven by the view model's state stream. ShowFormState
 * builds one input view per form field and ties their validators to the action button. Tapping the
 * button publishes the collected answers with msisdn and otp. FormCompleteState passes the answers
 * to onClickGoToNextForm, and FormInvalidState marks field errors. fieldViews and fieldValidators
 * are shared between rendering, answer collection and error display.
 */
package pl.fenlalia.gjd.userregistration.view

import android.os.Bundle
import android.view.View
import com.uber.autodispose.AutoDispose
import app.core.VariantFeatures
import app.ui.extensions.setVisible
import io.reactivex.Observable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.UserRegistrationSectionFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm
import pl.fenlalia.gjd.userregistration.viewmodel.UserRegistrationSectionViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import app.registration.RegistrationInputView
import app.registration2.FormCompleteState
import app.registration2.FormFilledOutIntent
import app.registration2.FormInvalidState
import app.registration2.IdleState
import app.registration2.ShowFormState
import app.registration2.ViewState
import app.core.AppVariantChecks
import registration.FormState
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import app.settings.AppUtils

class UserRegistrationSectionFragment :
    ConfigurableFragment(R.layout.user_registration_section_fragment) {
    private val viewBinding: UserRegistrationSectionFragmentBinding by FragmentViewBindingDelegate(
        UserRegistrationSectionFragmentBinding::class.java,
        this
    )

    private val viewModel by viewModel<UserRegistrationSectionViewModel>()
    private val appConfig: VariantFeatures by inject()

    /**
     * Read on first access, in onViewCreated; throws when the fragment has no arguments or they
     * lack this parcelable.
     */
    private val registrationForm: RegistrationForm by lazy {
        requireArguments().getParcelable<RegistrationForm>("pl.fenlalia.gjd.IntentExtras.REGISTRATION_FORM")!!
    }
    /**
     * msisdn and otp fall back to an empty string when their key is absent.
     */
    private val msisdn: String by lazy { requireArguments().getString("pl.fenlalia.commons.IntentExtras.MSISDN") ?: "" }
    private val otp: String by lazy { requireArguments().getString("pl.fenlalia.gjd.IntentExtras.OTP") ?: "" }
    /**
     * Filled in form-field order on ShowFormState; collectAnswers reads it in the same order.
     */
    private val fieldViews = arrayListOf<RegistrationInputView>()
    /**
     * Holds one validator stream per entry of fieldViews.
     */
    private val fieldValidators = arrayListOf<Observable<Boolean>>()

    /**
     * The host sets this callback; with the default no-op, FormCompleteState has no effect.
     */
    var onClickGoToNextForm: (RegistrationForm, List<RegistrationFieldAnswer>) -> Unit = { _, _ -> }

    /**
     * Builds one answer per input view from its propertyName and current value.
     */
    private fun collectAnswers(): List<RegistrationFieldAnswer> {
        return fieldViews.map { RegistrationFieldAnswer(it.propertyName, it.value) }
    }

    override fun onViewCreated(pView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(pView, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, onState)
        viewModel.initialize(registrationForm)

        // Both icons are hidden in the plus build and shown otherwise.
        viewBinding.secondIcon.setVisible(!AppVariantChecks.plusBuildEnabled)
        viewBinding.firstIcon.setVisible(!AppVariantChecks.plusBuildEnabled)
    }

    private val onState: (FormState) -> Unit = { state -> when (state) {
            is ShowFormState -> {
                val registrationForm = state.registrationForm
                RemoteViewConfigHandler.setHtmlText(viewBinding.firstText, registrationForm.title)
                RemoteViewConfigHandler.setHtmlText(viewBinding.secondText, registrationForm.description)
                AppUtils.setTextOrHide(viewBinding.thirdText, registrationForm.footerText)
                // Cleared so that a repeated ShowFormState does not combine the validators of
                // earlier views.
                fieldViews.clear()
                fieldValidators.clear()
                registrationForm.registrationFields.forEach { field ->
                    fieldViews += RegistrationInputView(field, requireActivity()).apply {
                        // The property name is the tag that FormInvalidState uses with
                        // findViewWithTag to match error keys to views.
                        tag = field.propertyName

                        fieldValidators += fieldValidator
                    }.also(viewBinding.contentLayout::addView)
                }
                // The action button is enabled only while no field validator reports false
                Observable.combineLatest(fieldValidators) { it.all { value -> value !is Boolean || value } }
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                    .subscribe { viewBinding.actionButton.isEnabled = it }
                // combineLatest emits only after every validator has emitted, so until then the
                // button keeps its current enabled state.
                fieldViews.forEach { it.validate() }

                viewBinding.actionButton.setOnClickListener {
                    // The form comes from this state. The server's answer arrives later as
                    // FormCompleteState or FormInvalidState.
                    viewModel.publish(FormFilledOutIntent(collectAnswers(), registrationForm, msisdn, otp))
                }
            }
            is FormCompleteState -> {
                // The server accepted the answers: forwards them to the host.
                onClickGoToNextForm(state.registrationForm, collectAnswers())
            }
            is FormInvalidState -> {
                with(state.formValidationError) {
                    var firstFoundView: RegistrationInputView? = null
                    // Error keys are field property names. A key whose tag matches no view gets no
                    // error set.
                    errors?.takeIf { it.isNotEmpty() }?.run {
                        for ((key, value) in this) {
                            firstFoundView = viewBinding.root.findViewWithTag(key)
                            firstFoundView?.setError(value)
                        }
                        // Focus goes to the view found for the last entry iterated; if that key
                        // matched no view, no view gets focus.
                        firstFoundView?.requestFocus()
                    }
                    // The message is shown even when errors is null or empty.
                    AppUtils.showMessage(requireContext(), message)
                }
            }
            IdleState -> {
            }
        }
    }
}
