/*
 * Runs the automatic login screen: it watches the network, pings the authorization backend once a
 * connection is up, and then verifies the user's number by a route chosen from the current mobile
 * operator, falling back to manual number entry. Every verification result goes through
 * handleSsoResult, which leads to an SMS code wait, an OTP or password login, the registration
 * form, or number entry. Screen states go out through setViewState/postViewState, and one-off
 * effects through resultLiveData. The flows share the session token, the typed number, the current
 * operator and two timers, and initialize must run before the network-driven paths do anything.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.core.AnalyticsTracker
import app.login.model.AutoLoginIntent
import app.login.model.AutoLoginViewState
import app.login.model.Effect
import app.login.model.WifiStateForceSettings
import app.login.model.LoadingState
import app.login.model.LoggedInViewState
import app.login.model.LoginWithPassword
import app.login.model.LoginWithPasswordIntent
import app.login.model.NavigateToRegistrationForm
import app.login.model.NumberEnteredIntent
import app.login.model.PageLoadedIntent
import app.login.model.PageLoadingIntent
import app.login.model.ResultVerificationOtpIntent
import app.login.model.EnterPhoneNumberViewState
import app.login.model.ShowTurnOffWifiDialogState
import app.login.model.WifiDialogCanceledIntent
import app.login.model.WifiStateUpdatedIntent
import app.login.model.WifiTurnedOffIntent
import app.dialogs.AppLogger
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.events.LoginAnalyticsEvent
import model.Msisdn
import model.OtpData
import verification.VerificationResult
import app.networkstate.NetworkConnected
import app.networkstate.NetworkStateMonitor
import app.model2.CurrentOperatorChanger
import app.model2.OperatorManager
import app.model2.OperatorProvider
import verification.VerifyNumberBody
import app.sms.AuthDependencies
import app.sms.SmsCodeRetriever
import unnamed.SchedulersProvider
import app.di5.SsoAuthorizationHolder
import app.di5.WifiStateChangerHolder
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.authorization.api.RequiredGsm
import pl.fenlalia.gjd.authorization.domain.AuthInitParamsFactory.DisplayType
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult
import pl.fenlalia.gjd.login.usecase.CheckStatusUseCase
import pl.fenlalia.gjd.login.usecase.ManualNumberVerificationUseCase
import pl.fenlalia.gjd.login.usecase.NumberVerificationByOperatorAPIUseCase
import pl.fenlalia.gjd.login.usecase.WifiState
import pl.fenlalia.gjd.navigation.args.RegistrationFeatureArgs
import pl.fenlalia.gjd.networkstate.NetworkType
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.TelephonyInfoProvider
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Starts in LoadingState. Every Rx subscription it makes is registered through addDisposable, and
 * each result is delivered through subscribeAndObserveSingle/Maybe/Completable.
 */
class AutoLoginViewModel(
    val ssoAuthenticationControllerRepository: AuthDependencies,
    val numberVerificationByOperatorAPIUseCase: NumberVerificationByOperatorAPIUseCase,
    val numberVerificationByWebViewUseCase: SsoAuthorizationHolder,
    val manualNumberVerificationUseCase: ManualNumberVerificationUseCase,
    val ssoAuthorizationRepository: SSOAuthorizationRepository,
    val switchConnectionToGsmOnly: WifiStateChangerHolder,
    val currentOperatorProvider: OperatorProvider,
    val currentOperatorChanger: CurrentOperatorChanger,
    val networkInfoProvider: NetworkStateMonitor,
    val checkStatusUseCase: CheckStatusUseCase,
    val smsOtpProvider: SmsCodeRetriever,
    val loginLogger: AnalyticsTracker,
    val defaultErrorHandler: NetworkErrorHandler,
    schedulersProvider: SchedulersProvider,
    val telephonyInfoProvider: TelephonyInfoProvider,
) : BaseViewModel<AutoLoginViewState>(LoadingState.INSTANCE) {

    /**
     * When GSM_REQUIRED, startAutoAuthorization goes straight to the mobile data check, and the
     * Wi-Fi dialog is shown even if mobile data looks off.
     */
    var requiredGsm: RequiredGsm? = null
    var pendingRequest: AtomicReference<Any>? = null
    /**
     * Last number typed through NumberEnteredIntent; it is passed to handleSsoResult when a loaded
     * page matches expectedUrlPrefix.
     */
    var phoneNumber: String? = null
    /**
     * Token from the latest verification result. It is sent with verifyNumber and operator
     * authorization, and it is the key for the status check after a page load.
     */
    var authSessionId: String? = null
    val resultLiveData = SingleLiveEvent<Effect>()

    /**
     * Refreshed by updateCurrentOperator; runAutoAuthorization uses it to pick the verification
     * route.
     */
    var currentOperator: OperatorEnum = OperatorEnum.NO_OPERATOR

    /**
     * Kept so that WifiStateUpdatedIntent can dispose the chain started in initialize and replace
     * it with a cellular-only one.
     */
    var initializeObserver: Disposable? = null
    /**
     * The 20-second fallback timer; any page load while a prefix is set disposes it.
     */
    var timeoutObserver: Disposable? = null
    /**
     * Only PageLoadedIntent reads this; while it is null, page loads are ignored.
     */
    var expectedUrlPrefix: String? = null

    /**
     * Refreshes the operator first so the first auto-authorization route is based on the current
     * SIM. It then starts the side subscriptions, and finally the main chain: each connected state
     * is pinged and then leads to startAutoAuthorization.
     */
    fun initialize() {
        updateCurrentOperator()
        subscribeToNetworkChanges()
        val disposable = networkInfoProvider.observeNetworkState()
            .connectedOnly()
            .switchMapSingle { connectionInfo ->
                verifyInternetConnection(connectionInfo)
            }.retry().subscribeBy(
                onNext = {
                    startAutoAuthorization()
                },
                onError = {
                    AppLogger.logDebug(AutoLoginViewModel::class.java, it.toString())
                }
            )
        // Tracked twice: once for clearing with the view model, and once so that
        // WifiStateUpdatedIntent can stop just this chain.
        addDisposable(disposable)
        initializeObserver = disposable
    }

    /**
     * Single entry point for screen intents. Each branch either updates state, starts a request,
     * or re-routes to another method here.
     */
    fun publish(intent: AutoLoginIntent) {
        when (intent) {
            is PageLoadedIntent -> {
                AppLogger.logVerbose(this, "PageLoadedIntent ${intent.url}")
                // Any page load cancels a pending fallback timer before the URL is checked, so
                // only the newest non-matching page keeps a timer running.
                expectedUrlPrefix?.let {
                    timeoutObserver?.dispose()
                    // A matching URL ends the page flow, so the session status is checked with the
                    // stored token. With no token, nothing happens.
                    if (intent.url.startsWith(it)) {
                        authSessionId?.let { token ->
                            val disposable = checkStatusUseCase(token)
                                .subscribeAndObserveSingle()
                                .subscribeBy(onSuccess = { result ->
                                    handleSsoResult(result, phoneNumber)
                                })
                            addDisposable(disposable)
                        }
                    } else {
                        // A non-matching page restarts the wait. If no matching page loads within
                        // 20 seconds of this one, the screen falls back to number entry.
                        val disposable = Single.timer(20, TimeUnit.SECONDS)
                            .subscribeAndObserveSingle().subscribeBy(onSuccess = {
                                runAuthorizationByPhoneNumber()
                            })
                        addDisposable(disposable)
                        timeoutObserver = disposable
                    }
                }
            }

            is PageLoadingIntent -> {
                AppLogger.logVerbose(this, "PageLoadingIntent ${intent.url}")
            }

            is NumberEnteredIntent -> {
                // The number is stored even when offline, but the request below is only sent while
                // the network subject's current value is NetworkConnected; otherwise the intent
                // does nothing more.
                phoneNumber = intent.number
                if (networkInfoProvider.networkSubject.value is NetworkConnected) {
                    setViewState { LoadingState.INSTANCE }
                    val msisdn = Msisdn(intent.number)
                    val session = authSessionId
                    val repository = ssoAuthorizationRepository
                    val number = msisdn.value
                    val packageName = repository.packageNameProvider.context.packageName
                    val codeName = repository.serviceTypeProvider.serviceType.codeName
                    // Request body identifying this Android app and its service.
                    val body = VerifyNumberBody(number, "ANDROID", codeName, packageName, "APP", session)
                    // A failed verifyNumber call drops to manual number entry. A successful one
                    // goes through the common result path with the typed number.
                    addDisposable(
                        repository.ssoAuthorizationApi.verifyNumber(body).subscribeAndObserveSingle().subscribeBy(onError = {
                            runAuthorizationByPhoneNumber()
                        }, onSuccess = {
                            if (it.action != Action.CHECK_NUMBER && it.action != Action.CHECK_NUMBER_PLAY && it.action != Action.CHECK_NUMBER_VIRGIN) {
                                authSessionId = it.token
                            }
                            handleSsoResult(it, intent.number)
                        })
                    )
                }
            }

            // Tries to turn Wi-Fi off, or asks for the settings screen.
            WifiTurnedOffIntent.INSTANCE -> ensureWifiDisabled()
            // With the dialog dismissed, the normal route choice runs again on the current
            // network.
            WifiDialogCanceledIntent.INSTANCE -> startAutoAuthorization()
            WifiStateUpdatedIntent.INSTANCE -> {
                // Stops the initialize chain. From here only cellular connections trigger
                // auto-authorization, and they call runAutoAuthorization directly without the GSM
                // check in startAutoAuthorization.
                initializeObserver?.dispose()
                addDisposable(
                    networkInfoProvider.observeNetworkState().connectedOnly()
                        .map {
                            // The operator is refreshed on every connected state, before the
                            // cellular filter drops non-cellular ones.
                            updateCurrentOperator()
                            it
                        }
                        .filter { networkInfoProvider.currentNetworkType() == NetworkType.CELLULAR }
                        .switchMapSingle { verifyInternetConnection(it) }
                        .subscribeBy(onError = {
                            AppLogger.logDebug(AutoLoginViewModel::class.java, it.toString())
                        }, onNext = {
                            runAutoAuthorization()
                        })
                )
            }

            is ResultVerificationOtpIntent -> {
                // An OTP result from the verification screen re-enters the same action handling as
                // an automatic result, with its own number, code and forms.
                val result = intent.resultVerificationOtp
                processVerificationOkResultAction(
                    action = result.inputParams.action,
                    phoneNumber = result.inputParams.number,
                    otpCode = result.otpCode,
                    registrationForms = result.inputParams.registrationForms,
                )
            }

            is LoginWithPasswordIntent -> {
                val passwordResult: LoginWithPasswordResult = intent.passwordResult
                val number = passwordResult.number
                // The attempt is tracked before the request, so every try is counted even if the
                // login fails.
                loginLogger.track(LoginAnalyticsEvent(LoginAction.LOGIN_MANUAL_SERVICE_PASS, LoginStatusType.ATTEMPT))
                val controller = ssoAuthenticationControllerRepository
                val request = controller.loginRequestFactory.createLoginRequest(
                    number = number,
                    password = passwordResult.password,
                    serviceType = controller.serviceTypeProvider.serviceType,
                )
                // Failures are passed to LoginWithPasswordFailureHandler together with the number.
                // Success tracks OK, stores the password in the application data holder and moves
                // to the logged-in state with the returned session key.
                addDisposable(
                    controller.ssoApi.login(request).subscribeAndObserveSingle().safeSubscribeSingle(
                        onError = { LoginWithPasswordFailureHandler(this, number)(it as NetworkError) },
                        onSuccess = {
                            loginLogger.track(LoginAnalyticsEvent(LoginAction.LOGIN_MANUAL_SERVICE_PASS, LoginStatusType.OK))
                            // Kept for the account deletion, which asks for it again; the splash's login carries it on (LoginProcessor)
                            GJDApplication.instance.dataHolder.password = passwordResult.password
                            setViewState { LoggedInViewState(it.sessionKey) }
                        }
                    )
                )
            }
        }
    }

    /**
     * The token is stored before branching, so any follow-up request started here uses the newest
     * session.
     */
    fun handleSsoResult(result: VerificationResult, number: String?) {
        authSessionId = result.token
        val action = result.action
        // Branches follow the declaration order of the verification status.
        when (result.status.ordinal) {
            // Ordinal 0 is handled as success: the result's msisdn, OTP and forms decide the next
            // step.
            0 -> {
                loginLogger.logLoginStatus(LoginStatusType.OK)
                validateVerificationResultAction(action, result.msisdn, result.otp, result.registrationForms)
            }

            // Ordinal 1 is handled as failure. Only CHECK_NUMBER with a known number retries, by
            // re-sending that number through verifyNumber; every other case falls back to number
            // entry. Ordinals above 1 are ignored.
            1 -> {
                loginLogger.logLoginStatus(LoginStatusType.FAIL)
                if (action == Action.CHECK_NUMBER_PLAY || action == Action.CHECK_NUMBER_VIRGIN) {
                    runAuthorizationByPhoneNumber()
                } else if (action == Action.CHECK_NUMBER && number != null) {
                    publish(NumberEnteredIntent(number))
                } else {
                    runAuthorizationByPhoneNumber()
                }
            }

            else -> Unit
        }
    }

    /**
     * Pings the backend with up to three attempts one second apart, and the timeout caps the whole
     * retried ping at 10 seconds. On error the screen switches to number entry and the error still
     * reaches the caller. On completion the operator is refreshed and the original connection info
     * is emitted.
     */
    fun verifyInternetConnection(connectionInfo: NetworkConnected): Single<NetworkConnected> {
        val single = ssoAuthorizationRepository.ssoAuthorizationApi.ping()
            .retryWithDelay(3, 1L, TimeUnit.SECONDS)
            .timeout(10L, TimeUnit.SECONDS)
            .doOnError { runAuthorizationByPhoneNumber() }
            .doOnComplete { updateCurrentOperator() }
            .andThen(Single.just(connectionInfo))
        return single.subscribeAndObserveSingle()
    }

    /**
     * The manual code check uses the operator stored at call time. Errors fall back to number
     * entry; results go through handleSsoResult with the given number.
     */
    fun verifyNumberManually(number: String, code: String) {
        addDisposable(
            manualNumberVerificationUseCase(currentOperator, number, code).subscribeAndObserveSingle()
                .safeSubscribeSingle(onError = { runAuthorizationByPhoneNumber() }, onSuccess = { handleSsoResult(it, number) })
        )
    }

    /**
     * The route depends only on currentOperator. PLAY authorizes with init params built for IP_END
     * display; NJU, ORANGE, PLUS and T_MOBILE use the operator API use case. Any other value,
     * including NO_OPERATOR, goes to number entry. Both requests show loading through
     * postViewState when subscribed, and fall back to number entry on error.
     */
    fun runAutoAuthorization() {
        val operator = currentOperator
        val token = authSessionId
        val displayType = DisplayType.IP_END
        when (operator) {
            OperatorEnum.PLAY -> {
                val repository = numberVerificationByWebViewUseCase.repository
                val params = repository.createInitParams(operator, token, displayType, null)
                addDisposable(
                    repository.ssoAuthorizationApi.authorize(params)
                        .doOnSubscribe { postViewState { LoadingState.INSTANCE } }
                        .subscribeAndObserveSingle()
                        .subscribeBy(onError = {
                            runAuthorizationByPhoneNumber()
                        }, onSuccess = {
                            handleSsoResult(it, null)
                        })
                )
            }

            OperatorEnum.NJU, OperatorEnum.ORANGE, OperatorEnum.PLUS, OperatorEnum.T_MOBILE -> {
                addDisposable(
                    numberVerificationByOperatorAPIUseCase(operator, token)
                        .doOnSubscribe { postViewState { LoadingState.INSTANCE } }
                        .subscribeAndObserveSingle()
                        .subscribeBy(onError = {
                            runAuthorizationByPhoneNumber()
                        }, onSuccess = {
                            handleSsoResult(it, null)
                        })
                )
            }

            else -> runAuthorizationByPhoneNumber()
        }
    }

    /**
     * Both number and action are needed; if either is missing, the flow drops to number entry. A
     * password action asks for the password; an OTP already in the result is used at once.
     * Otherwise a 5-second timer (OtpTimeoutHandler) and the SMS code retriever (SmsOtpHandler,
     * given the timer's disposable) both start.
     */
    fun validateVerificationResultAction(action: Action?, number: String?, otp: OtpData?, registrationForms: List<RegistrationForm>?) {
        if (number != null && action != null) {
            if (action == Action.LOGIN_WITH_PASSWORD) {
                resultLiveData.postValue(LoginWithPassword(number))
            } else if (otp != null) {
                processVerificationOkResultAction(action, number, registrationForms, otp.code)
            } else {
                // Asks for the code to be typed when no SMS code arrives in time.
                val otpTimeoutDisposable = Completable.timer(5L, TimeUnit.SECONDS)
                    .subscribeAndObserveCompletable()
                    .subscribeBy(onComplete = OtpTimeoutHandler(this, action, number, registrationForms))
                addDisposable(otpTimeoutDisposable)
                addDisposable(
                    smsOtpProvider.observeSmsCode().subscribeAndObserveMaybe()
                        .subscribeBy(onSuccess = SmsOtpHandler(otpTimeoutDisposable, this, action, number, registrationForms))
                )
            }
        } else {
            runAuthorizationByPhoneNumber()
        }
    }

    /**
     * GSM_REQUIRED always takes the mobile data path. Otherwise, a cellular network tries the
     * operator route and anything else goes to number entry.
     */
    fun startAutoAuthorization() {
        if (requiredGsm == RequiredGsm.GSM_REQUIRED) {
            checkMobileDataAvailability()
            return
        }
        if (networkInfoProvider.currentNetworkType() == NetworkType.CELLULAR) {
            runAutoAuthorization()
        } else {
            runAuthorizationByPhoneNumber()
        }
    }

    /**
     * On cellular, it authorizes at once. Otherwise it estimates whether mobile data is available,
     * and shows the turn-off-Wi-Fi dialog when data looks available or GSM is required; otherwise
     * it goes to number entry.
     */
    fun checkMobileDataAvailability() {
        val networkInfoProvider = networkInfoProvider
        if (networkInfoProvider.currentNetworkType() == NetworkType.CELLULAR) {
            runAutoAuthorization()
        } else {
            val gsmRequired = requiredGsm == RequiredGsm.GSM_REQUIRED
            val context = networkInfoProvider.context
            // Before Android O, data counts as available when the SIM is ready and data is
            // connected, or when the connectivity service reports mobile network info. Any
            // exception counts as unavailable.
            val mobileDataEnabled = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                try {
                    val telephonyManager = context.getSystemService("phone") as TelephonyManager?
                    val dataConnected = telephonyManager != null &&
                        telephonyManager.simState == TelephonyManager.SIM_STATE_READY &&
                        telephonyManager.dataState == TelephonyManager.DATA_CONNECTED
                    dataConnected || try {
                        (context.getSystemService("connectivity") as ConnectivityManager)
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                    } catch (e: Exception) {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
            } else {
                // From Android O, isDataEnabled is used, and a SecurityException counts as data
                // off.
                val telephonyManager = context.getSystemService("phone") as TelephonyManager
                try {
                    telephonyManager.isDataEnabled
                } catch (e: SecurityException) {
                    false
                }
            }
            if (mobileDataEnabled || gsmRequired) {
                resultLiveData.postValue(ShowTurnOffWifiDialogState(gsmRequired))
            } else {
                runAuthorizationByPhoneNumber()
            }
        }
    }

    /**
     * Chooses by the position of the action in its enum. Ordinals 1 and 3 log in with the OTP, 4
     * opens the registration form with the number, code and forms, 2 asks for the password, and 0,
     * 5 and 6 fall back to number entry. Any other ordinal is ignored.
     */
    fun processVerificationOkResultAction(
        action: Action,
        phoneNumber: String,
        registrationForms: List<RegistrationForm>?,
        otpCode: String,
    ) {
        // Branches follow the declaration order of Action.
        when (action.ordinal) {
            1, 3 -> {
                val controller = ssoAuthenticationControllerRepository
                val request = controller.loginRequestFactory.createLoginRequest(
                    number = phoneNumber,
                    otp = otpCode,
                    serviceType = controller.serviceTypeProvider.serviceType,
                )
                addDisposable(
                    controller.ssoApi.login(request).subscribeAndObserveSingle().safeSubscribeSingle(
                        onError = { VerificationOkFailureHandler(this, action, phoneNumber, registrationForms)(it as NetworkError) },
                        onSuccess = { setViewState { LoggedInViewState(it.sessionKey) } }
                    )
                )
            }

            4 -> resultLiveData.postValue(
                NavigateToRegistrationForm(RegistrationFeatureArgs(phoneNumber, otpCode, registrationForms))
            )

            5, 0, 6 -> runAuthorizationByPhoneNumber()
            2 -> resultLiveData.postValue(LoginWithPassword(phoneNumber))
            else -> Unit
        }
    }

    /**
     * Detects the operator from the manager's context, stores it in the manager, and reads it back
     * through the provider. Both dependencies must be OperatorManager instances, or the casts
     * throw ClassCastException.
     */
    fun updateCurrentOperator() {
        val operatorManager = currentOperatorChanger as OperatorManager
        val operator = OperatorEnum.getCurrentOperator(operatorManager.context)
        operatorManager.setOperator(operator)
        currentOperator = (currentOperatorProvider as OperatorManager).operator
    }

    /**
     * The manual fallback that every failed or unsupported route ends in.
     */
    fun runAuthorizationByPhoneNumber() {
        setViewState { EnterPhoneNumberViewState.INSTANCE }
    }

    /**
     * Three separate streams. Every network state refreshes the operator. Connected states go to
     * NetworkStateChangeHandler, with errors logged by NetworkStateErrorLogger. All states also go
     * to NetworkChangeHandler.
     */
    fun subscribeToNetworkChanges() {
        addDisposable(networkInfoProvider.observeNetworkState().subscribeBy(onNext = { updateCurrentOperator() }))
        addDisposable(networkInfoProvider.observeNetworkState().connectedOnly().subscribeBy(onNext = NetworkStateChangeHandler(this), onError = NetworkStateErrorLogger))
        addDisposable(networkInfoProvider.observeNetworkState().subscribeBy(onNext = NetworkChangeHandler(this)))
    }

    fun ensureWifiDisabled() {
        // From Android 10 apps can no longer switch Wi-Fi off themselves.
        val state = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // A true result from setWifiEnabled means Wi-Fi was switched off, so the code waits
            // for a cellular connection through WifiStateUpdatedIntent. A false result asks the UI
            // to open the settings instead.
            if (switchConnectionToGsmOnly.stateChanger.wifiManager.setWifiEnabled(false)) {
                WifiState.DISABLED
            } else {
                WifiState.FORCE_SETTINGS_DIALOG
            }
        } else {
            WifiState.FORCE_SETTINGS_DIALOG
        }
        when (state) {
            WifiState.ENABLED -> when (requiredGsm) {
                RequiredGsm.GSM_REQUIRED -> ensureWifiDisabled()
                null -> Unit
                else -> runAuthorizationByPhoneNumber()
            }

            WifiState.DISABLED -> publish(WifiStateUpdatedIntent.INSTANCE)
            WifiState.FORCE_SETTINGS_DIALOG -> resultLiveData.postValue(WifiStateForceSettings.INSTANCE)
            else -> Unit
        }
    }

}

/**
 * The counter lives for each call, and every error increments it before the check. With maxRetries
 * 3, errors one and two each wait one delay and resubscribe, and error three is passed on, so
 * there are three attempts in all.
 */
private fun Completable.retryWithDelay(maxRetries: Int, delay: Long, unit: TimeUnit): Completable {
    var retryCount = 0
    return retryWhen { errors ->
        errors.flatMap { error ->
            if (++retryCount < maxRetries) {
                Flowable.timer(delay, unit)
            } else {
                Flowable.error<Long>(error)
            }
        }
    }
}
