package pl.fenlalia.gjd.locationsharing.view

import app.locationsharing.link.LinkFragmentClickListener
import app.locationsharing.link.LinkMsisdnTextWatcher
import app.sharing.viewstate.UpdateSelectionViewState
import app.util.disableButton
import app.util.enableButton
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.util3.indexOfFirstSelected
import app.util3.isTrackerSharing
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import sharing.presentation.IdleViewState
import sharing.presentation.SharingIsActiveViewState
import sharing.presentation.SharingViewState
import sharing.presentation.ShareViewState

class SharingViewStateObserver(value: Any?, private val fragment : LocationSharingLinkFragment) : ObservableProperty<Any?>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A null assignment is ignored, so the views keep showing the last non-null state.
        newValue?: return
        // An equal state skips rendering. Each pass through the third sharing type adds another
        // text watcher to msisdn, so skipping a repeat also avoids stacking watchers.
        if (oldValue != newValue ) {
            // Any non-null value that is not a SharingViewState throws ClassCastException here.
            viewState(fragment, newValue as SharingViewState)

        }
    }
    
    private fun viewState(fragment: LocationSharingLinkFragment, state: SharingViewState) {
        
        when(state) {

            IdleViewState -> {
                // nothing to show
            }

            is ShareViewState -> {

                val sharingAction = state.sharingAction

                val timesList = sharingAction.times
                val message = sharingAction.sharedLinkMessage

                // the first two sharing types share one layout, the third one asks for a phone number
                when(sharingAction.sharingType.ordinal) {

                    // Branches are picked by the sharing type's ordinal, so reordering that enum's
                    // constants changes which layout each type gets.
                    0, 1 -> fragment.binding.run {
                        shareLocationTypeText.show()
                        dropDownMenuWidget.show()
                        dropDownMenuWidget.viewState( UpdateSelectionViewState(sharingAction) )
                        shareLocationTypeMessage.text = message
                        shareLocationTypeMessageContainer.show()
                        shareLocationTypeMessageContainer.setOnClickListener(LinkFragmentClickListener(fragment, 0))
                        separatorCenter.show()
                        shareLocationLinkDescription.show()
                        shareLocationLinkDescription.text = fragment.getTrackerTypeName(fragment.localizable.value)
                        selectExpirationTimeView.show()
                        selectExpirationTimeView.isEnabled = true
                        selectExpirationTimeView.selectedItemIndex = indexOfFirstSelected(timesList)
                        selectExpirationTimeView.listOfExpirationOption = timesList
                        // The phone number fields show only for tracker sharing.
                        msisdnDescription.setVisible(isTrackerSharing(sharingAction))
                        msisdnInputLayout.setVisible(isTrackerSharing(sharingAction))
                        cancelLocationSharingLink.hide()
                        copyLinkBottomSeparator.hide()
                        shareLocationCopyLinkDescription.hide()
                        shareLocationCopyLinkButton.hide()
                        copyLinkTopSeparator.hide()
                        createLocationSharingLink.show()
                        // These types can create a link right away. The third type starts with the
                        // button disabled instead.
                        createLocationSharingLink.enableButton()
                        createLocationSharingLink.setOnClickListener(CreateLinkClickListener(fragment, sharingAction, 0))
                    }

                    2 -> fragment.binding.run {
                        shareLocationTypeText.show()
                        dropDownMenuWidget.show()
                        shareLocationTypeMessage.text = message
                        shareLocationTypeMessageContainer.show()
                        shareLocationTypeMessageContainer.setOnClickListener(LinkFragmentClickListener(fragment, 1))
                        separatorCenter.show()
                        shareLocationLinkDescription.show()
                        shareLocationLinkDescription.text = fragment.getTrackerTypeName(fragment.localizable.value)
                        selectExpirationTimeView.show()
                        selectExpirationTimeView.isEnabled = true
                        selectExpirationTimeView.selectedItemIndex = indexOfFirstSelected(timesList)
                        selectExpirationTimeView.listOfExpirationOption = timesList
                        createLocationSharingLink.show()
                        // Stays disabled until LinkMsisdnTextWatcher enables it from the typed
                        // number.
                        createLocationSharingLink.disableButton()
                        createLocationSharingLink.setOnClickListener(CreateLinkClickListener(fragment, sharingAction, 1))
                        msisdnDescription.show()
                        msisdnInputLayout.show()
                        // enable/disable button when text is changed
                        msisdn.addTextChangedListener( LinkMsisdnTextWatcher(fragment, this) )
                        // Set after the watcher is attached, so a prefilled number also updates
                        // the button state.
                        msisdn.setText(sharingAction.msisdn)
                        cancelLocationSharingLink.hide()
                        copyLinkBottomSeparator.hide()
                        shareLocationCopyLinkDescription.hide()
                        shareLocationCopyLinkButton.hide()
                        copyLinkTopSeparator.hide()
                    }

                    else -> {
                        // empty
                    }

                }

            }

            is SharingIsActiveViewState -> fragment.binding.run {

                shareLocationTypeText.hide()
                dropDownMenuWidget.hide()
                shareLocationTypeMessageContainer.hide()
                separatorCenter.hide()

                // A localizable that is neither GpsTracker nor Child leaves the description empty.
                val localizable = fragment.localizable.value

                shareLocationLinkDescription.show()
                shareLocationLinkDescription.text = when(localizable) {
                    is GpsTracker -> fragment.getString(2132018752)
                    is Child -> fragment.getString(2132018750)
                    else -> ""
                }

                val sharingAction = state.sharingAction
                selectExpirationTimeView.show()
                selectExpirationTimeView.selectedItemIndex = indexOfFirstSelected(sharingAction.times)
                selectExpirationTimeView.setActiveShareLocationLink(state.selectedSharedLink)
                // The listener holds this state, so a later state has to install its own listener.
                selectExpirationTimeView.setListener(SharingIsActiveListener(fragment, state) )

                val isSharingToTrackerSelected = isTrackerSharing( sharingAction )

                // Tracker sharing hides the phone number fields and the copy description. The
                // button then uses action 0, and other sharing uses action 1.
                if (isSharingToTrackerSelected) {
                    msisdnInputLayout.hide()
                    msisdnDescription.hide()
                    shareLocationCopyLinkDescription.hide()
                    copyLinkTopSeparator.hide()
                    shareLocationCopyLinkButton.show()
                    shareLocationCopyLinkButton.text = fragment.getString(2132018491)
                    shareLocationCopyLinkButton.setOnClickListener(ShareLinkClickListener(fragment, state, 0))
                } else {
                    shareLocationCopyLinkDescription.show()
                    shareLocationCopyLinkButton.show()
                    shareLocationCopyLinkButton.text = fragment.getString(2132019529)
                    shareLocationCopyLinkButton.setOnClickListener(ShareLinkClickListener(fragment, state, 1))
                    copyLinkTopSeparator.show()
                }

                copyLinkBottomSeparator.show()
                cancelLocationSharingLink.show()
                // Action 2 is reserved for cancelling, apart from the two copy-button actions.
                cancelLocationSharingLink.setOnClickListener(ShareLinkClickListener(fragment, state, 2))
                // Creating is hidden while a link is active. The share-type views return only when
                // a ShareViewState is rendered again.
                createLocationSharingLink.hide()

            }

            else -> {
                // empty
            }
        }

    }

}
