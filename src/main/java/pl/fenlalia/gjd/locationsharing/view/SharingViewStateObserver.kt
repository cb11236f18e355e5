/*
 * Acts as a property delegate that redraws a LocationSharingLinkFragment's bound views whenever a
 * new sharing view state is assigned. afterChange drops null and equal values, casts the rest to
 * SharingViewState and passes them to viewState. viewState branches on the state's type and, for
 * share states, on the sharing type's ordinal. Each branch shows, hides, fills and wires click
 * listeners on the fragment's binding, so the binding and localizable must be ready before a state
 * is set. Idle and unmatched states leave the views untouched.
 */
package pl.fenlalia.gjd.locationsharing.view

import app.locationsharing.link.LinkFragmentClickListener
import app.locationsharing.link.LinkMsisdnTextWatcher
import app.sharing.viewstate.UpdateSelectionViewState
import app.util.AppUtils
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.util3.indexOfFirstSelected
import app.util3.isTrackerSharing
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import sharing.presentation.IdleViewState
import sharing.presentation.SharingIsActiveViewState
import sharing.presentation.SharingViewState
import sharing.presentation.ShareViewState

/**
 * ObservableProperty calls afterChange only on assignment, so the initial value passed to the
 * constructor is never rendered.
 */
class SharingViewStateObserver(value: Any?, private val fragment : LocationSharingLinkFragment) : ObservableProperty<Any?>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Assigning null returns early, leaving the screen as it was.
        newValue?: return
        // Equality uses equals, so reassigning an equal state skips the redraw; any other non-null
        // value that is not a SharingViewState fails the cast with ClassCastException.
        if (oldValue != newValue ) {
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

                    // Ordinals 0 and 1 share this layout: the drop-down receives the current
                    // selection, the share button is enabled right away, and the input fields
                    // appear only for tracker sharing.
                    0, 1 -> fragment.binding.run {
                        noteText.show()
                        dropDownMenu.show()
                        dropDownMenu.setViewState( UpdateSelectionViewState(sharingAction) )
                        footerText.text = message
                        contentLayout.show()
                        // The second argument to LinkFragmentClickListener is 0 here and 1 in the
                        // phone-number branch.
                        contentLayout.setOnClickListener(LinkFragmentClickListener(fragment, 0))
                        spacer.show()
                        linkText.show()
                        linkText.text = fragment.getTrackerTypeName(fragment.localizable)
                        expirationTimeView.show()
                        expirationTimeView.isEnabled = true
                        // The selected index comes from indexOfFirstSelected over the same times
                        // list that the view is given next.
                        expirationTimeView.selectedItemIndex = indexOfFirstSelected(timesList)
                        expirationTimeView.listOfExpirationOption = timesList
                        inputLabel.setVisible(isTrackerSharing(sharingAction))
                        inputLayout.setVisible(isTrackerSharing(sharingAction))
                        captionText.hide()
                        divider.hide()
                        labelText.hide()
                        detailText.hide()
                        separator.hide()
                        button.show()
                        AppUtils.enableButton(button)
                        button.setOnClickListener(ShareActionClickListener(fragment, sharingAction, 0))
                    }

                    // Ordinal 2 starts with the share button disabled and always shows the input
                    // fields.
                    2 -> fragment.binding.run {
                        noteText.show()
                        dropDownMenu.show()
                        footerText.text = message
                        contentLayout.show()
                        contentLayout.setOnClickListener(LinkFragmentClickListener(fragment, 1))
                        spacer.show()
                        linkText.show()
                        linkText.text = fragment.getTrackerTypeName(fragment.localizable)
                        expirationTimeView.show()
                        expirationTimeView.isEnabled = true
                        expirationTimeView.selectedItemIndex = indexOfFirstSelected(timesList)
                        expirationTimeView.listOfExpirationOption = timesList
                        button.show()
                        AppUtils.disableButton(button)
                        button.setOnClickListener(ShareActionClickListener(fragment, sharingAction, 1))
                        inputLabel.show()
                        inputLayout.show()
                        // enable/disable button when text is changed
                        inputEditText.addTextChangedListener( LinkMsisdnTextWatcher(fragment, this) )
                        inputEditText.setText(sharingAction.subtitle)
                        captionText.hide()
                        divider.hide()
                        labelText.hide()
                        detailText.hide()
                        separator.hide()
                    }

                    else -> {
                        // empty
                    }

                }

            }

            is SharingIsActiveViewState -> fragment.binding.run {

                // An active share hides the type picker and content area, leaving only the
                // expiration view and the link actions.
                noteText.hide()
                dropDownMenu.hide()
                contentLayout.hide()
                spacer.hide()

                val localizable = fragment.localizable

                linkText.show()
                // The description follows the localizable's runtime type; any other type gets an
                // empty string.
                linkText.text = when(localizable) {
                    is GpsTracker -> fragment.getString(R.string.share_location_link_description_tracker)
                    is Child -> fragment.getString(R.string.share_location_link_description_child)
                    else -> ""
                }

                val sharingAction = state.sharingAction
                expirationTimeView.show()
                expirationTimeView.selectedItemIndex = indexOfFirstSelected(sharingAction.times)
                // The expiration view is given the active link, and its listener comes from the
                // fragment's edit action for this state.
                expirationTimeView.setActiveShareLocationLink(state.selectedSharedLink)
                expirationTimeView.listener = fragment.editSharingTimeAction(state)

                val isSharingToTrackerSelected = isTrackerSharing( sharingAction )

                // With tracker sharing, the input rows are hidden and detailText offers copying
                // the link with index 0. Otherwise detailText offers creating a link with index 1,
                // and labelText and separator are shown.
                if (isSharingToTrackerSelected) {
                    inputLayout.hide()
                    inputLabel.hide()
                    labelText.hide()
                    separator.hide()
                    detailText.show()
                    detailText.text = fragment.getString(R.string.share_location_copy_link)
                    detailText.setOnClickListener(ShareLinkClickListener(fragment, state, 0))
                } else {
                    labelText.show()
                    detailText.show()
                    detailText.text = fragment.getString(R.string.share_location_create_link)
                    detailText.setOnClickListener(ShareLinkClickListener(fragment, state, 1))
                    separator.show()
                }

                divider.show()
                captionText.show()
                // captionText always gets index 2, so the three ShareLinkClickListener indexes 0,
                // 1 and 2 mark the action that was clicked.
                captionText.setOnClickListener(ShareLinkClickListener(fragment, state, 2))
                // The share button is hidden because an active share is managed through the link
                // actions above.
                button.hide()

            }

            else -> {
                // empty
            }
        }

    }

}
