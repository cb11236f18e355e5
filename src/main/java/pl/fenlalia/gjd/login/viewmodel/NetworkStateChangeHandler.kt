/*
 * For each connected event, posts WifiStateEnabled, refreshes the current operator and picks an
 * authorization route. A cellular event on a multi-SIM device runs auto authorization. A
 * non-cellular event with a non-blank operator mnc on a multi-SIM device asks the server whether
 * GSM is required, unless the provider now reports cellular. Every other case goes to phone-number
 * authorization. The GSM check stores requiredGsm and the session id, checks mobile data or falls
 * back to the phone number, and then sets a view state wrapping the response.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.dialogs.AppLogger
import app.login.model.CheckedStatusIsGsmRequiredViewState
import app.login.model.WifiStateEnabled
import app.networkstate.NetworkConnected
import io.reactivex.rxkotlin.subscribeBy
import app.login.model.LoginSwitchMaps
import pl.fenlalia.gjd.networkstate.NetworkType
import verification.GsmRequirement

internal class NetworkStateChangeHandler(private val viewModel: AutoLoginViewModel) : (NetworkConnected) -> Unit {
   override fun invoke(it: NetworkConnected) {
      AppLogger.logVerbose(AutoLoginViewModel::class.java.simpleName, "networkStateChanges onNext")
      this.viewModel.resultLiveData.postValue(WifiStateEnabled.INSTANCE)
      // Refreshed first because the branch tests below read currentOperator.mnc.
      this.viewModel.updateCurrentOperator()
      if (it.networkType == NetworkType.CELLULAR && this.viewModel.telephonyInfoProvider.hasMultipleSims()) {
         this.viewModel.runAutoAuthorization()
      } else if (!this.viewModel.currentOperator.mnc.isNullOrBlank() && this.viewModel.telephonyInfoProvider.hasMultipleSims()) {
         // The event was not cellular, but the provider's current type is, so the handler returns
         // with no authorization step at all.
         if (this.viewModel.networkInfoProvider.currentNetworkType() == NetworkType.CELLULAR) {
            return
         }

         // Only the current operator is passed; the three other arguments are null.
         val params = this.viewModel.ssoAuthorizationRepository.createInitParams(this.viewModel.currentOperator, null, null, null)
         this.viewModel.addDisposable(
            this.viewModel.subscribeAndObserveSingle(
               this.viewModel.ssoAuthorizationRepository.ssoAuthorizationApi.checkGsmRequirement(params)
            ).subscribeBy(
               onError = { e: Throwable ->
                  e.printStackTrace()
                  this.viewModel.setViewState(ToEnterPhoneNumberViewState)
                  AppLogger.logError(AutoLoginViewModel::class.java.simpleName, "checkRequiredNetwork fail", e)
               },
               onSuccess = { requiredNetwork: GsmRequirement ->
                  this.viewModel.requiredGsm = requiredNetwork.requiredGsm
                  this.viewModel.authSessionId = requiredNetwork.sessionId
                  val gsmIndex: Int = this.viewModel.requiredGsm?.let { LoginSwitchMaps.`$SwitchMap$pl$locon$gjd$authorization$api$RequiredGsm`[it.ordinal] } ?: -1
                  if (gsmIndex != 1 && gsmIndex != 2) {
                     // Reached when requiredGsm is null (index -1) or neither GSM_REQUIRED nor
                     // GSM_PREFERRED.
                     this.viewModel.runAuthorizationByPhoneNumber()
                  } else {
                     // Example: a switch-map index of 1 or 2 comes here, while -1 from a null
                     // requiredGsm or any other index goes to phone-number authorization; the view
                     // state below is set in both cases.
                     this.viewModel.checkMobileDataAvailability()
                  }

                  this.viewModel.setViewState { CheckedStatusIsGsmRequiredViewState(requiredNetwork) }
               }
            )
         )
      } else {
         // Reached with a single SIM, or on a non-cellular network with multiple SIMs when mnc is
         // null or blank.
         this.viewModel.runAuthorizationByPhoneNumber()
      }
   }
}
