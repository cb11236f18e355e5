/*
 * Runs the photo step of adding a tracker, where the user takes a picture with the camera or picks
 * one from the gallery after a storage permission request. The Compose screen is built from a
 * remote configuration. Once the view exists, the fragment observes three LiveData streams: the
 * view model's view state, its one-off results, and the events of the progress bar shared with the
 * activity. A chosen photo arrives through the helper's subject and is opened as an input stream.
 * It is then sent to the view model as an update intent, whose results lead to a confirm dialog, a
 * fixed navigation action or an error dialog, with the shared progress bar updated to match.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import com.uber.autodispose.AutoDispose
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.providers.AppDataHolder
import app.core.AppVariantChecks
import app.core.GalleryPermissionCallbacks
import app.core.SwitchPhotoFailed
import app.core.SwitchPhotoSuccessful
import app.core.bindLazyInit
import contactsdialog.AddContactsDialogHelper
import infodialog.InfoDialog
import app.device.NavigationHolder
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import common.RemoteConfigHolder
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.schedulers.Schedulers
import app.screenconfig.AddTrackerPhotoScreenConfig
import app.tracker.ui.AddContactsDialogActions
import app.tracker.ui.NextPageLoadingProperty
import app.tracker.ui.ToSimpleConfirmDialogFragmentDirections
import addnewdevice.state.AddMoreContactsState
import addnewdevice.state.SavePhotoIntent
import addnewdevice.Done
import addnewdevice.state.DataLoadedViewState2
import addnewdevice.ContactsSaved
import addnewdevice.state.PhotoFileData
import addnewdevice.SavePhotoError
import addnewdevice.state.UpdatePhotoIntent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.view.AddTrackerPhotoScreen
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerPhotoEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerPhotoViewModel
import addnewdevice.state.AddTrackerPhotoViewState
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.SwitchPhotoHelper
import app.core.SwitchPhotoResult
import pl.fenlalia.gjd.utils.setComposeContent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

class AddTrackerPhotoFragment : ConfigurableFragment(), AndroidScopeComponent {
    /**
     * Koin scope tied to this fragment's lifecycle, which AndroidScopeComponent requires for
     * scoped definitions.
     */
    override val scope: Scope by fragmentScope()
    private val viewModel: AddTrackerPhotoViewModel by viewModel()
    /**
     * Shared with the hosting activity, so the intents sent here change the progress bar that
     * other screens of the same activity also see.
     */
    val progressBarViewModel: NextPageProgressBarViewModel by activityViewModel()
    /**
     * The fragment itself is passed to the helper's factory. The field is held as a Lazy rather
     * than delegated so that init can hand over the Lazy object itself.
     */
    private val switchPhotoHelper: Lazy<SwitchPhotoHelper> = inject { parametersOf(this) }

    init {
        // Only the Lazy is passed, so the helper is not built during construction.
        lifecycle.bindLazyInit(Lifecycle.Event.ON_CREATE, switchPhotoHelper)
    }

    private val screenConfigReader: RemoteConfigHolder by inject()
    private val navigationHelper: NavigationHolder by inject()
    private val dialogHelper: AddContactsDialogHelper by inject()
    private val confirmDialogHelper: InfoDialog by inject()
    private val photoRepository: AppDataHolder by inject()
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Writes go through NextPageLoadingProperty together with this fragment. The starting value is
     * false.
     */
    private var dataLoadedObservable: Boolean by NextPageLoadingProperty(false, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return setComposeContent {
            val currentContext = requireContext()
            // The remote value is parsed with Gson. When parsing yields null, a fallback is built
            // from string resources, and the title resource fills both the first and third fields.
            val config = screenConfigReader.gson.fromJson(
                screenConfigReader.firebaseRemoteConfig.getString("AddTrackerPhotoScreenConfig"),
                AddTrackerPhotoScreenConfig::class.java
            ) ?: AddTrackerPhotoScreenConfig(
                currentContext.getString(R.string.take_photo_title),
                currentContext.getString(R.string.take_photo_info_text),
                currentContext.getString(R.string.take_photo_title)
            )
            // The two lambdas are the screen's camera action and gallery action, in that order.
            AddTrackerPhotoScreen(
                config,
                viewModel,
                {
                    // Reading value builds the helper here if no earlier access has done so.
                    switchPhotoHelper.value.launchCamera()
                },
                {
                    val helper = switchPhotoHelper.value
                    // Android 13+ grants image access through the media-specific permission
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        "android.permission.READ_MEDIA_IMAGES"
                    } else {
                        "android.permission.READ_EXTERNAL_STORAGE"
                    }
                    // The callbacks receive the same helper instance, so a granted permission is
                    // handled by the object that owns the photo subject.
                    helper.permissionManager.requestSinglePermission(permission, GalleryPermissionCallbacks(helper), null)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
        progressBarViewModel.events.observe(viewLifecycleOwner) {
            handleProgressbarEvent(it)
        }
        viewModel.result.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        // Registered before the subscription below, so the helper's state provider is in place
        // before any photo result is handled.
        switchPhotoHelper.value.registerStateProvider()
        // The photo result is produced on the background scheduler and handled on the main thread,
        // because onPhotoSwitchResult touches the context and the view model. The subscription is
        // disposed at the view's ON_DESTROY.
        switchPhotoHelper.value.switchPhotoSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { onPhotoSwitchResult(SwitchPhotoSuccessful(it)) }
        // LiveData delivers its stored state only after the view lifecycle has started, which is
        // after this line. A cached DataLoadedViewState2 therefore still sets this back to true.
        dataLoadedObservable = false
    }

    private fun handleViewState(state: AddTrackerPhotoViewState) {
        // True only for DataLoadedViewState2. Every other screen state sets it to false.
        dataLoadedObservable = state.screenViewState is DataLoadedViewState2
        // Checked on each emission. After the view is recreated, LiveData redelivers the last
        // state to the new observer, so an AddMoreContactsState still held can open the dialog
        // again.
        if (state.screenViewState is AddMoreContactsState && !AppVariantChecks.petEnabled) {
            dialogHelper.showAddMoreContactsDialog(
                activity = requireActivity(),
                dialogActions = AddContactsDialogActions(this),
            )
        }
    }

    private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
        when (event) {
            BackPressedEvent -> {
                // The progress state is cleared before the save intent is sent, so the bar already
                // reflects the change while the view model handles saving.
                progressBarViewModel.handleIntent(ProgressState(false, false))
                viewModel.handleIntent(SavePhotoIntent)
            }
            ContinueEvent -> {
            }
            FinishEvent -> {
            }
        }
    }

    private fun handleEvent(event: AddTrackerPhotoEvent) {
        when (event) {
            ContactsSaved -> {
                // The progress state is set to true/true before navigating to the confirmation
                // dialog that reports the tracker as registered.
                progressBarViewModel.handleIntent(ProgressState(true, true))
                navigationHelper.navController.navigate(
                    ToSimpleConfirmDialogFragmentDirections(
                        SimpleConfirmDialogData(
                            message = getString(R.string.tracker_registered_successfully_now_try_to_turn_it_on),
                            confirmText = getString(R.string.ok_text),
                        )
                    )
                )
            }
            Done -> {
                // Progress is reset first, so the shared bar does not keep this flow's step after
                // leaving the screen by the fixed action.
                progressBarViewModel.handleIntent(ResetProgressEvent)
                navigationHelper.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_addTrackerPhotoFragment_to_listOfChartsFragment)
                )
            }
            SavePhotoError -> {
                // The failure only shows a dialog. The fragment stays on this screen and the
                // progress bar is left unchanged.
                confirmDialogHelper.showSimpleConfirmDialog(
                    requireActivity(),
                    SimpleConfirmDialogData(
                        message = getString(R.string.info_could_not_add_tracker),
                        confirmText = getString(R.string.ok_text),
                    )
                )
            }
        }
    }

    /**
     * In this fragment, the only caller is the subject subscription, which always wraps the URI as
     * SwitchPhotoSuccessful.
     */
    private fun onPhotoSwitchResult(photoResult: SwitchPhotoResult) {
        when (photoResult) {
            is SwitchPhotoSuccessful -> {
                // openInputStream can return null, and in that case no intent is sent. An opened
                // stream is passed to the view model inside PhotoFileData and is not closed here.
                requireContext().contentResolver.openInputStream(photoResult.photoFileUri)?.let {
                    viewModel.handleIntent(
                        UpdatePhotoIntent(
                            PhotoFileData(
                                fileUri = photoResult.photoFileUri,
                                inputStream = it
                            )
                        )
                    )
                }
            }
            is SwitchPhotoFailed -> {
            }
        }
    }
}
