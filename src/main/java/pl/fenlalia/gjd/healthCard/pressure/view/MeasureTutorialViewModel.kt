/*
 * Turns pressure events into either a dialog request or a settings update. The empty event posts
 * an edit-standard dialog event that carries the stored blood reference.
 * SetBloodReferenceDataIntent sends the new reference data for its tracker to the health API and
 * passes any error to the network error handler. bloodReference must be assigned before the empty
 * event arrives.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import app.dialogs.SingleLiveEvent
import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable

class MeasureTutorialViewModel(
  val healthCardRepository: HealthCardRepository,
  val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<MeasureTutorialViewState>(MeasureTutorialViewStateEmpty) {

  /**
   * Because it is lateinit, reading it before assignment throws
   * UninitializedPropertyAccessException, which is what the empty-event branch would do.
   */
  lateinit var bloodReference: BloodReferenceData

  val resultLiveData =
    SingleLiveEvent<PressureDialogEvent>()


  fun handleIntent(intent: PressureEvent) {
    when (intent) {
      PressureEventEmpty.INSTANCE -> {
        resultLiveData.postValue(ShowEditHealthStandardDialogEvent(bloodReference))
      }
      is SetBloodReferenceDataIntent -> {
        val trackerId = intent.trackerId
        val bloodReferenceData = intent.referenceData
        // addDisposable ties the call to the view model. No completion callback is passed, so
        // success posts no event.
        addDisposable(
          healthCardRepository.healthApi
            .updateMeasurementSettingsFromBean(trackerId, bloodReferenceData)
            .subscribeAndObserveCompletable()
            .safeSubscribeCompletable(onError = { defaultErrorHandler.handle(it) })
        )
      }
    }
  }
}
