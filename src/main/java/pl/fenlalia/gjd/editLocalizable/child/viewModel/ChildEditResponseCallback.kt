/*
 * Applies the server's answer to a child edit request to ChildEditViewModel. A success finds or
 * creates the local Child, writes the submitted name and msisdn into it, and publishes a saved
 * screen state. Three known failure statuses become a one-off ChildSavingErrorEvent. Because it
 * works on the view model's internal members, it must be built with the same name and msisdn that
 * went into the request.
 */
package pl.fenlalia.gjd.editLocalizable.child.viewModel

import app.childedit2.ChildDataSavedViewState
import app.childedit2.ChildEditScreenViewState
import app.childedit2.ChildSavingErrorEvent
import network.api.ResponseHandler
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse.ChildEditionStatus
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_CHILD_EXISTS
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_OK
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_SMART_WATCH_NUMBER
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse.ChildEditionStatus.CHILD_EDITION_STATUS_WRONG_OPERATOR

class ChildEditResponseCallback(private val viewModel: ChildEditViewModel,
                                private val name: String,
                                private val msisdn: String) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse?) {
        // A null response ends here, while a non-null response of any other type throws on the
        // cast.
        val editResponse = response as ChildEditResponse? ?: return
        // The answer's status code is the status's ordinal
        val status = ChildEditionStatus.values()[editResponse.statusCode]
        // An index outside the enum's range throws before this when is reached, and statuses not
        // listed below are ignored.
        when (status) {
            CHILD_EDITION_STATUS_OK -> {
                viewModel.run {
                    // childId must be non-null here or !! throws. A child not known locally is
                    // built from the submitted values and added through localizableChanger, while
                    // a known child is updated in place.
                    child = localizableProvider.findChildById(editResponse.childId!!)
                    var chld = child
                    if(chld == null){
                        chld = Child(_id = editResponse.childId!!, name = name, msisdn = msisdn)
                        localizableChanger.addLocalizable(chld)
                        child = chld
                    }
                    else{
                        chld.name = name
                        child?.msisdn = msisdn
                    }
                    child?.let{
                        // Carries avatarWidgetViewState over unchanged and shows the saved child
                        // with editResponse.childName from the server, not the name that was
                        // submitted.
                        setViewState {
                            ChildEditScreenViewState(
                                avatarWidgetViewState = avatarWidgetViewState,
                                screenViewState = ChildDataSavedViewState(it, editResponse.childName)
                            )
                        }
                    }
                }
            }
            CHILD_EDITION_STATUS_CHILD_EXISTS,
            CHILD_EDITION_STATUS_WRONG_OPERATOR,
            CHILD_EDITION_STATUS_SMART_WATCH_NUMBER -> {
                viewModel.run {
                    // The status travels inside the event, so the screen can tell the three
                    // failures apart.
                    viewStateLiveData.postValue(ChildSavingErrorEvent(status))
                }
            }
            else -> {}
        }
    }
}
