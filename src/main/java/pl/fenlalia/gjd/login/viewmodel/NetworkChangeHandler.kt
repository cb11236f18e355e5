/*
 * Reacts to each network event by reading the latest value of networkSubject, not the event
 * itself. When disconnected, it replaces any pending timer with a new 5-second one that posts
 * WifiStateForceSettings unless it is disposed first, and stores that subscriber in
 * pendingRequest. When connected, it posts WifiStateEnabled, disposes the pending timer and
 * re-publishes NumberEnteredIntent if a phone number is stored.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.dialogs.AppLogger
import app.login.model.NumberEnteredIntent
import app.login.model.WifiStateEnabled
import app.login.model.WifiStateForceSettings
import app.networkstate.EventMessage
import app.networkstate.NetworkConnected
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

internal class NetworkChangeHandler(private val viewModel: AutoLoginViewModel) : (EventMessage) -> Unit {
   override fun invoke(it: EventMessage) {
      // A null subject value is not a NetworkConnected, so it counts as disconnected.
      val networkConnected: Boolean = this.viewModel.networkInfoProvider.networkSubject.value is NetworkConnected
      if (!networkConnected) {
         // Disposing the earlier timer means repeated disconnect events restart the 5 seconds
         // instead of stacking several delayed posts.
         val previousRequest = this.viewModel.pendingRequest
         if (previousRequest != null) {
            (previousRequest as Disposable).dispose()
         }
         // Example: if no connected event arrives within 5 s of the last disconnect,
         // WifiStateForceSettings is posted once.
         val timer = Completable.timer(5L, TimeUnit.SECONDS)
         val completable = this.viewModel.subscribeAndObserveCompletable(timer)
         val disposable: Disposable = completable.subscribeBy(onComplete = {
            this.viewModel.resultLiveData.postValue(WifiStateForceSettings.INSTANCE)
         })
         this.viewModel.addDisposable(disposable)
         // The subscriber is kept so the pending timer can be disposed once connected.
         this.viewModel.pendingRequest = @Suppress("UNCHECKED_CAST") (disposable as AtomicReference<Any>)
      } else {
         this.viewModel.resultLiveData.postValue(WifiStateEnabled.INSTANCE)
         val pendingRequest = this.viewModel.pendingRequest
         // Cancels the countdown, so a reconnect within 5 s stops WifiStateForceSettings from
         // being posted.
         if (pendingRequest != null) {
            (pendingRequest as Disposable).dispose()
         }

         // Nothing is published when no number was stored.
         val phoneNumber = this.viewModel.phoneNumber
         if (phoneNumber != null) {
            this.viewModel.publish(NumberEnteredIntent(phoneNumber))
         }
      }

      // The logged flag is read from the subject again, so it can differ from the branch taken if
      // the state changed in between.
      AppLogger.logVerbose(AutoLoginViewModel::class.java.simpleName, "initializeNoInternetConnectionTimer - " +
         (this.viewModel.networkInfoProvider.networkSubject.value is NetworkConnected))
   }
}
