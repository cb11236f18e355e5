/*
 * Lets the user add a new child or edit an existing one, including the avatar photo, and sets the
 * hosting activity's result when the screen closes. The view model is initialized from the
 * fragment arguments. Its screen state goes through two observer delegates, and its events go to
 * handleEvent. Save, photo and removal requests go back to it as intents. `child` is the shared
 * switch: when it is non-null the screen is in edit mode, which selects the result codes, labels,
 * validation rules and dialogs. A picked photo is uploaded before the add finishes: save() sends
 * the photo and returns, then AvatarUploadedEvent clears avatarUri and calls save() again, and
 * that call finishes the activity.
 */
package pl.fenlalia.gjd.editLocalizable.child.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import app.childedit.ChildAvatarStateObserver
import app.childedit.ChildEditChangeWatcher
import app.childedit.ChildEditStateObserver
import app.childedit.ChildEditTextWatcher
import app.childedit.OperatorExceptionNumberWatcher
import app.childedit.ChildEditViewTagProvider
import app.childedit2.AvatarUploadedEvent
import app.childedit2.ChildEditEvent
import app.childedit2.ChildEditScreenViewState
import app.childedit2.ChildSavingErrorEvent
import app.childedit2.RemoveChildIntent
import app.childedit2.RequestCompleted
import app.childedit2.SaveChildIntent
import app.childedit2.SendPhotoIntent
import app.childedit2.TopUpRequiredEvent
import app.core.ActionAnalyticsEvent
import app.core.AnalyticsTracker
import app.core.AppPreferences
import app.core.FragmentLifecycleObserver
import app.core.VariantFeatures
import app.dialogs.DialogUtils
import app.dialogs.HtmlUtils
import app.dialogs.InputValidator
import app.dialogs.SmsIntentSender
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import delegates.bundleDelegate
import localizable.LocalizableChanger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.fenlalia.androidutils.beans.Contact
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.databinding.FragmentChildEditBinding
import pl.fenlalia.gjd.di.injectFromUserScope
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialog
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialogData
import pl.fenlalia.gjd.domain.ChildId
import pl.fenlalia.gjd.editLocalizable.child.viewModel.ChildEditViewModel
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.fragment.CommonFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse.ChildEditionStatus
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.SwitchPhotoHelper
import pl.fenlalia.gjd.utils.addMenuProvider
import pl.fenlalia.gjd.utils.remoteViewConfig
import support.ClearErrorTextWatcher

class ChildEditFragment :
    CommonFragment(R.layout.fragment_child_edit) {

    /**
     * Binding for fragment_child_edit, created by FragmentViewBindingDelegate for this fragment.
     * The form fields, the save button, the avatar widget and the scroll root are all reached
     * through it.
     */
    val viewBinding: FragmentChildEditBinding by FragmentViewBindingDelegate(FragmentChildEditBinding::class.java, this)

    /**
     * Koin view model. It receives SaveChildIntent, SendPhotoIntent and RemoveChildIntent, and
     * emits the screen state on viewState and one-off events on viewStateLiveData.
     */
    val viewModel: ChildEditViewModel by viewModel()

    val experimentVariantLocation: String? by bundleDelegate("experiment_variant_location")
    /**
     * Optional contact from the arguments. It goes to viewModel.initialize, and when adding, its
     * photoUri decides whether the photo analytics label is "from_contacts" or "manually".
     */
    val contact: Contact? by bundleDelegate("pl.fenlalia.gjd.CONTACT")
    /**
     * Optional id from the arguments, passed to viewModel.initialize in onViewCreated.
     */
    val childId: ChildId? by bundleDelegate("selectedLocalizableIdHolder")

    /**
     * Remote view configuration, built over a tag provider for this fragment. The handler below
     * reads it through `.value` on each access. It supplies the optional dialogs keyed
     * "childDeletionConfirmation", "childAdditionConfirmation" and
     * "childSelfAdditionConfirmation".
     */
    private val childRemoteViewConfig = remoteViewConfig(ChildEditViewTagProvider(this))
    val remoteViewConfigHandler: RemoteViewConfigHandler get() = childRemoteViewConfig.value
    /**
     * Injected with this fragment as its parameter, then handed to the avatar widget in
     * onViewCreated.
     */
    private val switchPhotoHelper: SwitchPhotoHelper by inject { parametersOf(this) }
    /**
     * Preferences resolved from the user scope; save() sets childAdded on them after a successful
     * add.
     */
    private val userSession: AppPreferences by injectFromUserScope()
    private val avatarProvider: LocalizableAvatarProvider by inject()
    private val confirmDecisionDialog: ConfirmDecisionDialog by inject()
    /**
     * Kept as a Lazy so the parameter block, and with it requireContext(), runs only when the
     * value is first read. That read must happen while the fragment is attached.
     */
    val contextHelper: Lazy<SmsIntentSender> = inject { parametersOf(requireContext()) }
    /**
     * Its children list feeds the duplicate-name check, the childAdded rules in save() and the
     * restoring of `child` after recreation.
     */
    val childRepository: LocalizableRepository by inject()
    /**
     * Drops the child from the local data once RequestCompleted arrives.
     */
    private val childRepositoryUpdater: LocalizableChanger by inject()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created. The callback is empty, so any returned result
     * is ignored.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Delegated property: each assignment in handleViewState passes the avatar widget state to
     * ChildAvatarStateObserver. The lifecycle observer is added at construction, so it follows the
     * whole fragment lifecycle.
     */
    private var avatarWidgetObservable by ChildAvatarStateObserver(null, this).also {
        lifecycle.addObserver(
            FragmentLifecycleObserver(it, this)
        )
    }

    /**
     * Same pattern as the avatar observer, for the rest of the screen's state.
     */
    private var screenObservable by ChildEditStateObserver(null, this).also {
        lifecycle.addObserver(
            FragmentLifecycleObserver(it, this)
        )
    }

    /**
     * Gates submitForm. When false, name and phone are neither validated nor sent, and only a
     * pending photo upload or a plain finish can happen.
     */
    var phoneFieldEnabled = false

    /**
     * Non-null means edit mode. After recreation it is looked up again by the id saved in
     * onSaveInstanceState.
     */
    var child: Child? = null
    var deviceList: String? = null

    /** The child's number, which the screen state sets when an existing child is loaded. */
    var experimentVariant: String? = null

    /** A number that shows the operators' exception note when typed (OperatorExceptionNumberWatcher); none is set. */
    var operatorExceptionNumber: String? = null

    /**
     * Latest photo URI pushed by the avatar widget. Non-null means a picked photo has not been
     * uploaded yet. It is cleared on AvatarUploadedEvent.
     */
    private var avatarUri: Uri? = null

    /**
     * Sets the activity result without finishing. For a new screen with child null, the extra is
     * 0L and the code is RESULT_CHILD_ADDED (-26). With a loaded child whose id is 7, it is 7 and
     * RESULT_CHILD_EDITED (-11).
     */
    private fun resultIntent() {
        val intent = Intent().apply {
            putExtra("pl.fenlalia.gjd.IntentExtras.ID", child?.id ?: 0L)
        }
        requireActivity().setResult(if (isEditMode) RESULT_CHILD_EDITED else RESULT_CHILD_ADDED, intent)
    }

    /**
     * Recomputed on every read, so it turns true as soon as `child` is assigned.
     */
    val isEditMode get() = child != null

    /**
     * Each assignment goes through a delegate, so setting the two fields is how the state reaches
     * the avatar widget and the screen views.
     */
    private fun handleViewState(state: ChildEditScreenViewState) {
        avatarWidgetObservable = state.avatarWidgetViewState
        screenObservable = state.screenViewState
    }

    /**
     * Receives the view model's events. Types not matched below are ignored.
     */
    private fun handleEvent(event: Any) {
        when (event) {
            // Shows a toast, drops the child locally, then sets the activity result and finishes.
            RequestCompleted -> {
                val context = requireContext()
                Toast.makeText(context, HtmlUtils.fromHtml(context.getString(R.string.settings_saved)).toString(), Toast.LENGTH_SHORT).show()

                // The child is dropped from the local cache only after the removal event.
                child?.let { childRepositoryUpdater.removeLocalizable(it) }

                // Unlike resultIntent(), the id is not defaulted to 0, and the result code tells
                // the caller not to refresh its map.
                val intent = Intent().apply {
                    putExtra("pl.fenlalia.gjd.IntentExtras.ID", child?.id)
                }
                requireActivity().setResult(RESULT_CHILD_EDITED_NO_REFRESH_ON_MAP, intent)
                requireActivity().finish()
            }
            is ChildSavingErrorEvent -> {
                // submitForm() clears the save listener before sending, so each handled status
                // below attaches it again to let the user retry.
                when (event.errorStatus) {
                    // Duplicate child: the name field shows the error and the form stays open.
                    ChildEditionStatus.CHILD_EDITION_STATUS_CHILD_EXISTS -> {
                        AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "submission_error", "child_exists"))
                        viewBinding.childProfileNameLayout.apply {
                            error = getString(R.string.settings_child_exists)
                            isErrorEnabled = true
                        }
                        viewBinding.childProfileSave.setOnClickListener { submitForm() }
                    }
                    ChildEditionStatus.CHILD_EDITION_STATUS_WRONG_OPERATOR -> {
                        AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "submission_error", "wrong_operator"))
                        viewBinding.childProfileNameLayout.apply {
                            error = getString(R.string.settings_child_not_in_network)
                            isErrorEnabled = true
                        }
                        viewBinding.childProfileSave.setOnClickListener { submitForm() }
                    }
                    // The number belongs to a smart watch: AddNewDeviceActivity is opened with the
                    // typed name, and this screen stays open underneath.
                    ChildEditionStatus.CHILD_EDITION_STATUS_SMART_WATCH_NUMBER -> {
                        AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "submission_error", "smart_watch_number"))
                        val intent = Intent(requireContext(), AddNewDeviceActivity::class.java).apply {
                            putExtra("pl.fenlalia.gjd.IntentExtras.NAME", viewBinding.childProfileName.text.toString())
                        }
                        startActivity(intent)
                        viewBinding.childProfileSave.setOnClickListener { submitForm() }
                    }
                    else -> Unit
                }
            }
            // Shows a non-cancelable top-up dialog through DialogUtils; the screen itself is left
            // as it is.
            TopUpRequiredEvent -> {
                DialogUtils.showDialog(
                    requireActivity(),
                    null,
                    requireContext().getString(R.string.top_up_text),
                    false
                )
            }
            is AvatarUploadedEvent -> {
                // Cleared first, so that the save() call below takes its no-photo branch and
                // finishes instead of uploading the same photo again.
                avatarUri = null

                if (isEditMode) {
                    // In edit mode, the label is "change" when a cached bitmap exists for the
                    // child and "add" otherwise.
                    val isAvatarChanged = child?.let { avatarProvider.loadCachedBitmap(it) } != null
                    AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "edit_photo", if (isAvatarChanged) "change" else "add"))
                } else {
                    val isAvatarFromContacts = contact?.photoUri != null
                    AnalyticsTracker.trackEvent(
                        ActionAnalyticsEvent(
                            "ChildEditActivity",
                            "add_photo",
                            if (isAvatarFromContacts) "from_contacts" else "manually"
                        )
                    )
                }

                // After an edit, the upload is the last step, so the result is set and the
                // activity closes. After an add, save() runs again and records the add.
                if (isEditMode) {
                    resultIntent()
                    requireActivity().finish()
                } else {
                    save()
                }
            }
            else -> Unit
        }
    }

    /**
     * Runs in two passes when a photo is pending. The first pass only sends SendPhotoIntent and
     * returns. The second pass, reached from AvatarUploadedEvent with avatarUri null, records
     * success, sets the result and finishes.
     */
    fun save() {
        if (avatarUri != null) {
            AnalyticsTracker.trackEvent(
                ActionAnalyticsEvent(
                    "ChildEditActivity",
                    "changes_saved",
                    if (isEditMode) "edit_data_photo" else "new_data_photo"
                )
            )
            avatarUri?.let {
                // openInputStream can return null. In that case nothing is sent and the screen
                // stays open.
                val inputStream = requireContext().contentResolver.openInputStream(it)
                if (inputStream != null) {
                    viewModel.processIntent(SendPhotoIntent(it, inputStream))
                }
            }

        } else {
            if (isEditMode) {
                Toast.makeText(requireContext(), getString(R.string.child_saved), Toast.LENGTH_SHORT).show()
                AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "changes_saved", "edit_success"))
            } else {
                AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "changes_saved", "addition_success"))
                // childAdded is set at the first matching rule. Example: with one child in the
                // repository, it is set. With two children where the first has the user's own
                // msisdn, it is set. Otherwise it is set only when the repository has no trackers.
                when {
                    childRepository.children.size == 1 -> {
                        userSession.childAdded = true
                    }
                    childRepository.children.size == 2 &&
                        childRepository.children[0].msisdn ==
                        GJDApplication.instance.dataHolder.userMsisdn -> {
                        userSession.childAdded = true
                    }
                    childRepository.trackers.isEmpty() -> {
                        userSession.childAdded = true
                    }
                }
            }

            resultIntent()
            requireActivity().finish()
        }
    }

    /**
     * Negative codes, distinct from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
     * can tell an edit, an add and a removal apart.
     */
    companion object {
        const val RESULT_CHILD_EDITED = -11
        const val RESULT_CHILD_ADDED = -26
        const val RESULT_CHILD_EDITED_NO_REFRESH_ON_MAP = -24
    }

    /**
     * Returns all messages joined together, so an empty string means the name is valid. Every
     * failing rule also calls showNameError, so the field keeps the last message. Example: in add
     * mode, a name equal to that of two existing children appends the duplicate message twice,
     * each time after a next_line separator.
     */
    fun validateName(name: String): String {
        val validationErrors = StringBuilder()

        if (name.isEmpty()) {
            getString(R.string.validation_name_empty).also { errorMessage ->
                validationErrors.append(errorMessage)
                showNameError(errorMessage)
            }
        } else {
            if (!InputValidator.isValidShortText(name)) {
                getString(R.string.validation_name_long).also {
                    validationErrors.append(it)
                    showNameError(it)
                }
            }
        }
        // Runs even after the empty or too-long checks, so one name can collect several messages.
        if (!InputValidator.isValidName(name, false)) {
            getString(R.string.validation_name_invalid).also {
                validationErrors.append(it)
                showNameError(it)
            }
        }
        if (!isEditMode) {
            // Exact, case-sensitive comparison, checked only when adding. An edit keeps its own
            // name without a clash.
            for (child in childRepository.children) {
                if (child.name == name) {
                    getString(R.string.validation_already_have_child, name).also {
                        if (validationErrors.isNotEmpty()) {
                            validationErrors.append(getString(R.string.next_line))
                        }
                        validationErrors.append(it)
                        showNameError(it)
                    }
                }
            }
        }
        return validationErrors.toString()
    }

    /**
     * Sends one analytics event per call, so a single validation can send several of them.
     */
    private fun showNameError(it: String?) {
        AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "invalid_value", "child_name"))
        viewBinding.childProfileNameLayout.apply {
            error = it
            isErrorEnabled = true
        }
    }

    /**
     * The first callback removes the remove item when not in edit mode. The second returns true
     * only for the remove item, after showing the matching dialog.
     */
    private fun setupOptionsMenu() {
        addMenuProvider(
            R.menu.menu_remove,
            { menu ->
                if (!isEditMode) menu.removeItem(R.id.remove)
            },
            { menuItem ->
                if (menuItem.itemId == R.id.remove) {
                    child?.let {
                        // The user's own phone gets the ConfirmDecisionDialog variant, without
                        // remote config.
                        if (it.isMyPhone()) {
                            showMyPhoneRemoveDialog()
                        } else {
                            val name = it.name
                            val msisdn = it.msisdn
                            val message = getString(
                                R.string.remove_child_message,
                                name,
                                getString(R.string.app_name)
                            )
                            val submitText = getString(R.string.delete_child_from_device)
                            val cancelText = getString(R.string.cancel)

                            // May be null when no remote dialog is configured for the key. When
                            // present, its message is filled with the child's name and msisdn
                            // before it is shown.
                            val remoteConfigDialog = remoteViewConfigHandler.getRemoteConfigDialogOrNull("childDeletionConfirmation")
                            remoteConfigDialog?.formatMessage(name, msisdn)

                            DialogUtils.createConfigDialog(
                                requireActivity(),
                                null,
                                message,
                                submitText,
                                cancelText,
                                // Both buttons report here; only the positive one removes
                                { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) viewModel.processIntent(RemoveChildIntent.INSTANCE) },
                                remoteConfigDialog
                            )
                        }
                    }
                    true
                } else {
                    false
                }
            }
        )
    }

    /**
     * Confirming sends the same RemoveChildIntent as the standard dialog; the result arrives later
     * as RequestCompleted.
     */
    private fun showMyPhoneRemoveDialog() {
        confirmDecisionDialog.create(
            requireContext(),
            ConfirmDecisionDialogData(
                getString(R.string.child_edit_remove_title),
                getString(R.string.child_edit_remove_message),
                getString(R.string.child_edit_remove_confirm),
                getString(R.string.child_edit_remove_cancel)
            ),
            { viewModel.processIntent(RemoveChildIntent.INSTANCE) }
        ).show()
    }

    /**
     * Takes one of three paths: full validation and save when the phone field is enabled, a
     * photo-only upload when editing with a picked photo, or a plain finish.
     */
    fun submitForm() {

        if (phoneFieldEnabled) {
            val name = viewBinding.childProfileName.text.toString().trim()
            // Only spaces are removed: "600 100 200" becomes "600100200". Other characters stay
            // and are judged by isValidPhone.
            val phoneNumberWithoutSpaces = viewBinding.childProfilePhone.text.toString().replace(" ", "")

            val validationErrors = StringBuilder()
            validateName(name).let {
                validationErrors.append(it)
            }

            // Phone errors are collected in their own builder, then appended after the name
            // errors. An empty phone and an invalid format are mutually exclusive here.
            StringBuilder().also { validationError ->
                if (TextUtils.isEmpty(phoneNumberWithoutSpaces)) {
                    getString(R.string.enter_phone).also { errorMessage ->
                        if (validationError.isNotEmpty()) {
                            validationError.append(getString(R.string.next_line))
                        }
                        validationError.append(errorMessage)
                        viewBinding.childProfilePhoneLayout.apply {
                            error = errorMessage
                            isErrorEnabled = true
                        }
                    }
                    AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "invalid_value", "msisdn"))
                } else if (!InputValidator.isValidPhone(phoneNumberWithoutSpaces)) {
                    getString(R.string.validation_invalid_phone_number).also { errorMessage ->
                        if (validationError.isNotEmpty()) {
                            validationError.append(getString(R.string.next_line))
                        }
                        validationError.append(errorMessage)
                        viewBinding.childProfilePhoneLayout.apply {
                            error = errorMessage
                            isErrorEnabled = true
                        }
                    }
                    AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "invalid_value", "msisdn"))
                }
                validationErrors.append(validationError)
            }

            // Clearing the save listener blocks a second submission while the request is in
            // flight. It is attached again by the saving error branches or by recreating the
            // view.
            val submit = {
                viewBinding.childProfileSave.setOnClickListener(null)
                viewModel.processIntent(SaveChildIntent(name, phoneNumberWithoutSpaces))
            }

            // Any error message blocks sending. Editing sends at once, while adding asks for
            // confirmation first.
            if (validationErrors.isEmpty()) {
                if (isEditMode) {
                    submit()
                } else {
                    // Exact string comparison of the cleaned number with the user's own msisdn.
                    val confirmSelfAdd = phoneNumberWithoutSpaces == GJDApplication.instance.dataHolder.userMsisdn
                    // When GalveTro is available, adding one's own number is redirected to its
                    // settings instead of being saved.
                    if (VariantFeatures.isGalveTroAvailable() && confirmSelfAdd) {
                        showGoToGalveTroDialog()
                    } else {
                        val message: String
                        val submitText: String
                        val cancelText: String

                        if (confirmSelfAdd) {
                            message = getString(R.string.confirm_child_self_addition_dialog_message, phoneNumberWithoutSpaces)
                            submitText = getString(R.string.confirm_child_self_addition_dialog_accept)
                            cancelText = getString(R.string.confirm_child_self_addition_dialog_cancel)
                        } else {
                            message = getString(R.string.child_addition_confirmation_title, phoneNumberWithoutSpaces)
                            submitText = getString(R.string.child_addition_confirmation_submit)
                            cancelText = getString(R.string.child_addition_confirmation_cancel)
                        }

                        // Chosen by the same self-add flag as the local texts. A found dialog gets
                        // the cleaned number via formatMessage.
                        val remoteConfigDialog: RemoteConfigDialog? = if (confirmSelfAdd) {
                            remoteViewConfigHandler.getRemoteConfigDialogOrNull("childSelfAdditionConfirmation")
                        } else {
                            remoteViewConfigHandler.getRemoteConfigDialogOrNull("childAdditionConfirmation")
                        }
                        remoteConfigDialog?.formatMessage(phoneNumberWithoutSpaces)

                        DialogUtils.createConfigDialog(
                            requireActivity(),
                            null,
                            HtmlUtils.fromHtml(message),
                            submitText,
                            cancelText,
                            { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) submit() },
                            remoteConfigDialog
                        )
                    }
                }
            } else {
                // The joined messages are shown at once. The fields already show their own errors
                // from the checks above.
                Toast.makeText(requireContext(), validationErrors.toString(), Toast.LENGTH_LONG).show()
            }

        } else if (avatarUri != null && isEditMode) {
            AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "changes_saved", "only_photo"))
            avatarUri?.let {
                val inputStream = requireContext().contentResolver.openInputStream(it)
                if (inputStream != null) {
                    viewModel.processIntent(SendPhotoIntent(it, inputStream))
                }
            }

        } else {
            // Nothing to send, so the activity finishes without setting a result here.
            AnalyticsTracker.trackEvent(ActionAnalyticsEvent("ChildEditActivity", "changes_saved", "nothing"))
            requireActivity().finish()
        }
    }

    /**
     * Confirming opens GalveTro settings. The dialog has only a title, a message and one button
     * label.
     */
    private fun showGoToGalveTroDialog() {
        requireContext().let { context ->
            confirmDecisionDialog.create(
                context,
                ConfirmDecisionDialogData(
                    context.getString(R.string.child_edit_own_number_title),
                    context.getString(R.string.child_edit_own_number_message),
                    context.getString(R.string.settings)
                ),
                { goToGalveTro(context) }
            ).show()
        }
    }

    /**
     * The settings screen is started first. resultIntent() then sets RESULT_CHILD_ADDED with id 0
     * when no child is loaded, and this activity finishes.
     */
    private fun goToGalveTro(context: Context) {

        Intent(context, GalveTroActivity::class.java).also {
            it.putExtra("galveTroDestinationArgs", StartDestination.SETTINGS)
            context.startActivity(it)
        }
        resultIntent()
        requireActivity().finish()
    }

    /**
     * Only the id is stored; onViewStateRestored uses it to find the child in the repository
     * again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        child?.let {
            outState.putLong("pl.fenlalia.gjd.IntentExtras.ID", it.id)
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed. initialize
     * then hands the arguments to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::handleEvent)

        viewModel.initialize(childId, contact)
        setupOptionsMenu()
        initView()

        // The widget gets its helper before observeAvatarUriChanges subscribes to the widget's URI
        // stream.
        viewBinding.childProfileAvatar.initialize(viewLifecycleOwner, switchPhotoHelper)

        observeAvatarUriChanges()
    }

    /**
     * Wires listeners and watchers onto the form, and reads isEditMode once for the button label.
     */
    private fun initView() {
        with(viewBinding) {
            // This is the listener that submitForm() clears and the saving error branches attach
            // again.
            childProfileSave.setOnClickListener {
                submitForm()
            }

            // The name and phone watchers each get this fragment, so they can act on its fields
            // and state.
            childProfileName.addTextChangedListener(ChildEditTextWatcher(this@ChildEditFragment))
            childProfilePhone.addTextChangedListener(ChildEditChangeWatcher(this@ChildEditFragment))

            // Scrolls the field's layout to the top of rootView on focus, so it stays visible
            // above the keyboard.
            childProfileName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    rootView.smoothScrollTo(0, childProfileNameLayout.top)
                }
            }
            childProfilePhone.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    rootView.smoothScrollTo(0, childProfilePhoneLayout.top)
                }
            }

            // Chosen once, when the view is created, from whether a child is loaded at that
            // moment.
            childProfileSave.text = if (isEditMode) getString(R.string.button_save) else getString(R.string.save_child)
            // Gets the binding and this fragment. It uses operatorExceptionNumber to show the
            // operators' exception note.
            childProfilePhone.addTextChangedListener(OperatorExceptionNumberWatcher(this, this@ChildEditFragment))

            childProfileName.apply {
                // Each field clears its own layout's error when edited, undoing showNameError and
                // the phone errors.
                addTextChangedListener(ClearErrorTextWatcher(childProfileNameLayout))
            }
            childProfilePhone.apply {
                addTextChangedListener(ClearErrorTextWatcher(childProfilePhoneLayout))
            }

            // Hides the hint and the avatar while the keyboard is shown
            ViewCompat.setOnApplyWindowInsetsListener(root) { v: View, insets: WindowInsetsCompat ->
                val isKeyboardOn = insets.isVisible(WindowInsetsCompat.Type.ime())
                // The keyboard is detected through the IME insets: GONE while it is visible,
                // VISIBLE otherwise.
                val childProfileSaveVisibility = if (isKeyboardOn) View.GONE else View.VISIBLE

                // Read-more appears only when adding and only if the view carries a tag; otherwise
                // it is always GONE.
                childProfileReadMore.visibility =
                    if (child == null && childProfileReadMore.tag != null)
                        childProfileSaveVisibility
                    else
                        View.GONE
                childProfileAvatar.visibility = childProfileSaveVisibility

                // Passes the insets on, so the default handling still applies to the root.
                ViewCompat.onApplyWindowInsets(v, insets)
            }
        }
    }

    /**
     * Each emitted URI overwrites avatarUri. The subscription is disposed on the fragment's
     * ON_DESTROY, not the view's.
     */
    private fun observeAvatarUriChanges() {
        viewBinding.childProfileAvatar
            .avatarUri
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { avatarUri = it }
    }

    /**
     * Bundle.getLong returns 0 when the key is absent, for example after an add with no child.
     * Then no child with id 0 is expected, and `child` stays null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            val id = it.getLong("pl.fenlalia.gjd.IntentExtras.ID")
            child = childRepository.children.firstOrNull { it.id == id }
        }
    }
}
