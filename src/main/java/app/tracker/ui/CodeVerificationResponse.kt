package app.tracker.ui

import addnewdevice.state.CodeAcceptedEvent
import app.dialogs3.CloseListener
import pl.fenlalia.gjd.addNewDevice.fragments.OneTimeCodeFragment

/** Closing the dialog of an accepted code tells the one-time-code page that the code was accepted. */
class CodeVerificationResponse(private val fragment: OneTimeCodeFragment) : CloseListener {
    override fun onClose() {
        fragment.viewModel.stateData.postValue(CodeAcceptedEvent)
    }
}
