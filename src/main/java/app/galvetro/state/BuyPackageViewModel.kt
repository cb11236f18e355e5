package app.galvetro.state

import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.utils.BaseViewModel

class BuyPackageViewModel :
    BaseViewModel<LocalizeMyPhoneBuyPackageScreenViewState>(
        LocalizeMyPhoneBuyPackageScreenViewState()
    ) {

    /**
     * Publishes the destination chosen by the user's intent.
     */
    val destinationEvent = SingleLiveEvent<Any>()

    /**
     * Handles user's intent and publishes events depending on it.
     *
     * @param intent Intent to handle.
     */
    fun handleIntent(intent: Reader) {
        // FirstIntent is matched by type, SecondIntent by equality; intents of any other kind
        // publish nothing.
        when (intent) {
            is FirstReader -> {
                destinationEvent.postValue(FirstDestination.INSTANCE)
            }
            SecondReader.INSTANCE -> {
                destinationEvent.postValue(SecondDestination.INSTANCE)
            }
        }
    }

}
