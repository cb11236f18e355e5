/*
 * Lets the user create, change and stop a location-sharing link for the one localizable whose id
 * comes in the navigation arguments. When the view is created, each view-state emission from the
 * view model is split across three delegated observers. A second stream of one-off events opens
 * the info dialog, the system share sheet or an SMS, or finishes the activity. User actions (the
 * message dialog, the expiration-time dialog, the drop-down sharing type and number confirmation)
 * become intents passed to viewModel.handleIntent. The footer text is the carrier for the custom
 * message and is read back whenever a link is created.
 */
package pl.fenlalia.gjd.locationsharing.view

import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uber.autodispose.AutoDispose
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import app.dialogs.SmsIntentSender
import app.core.AnalyticsTracker
import app.core.FragmentLifecycleObserver
import app.core.ShareUtils
import locationsharing.model.CreateShareLocationLink
import locationsharing.model.ShareLocationLinkEntity
import locationsharing.model.ShareLocationAction
import locationsharing.model.UpdateExpirationTimeShareLinkData
import locationsharing.model.ExpirationTimeShareLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.DialogShareLocationEditSharingTimeBinding
import pl.fenlalia.gjd.databinding.DialogShareLocationMessageBinding
import pl.fenlalia.gjd.databinding.FragmentLocationSharingLinkBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.locationsharing.viewmodel.LocationSharingLinkViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithContext
import sharing.presentation.ChangeSharingTypeIntent
import presentation.CloseScreenEvent
import presentation.IgnoredEvent
import presentation.ShowInfoDialogEvent
import sharing.presentation.CreateShareLocationIntent
import sharing.presentation.UpdateExpirationTimeForLocationLinkSharing
import sharing.presentation.SharingIsActiveViewState
import sharing.presentation.CancelShareLocationIntent
import sharing.presentation.ShowShareLocationLinkPopup
import sharing.presentation.StartSmsWithInvitationEvent
import localizable.LocalizableProvider
import io.reactivex.schedulers.Schedulers
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.util3.indexOfFirstSelected
import app.dialogs3.LocationMessageTextWatcher
import app.dialogs3.ShareLocationMessageDialogHolder
import app.dialogs3.ShareLocationTimeDialogHolder
import app.locationsharing.link.LocationSharingLinkFragmentArgs
import app.locationsharing.link.LinkSettingsObserver
import app.locationsharing.link.LinkStateObserver

/**
 * Receives its layout through the constructor, so the view is inflated by the base fragment and
 * the binding delegate only binds to it.
 */
class LocationSharingLinkFragment : ConfigurableFragment(R.layout.fragment_location_sharing_link) {
    private val navArgs by navArgs<LocationSharingLinkFragmentArgs>()
    val viewModel by viewModel<LocationSharingLinkViewModel>()

    private val bindingDelegate = FragmentViewBindingDelegate(
        FragmentLocationSharingLinkBinding::class.java,
        this
    )
    val binding: FragmentLocationSharingLinkBinding by bindingDelegate

    val sharingUtils = ShareUtils
    private val dialogPresenter: ShareLocationMessageDialogHolder by inject()
    private val editTimeDialogPresenter: ShareLocationTimeDialogHolder by inject()

    val navigator: SmsIntentSender by injectWithContext()

    private val linkProvider: LocalizableProvider by inject()

    /**
     * Looked up once on first access, by the id in the navigation arguments. If no localizable
     * matches, it stays null and shareLocation sends nothing.
     */
    val localizable: Localizable? by lazy {
        linkProvider.findLocalizableById(navArgs.locationSharingArgsHolder.localizableId)
    }


    /**
     * Each observer serves twice: as the delegate behind one of the properties below, and as a
     * lifecycle observer registered in init.
     */
    private val sharingHeaderObserver = LinkStateObserver(null, this);
    private val linkSettingsObserver = LinkSettingsObserver(null, this);
    private val sharingViewStateObserver = SharingViewStateObserver(null, this);

    /**
     * Assigning these properties goes through the observers' setters, which is how view-state
     * parts reach the screen.
     */
    private var sharingHeaderObservable by sharingHeaderObserver
    private var dropDownMenuObservable by linkSettingsObserver
    private var sharingDataObservable by sharingViewStateObserver

    /**
     * Registration happens in the constructor, so the observers are attached before the fragment
     * receives any lifecycle event.
     */
    init {
        lifecycle.addObserver(FragmentLifecycleObserver(sharingHeaderObserver, this))
        lifecycle.addObserver(FragmentLifecycleObserver(linkSettingsObserver, this))
        lifecycle.addObserver(FragmentLifecycleObserver(sharingViewStateObserver, this))
    }


    /**
     * Creates a link request from the localizable, the expiration time currently picked in the
     * view, the chosen action, the footer text (the custom message, or whatever default text the
     * footer shows) and an optional number. It reads the binding, so it must run while the view
     * exists.
     */
    fun shareLocation(action: ShareLocationAction, msisdn: String?) {
        localizable?.let {
            val config = CreateShareLocationLink(
                it,
                binding.expirationTimeView.getSelectedExpirationTimeShareLink(),
                action,
                binding.footerText.text.toString(),
                msisdn
            )
            viewModel.handleIntent(CreateShareLocationIntent(config))
        }
    }

    /**
     * A null localizable fails both type checks, so it gets the empty string just like any other
     * localizable type.
     */
    fun getTrackerTypeName(localizable: Localizable?): String {
        return when {
            localizable is GpsTracker -> {
                getString(R.string.txt_tracker)
            }
            localizable is Child -> {
                getString(R.string.txt_child)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A fresh dialog binding is inflated on every call and stored on the shared presenter,
     * replacing the previous one. The text watcher is therefore attached to the new input each
     * time.
     */
    fun showShareLocationMessageDialog() {
        val presenter = dialogPresenter
        val context = requireContext()
        val tag = binding.footerText.tag
        val text = binding.footerText.text
        presenter.binding = DialogShareLocationMessageBinding.inflate(LayoutInflater.from(context))
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(presenter.binding.root)
        val dialog = builder.create()
        presenter.binding.messageInput.addTextChangedListener(LocationMessageTextWatcher(presenter, context))
        // A message entered earlier is kept in the footer's tag; otherwise the footer text is only a hint
        if (tag is CharSequence) {
            // setText is used for a saved message so it can be edited. The hint only shows the
            // footer text while the input stays empty.
            presenter.binding.messageInput.setText(tag)
        } else {
            presenter.binding.messageInput.hint = text
        }
        presenter.binding.sendButton.setOnClickListener {
            val message = presenter.binding.messageInput.text.toString()
            // An empty message leaves the footer's current text and tag unchanged.
            if (message.isNotEmpty()) {
                // The tag is set together with the text so that the next dialog opening fills in
                // this message instead of only hinting it.
                binding.footerText.tag = message
                binding.footerText.text = message
            }
            // Dismissing without pressing send changes nothing on the footer.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds a dialog listing the expiration times offered by the active sharing action. Only the
     * confirm button sends an update; closing the dialog any other way sends no intent.
     */
    fun showShareLocationEditSharingTimeDialog(activeViewState: SharingIsActiveViewState) {
        val presenter = editTimeDialogPresenter
        val context = requireContext()
        val list = activeViewState.sharingAction.times
        val listener: (ExpirationTimeShareLink) -> Unit = { timeLink ->
            viewModel.handleIntent(UpdateExpirationTimeForLocationLinkSharing(UpdateExpirationTimeShareLinkData(activeViewState.selectedSharedLink.id, timeLink)))
        }
        presenter.binding = DialogShareLocationEditSharingTimeBinding.inflate(LayoutInflater.from(context))
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(presenter.binding.root)
        val dialog = builder.create()
        // The preselected index is set from the first time marked as selected in the same list.
        presenter.binding.expirationTimeView.selectedItemIndex = indexOfFirstSelected(list)
        presenter.binding.expirationTimeView.listOfExpirationOption = list
        presenter.binding.confirmButton.setOnClickListener {
            listener(presenter.binding.expirationTimeView.getSelectedExpirationTimeShareLink())
            dialog.dismiss()
        }
        dialog.show()
    }

    // Opens the dialog for changing the expiration time of an active sharing
    fun editSharingTimeAction(activeViewState: SharingIsActiveViewState): () -> Unit = {
        showShareLocationEditSharingTimeDialog(activeViewState)
    }

    // Asks the view model to stop the given sharing
    fun stopSharingAction(sharedLink: ShareLocationLinkEntity): () -> Unit = {
        viewModel.handleIntent(CancelShareLocationIntent(sharedLink))
    }

    // Shares the location to the confirmed number and clears the number input
    fun confirmNumberAction(sharingType: ShareLocationAction, msisdn: String?): () -> Unit = {
        shareLocation(sharingType, msisdn)
        binding.inputEditText.text?.clear()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle);
        // Each emission reassigns all three properties, even when only one part of the view state
        // changed.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            sharingHeaderObservable = viewState.headerViewState
            dropDownMenuObservable = viewState.dropDownMenuViewState
            sharingDataObservable = viewState.sharingViewState
        }

        // Handles one-off events. Only the listed event types are handled.
        viewModel.viewState3.observe(viewLifecycleOwner) { event ->
                when (event) {
                    IgnoredEvent -> {
                        // nothing to do
                    }
                    ShowInfoDialogEvent -> {
                        DialogUtils.showDialog(activity, null, getString(R.string.txt_location_sharing_info_text), true)
                    }

                    is ShowShareLocationLinkPopup -> {
                        // The link's message text goes to the system share sheet, and the share is
                        // then logged to analytics.
                        sharingUtils.shareText(requireContext(), event.shareLocationLinkEntity.message)
                        AnalyticsTracker.logEvent(null, "LocationSharingLink", "location_link_shared", null)
                    }

                    is StartSmsWithInvitationEvent -> {
                        // With no number in the event, no SMS is started.
                        event.msisdn?.let { msisdn ->
                            navigator.sendSmsTo(msisdn, event.message, false)
                        }
                    }

                    CloseScreenEvent -> {
                        // The result code is set before finishing so that it is delivered to the
                        // activity that started this one.
                        activity?.setResult(-10008)
                        activity?.finish()
                    }
                }
            }

        // Loading from the arguments starts only after both LiveData observers are attached.
        viewModel.loadFromArguments(navArgs.locationSharingArgsHolder);

        // Disposed at the view's ON_DESTROY, and intents are sent on
        // the main thread. After an error the stream ends and later selections are no longer
        // forwarded.
        binding.dropDownMenu.selectedItem
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ item: ShareLocationAction ->
                viewModel.handleIntent(ChangeSharingTypeIntent(item))
            }, { e: Throwable ->
                AppLogger.logError(this, "dropDownMenuWidget selectedItem failed", e)
            })
    }
}
