/*
 * Runs the app's start screen: it chooses how the user gets signed in and, once a login succeeds,
 * runs a set of setup steps before opening the main map. onCreate records device properties, picks
 * the operator and keeps the installation id and SSO key from the launch intent. onNewIntent and
 * checkReferrer turn deep links, install-referrer data and push extras into a call to
 * continueLogin, which sends a number check or login request, shows a biometric prompt, or starts
 * the login flow. Login results arrive through onResponse or onActivityResult and both end in
 * onLoginResponse, whose Rx chain calls startMainActivity when every step has completed.
 * deepLinkUrl and openedFromDeepLink are written in onNewIntent and read in startMainActivity and
 * checkReferrer.
 */
package pl.fenlalia.gjd.activity

import listeners.AppUpdateFailureListener
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import activity.CommunicationActivity
import network.api.ResponseCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import common.AppEvents
import common.AppFlags
import common.FileUtils
import app.core.InstallationIdStore
import app.core.NotificationHelper
import app.core.ActivityPermissionManager
import app.core.AppPreferences
import common.RemoteConfigListener
import common.RemoteFlags
import common.UserTracking
import app.onboarding4.OnboardingConfig
import common.LoginNavigator
import contracts.PushProvider
import localizable.LocalizableProvider
import org.koin.core.parameter.parametersOf
import events.AppEvent
import app.core.AnalyticsTracker
import android.view.View
import app.dialogs.DialogUtils
import app.dialogs.HtmlUtils
import app.dialogs.AppLogger
import referrer.ReferrerConfig
import io.reactivex.Completable
import io.reactivex.Single
import device.DeviceCapabilities
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.util.Locale
import java.util.regex.Pattern
import app.deeplink.DeepLinkResolver
import app.deeplink.MsisdnHashDeepLink
import app.model2.CurrentOperatorChanger
import app.listeners.LoginProcessor
import app.listeners.SplashTask
import app.listeners.SplashTasks
import app.listeners.BiometricAuthCallback
import app.listeners.LoginResultHandler
import app.listeners.RegistrationLoginHandler
import galvetro.LocalizationController
import galvetro.PermissionsHelper
import org.koin.android.ext.android.inject
import pl.fenlalia.androidutils.beans.RewardInfo
import pl.fenlalia.androidutils.bugfender.BugfenderManager
import pl.fenlalia.androidutils.databinding.DialogRewardBinding
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.UserData
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder
import pl.fenlalia.gjd.communication.frames.request.CheckNumberRequest
import pl.fenlalia.gjd.communication.frames.request.LoginRequest
import pl.fenlalia.gjd.communication.frames.request.LogoutRequest
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.LoginResponse
import pl.fenlalia.gjd.deeplink.DeepLinkData
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.onboarding.models.OnboardingType
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.healthCard.model.AppStartNavigationHealthCardModel
import pl.fenlalia.gjd.referrer.ReferrerData
import pl.fenlalia.gjd.di.injectFromUserScope
import pl.fenlalia.gjd.utils.injectOnCreateWithActivity
import pl.fenlalia.androidutils.bugfender.BugfenderManager as RemoteLogger
import app.api2.CacheApi
import app.api2.TrackerFunctionalityApi
import session.SessionState
import app.listeners.SplashCheckNumberHandler
import splash.LogoutCallback
import splash.NotificationPermissionCallback
import splash.PreciseLocationAction
import app.galvetro.model.MyPhoneLocationData
import app.network.crypto.SessionKey
import pl.fenlalia.gjd.activity.LoginErrorHandler
import tasks.StepCompletedAction


/**
 * Every request sent with this activity as callback is a LoginRequest, so replies come back
 * through onResponse and onError below. Subclasses supply prepareLaunch, isSplashSkippable and
 * flushLog, and may override startLoginFlow, startMainActivity, handleUrl and openMainMap.
 */
abstract class AbstractSplashActivity : CommunicationActivity(), ResponseCallback {

    companion object {
        const val NO_FLAGS: Int = 0
    }
    var pendingRequest: Int = -1
    /**
     * Set in onNewIntent only when a VIEW link resolves to a rule while no msisdn is known. Parsed
     * again in startMainActivity and checkReferrer, where opaque URIs are treated as no link.
     */
    var deepLinkUrl: String? = null
    /**
     * Set together with deepLinkUrl. startMainActivity forwards the stored link to the main map
     * only while this is true and the resolver reports NO_RULES.
     */
    var openedFromDeepLink: Boolean = false
    /**
     * Read from the LOG_IN_WITH_INSTALLATION_ID extra in onCreate. A non-empty value makes
     * continueLogin skip the new-user path, and login() writes it into loginStore. Error codes 0
     * and 1 clear it.
     */
    var installationId: String? = null

    /**
     * User-scoped preferences. onCreate reads preferredOperator from it, and the reward dialog
     * clears showRewardInfo.
     */
    val settings: AppPreferences by injectFromUserScope()

    private val sessionState: SessionState by inject()

    private val remoteFlags: RemoteFlags by inject()

    /**
     * Gets this activity as its parameter. Its activity is the one that starts
     * LoginFeatureActivity, so that activity receives the result.
     */
    val navigator: LoginNavigator by inject { parametersOf(this) }

    val cacheStore: AppStartNavigationHealthCardModel by inject()

    private val providerHub: LocalizableDataHolder by inject()

    /**
     * Lazy holder, read through value. hasAllPermissions chooses between turning this phone's
     * locating on and deactivating it in the GalveTro step.
     */
    internal val syncService = inject<PermissionsHelper>()

    val referrerStore = inject<ReferrerConfig>()

    val appConfig: LocalizableAvatarProvider by inject()

    internal val localizationController = inject<LocalizationController>()

    private val operatorSource: CurrentOperatorChanger by inject()

    /**
     * Only read, in continueLogin, to find out whether an installation id is already stored.
     */
    val credentialStore: InstallationIdStore by inject()

    /**
     * Only written, in login(), with the id taken from the launch intent.
     */
    private val loginStore: InstallationIdStore by inject()

    private val galveTroRepository: GalveTroRepository by inject()

    private val notificationHelper: NotificationHelper by inject()

    val eventLogger: AnalyticsTracker by inject()

    val childrenProvider: LocalizableProvider by inject()

    val userDataHolder: FirebaseUserDataHolder by inject()

        private val deepLinkResolver: DeepLinkResolver by inject()

    val bugfender: RemoteLogger by inject()

    private val dataHolder: AppDataHolder by inject()

    private val accountProvider: AppDataHolder by inject()

    /**
     * Its key is replaced in onCreate when the launch intent carries an SSO session key.
     */
    val sessionChanger: SessionKey by inject()

        private val pushProvider: PushProvider by inject()

    val featureToggles = inject<AnalyticsTracker>()

    private val deviceRepository: TrackerFunctionalityApi by inject()
    internal val connectionManager = inject<DeviceCapabilities>()

    /**
     * Provides the key fetched during the login chain and the msisdn lookup in checkReferrer.
     */
    private val cryptoRepository: CacheApi by inject()

    /**
     * Injected on create with the activity. Asks for POST_NOTIFICATIONS during the login chain.
     */
    private val permissionRequester: ActivityPermissionManager by injectOnCreateWithActivity()

    /**
     * Calls deleteSelf on the API first. Only when that completes does it run
     * PreciseLocationAction with 0 and emit the given state, which is then mapped through
     * PreciseLocationDeactivator. If deleteSelf fails, the action is skipped and the error goes on
     * into the login chain.
     */
    private fun deactivatePreciseLocation(state: MyPhoneLocationData) =
        galveTroRepository.api.deleteSelf()
            .andThen(Completable.fromAction(PreciseLocationAction(this, 0)).toSingleDefault(state))
            .map(PreciseLocationDeactivator::invoke)

    /**
     * Used for result code -10008. It resends a plain LoginRequest with this activity as callback,
     * so the reply again lands in onResponse or onError.
     */
    fun retryLogin() {
        Toast.makeText(this, R.string.login_retry, Toast.LENGTH_SHORT).show()
        sendRequest(LoginRequest(), this, false)
        GJDApplication.instance.pendingMigration = false
    }

    /**
     * Checks run in a fixed order, and the first match wins. The onboarding-only action comes
     * first, then an msisdn from a deep link, and only then the saved installation id. With no id
     * in the field or the store, a push msisdn is tried, then the launcher file, and otherwise the
     * login flow starts. A known id leads to the biometric prompt when that preference is on, or
     * straight to login().
     */
    fun continueLogin() {
        val msisdnFromPush = intent.getStringExtra("LOG_IN_WITH_MSISDN")
        val msisdnFromDeepLink = intent.getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN")
        val launcherFile = getFileStreamPath("private_launcher_file_v2")
        if ("pl.fenlalia.gjd.ONBOARDING_ONLY" == intent.action) {
            startLoginFlow()
        } else {
            // A deep-link msisdn is checked even when an installation id is already known.
            if (!msisdnFromDeepLink.isNullOrEmpty()) {
                sendRequest(CheckNumberRequest(msisdnFromDeepLink), SplashCheckNumberHandler(this, msisdnFromDeepLink), false)
                return
            }
            val savedInstallationId = installationId
            // Both the field and the store must be empty for the start to count as having no
            // earlier installation.
            if (savedInstallationId.isNullOrEmpty() && credentialStore.getInstallationId().isNullOrEmpty()) {
                if (!msisdnFromPush.isNullOrEmpty()) {
                    sendRequest(CheckNumberRequest(msisdnFromPush), SplashCheckNumberHandler(this, msisdnFromPush), false)
                    return
                }
                // The file sits in the app's private files directory. For content "a|b", parts[1]
                // is "b" and is sent as the third LoginRequest argument. Content without "|" makes
                // the index throw, and the catch falls back to the login flow.
                if (launcherFile != null && launcherFile.exists()) {
                    try {
                        val content = FileUtils.readFromFile(launcherFile)
                        val parts = content.split("|").toTypedArray()
                        sendRequest(LoginRequest(null, null, parts[1]), this, false)
                        return
                    } catch (e: Exception) {
                        startLoginFlow()
                        return
                    }
                }
                startLoginFlow()
                return
            }
            // The preference defaults to false, so a user who never turned biometrics on goes
            // straight to login().
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            if (preferences.getBoolean(getString(R.string.key_biometrics), false)) {
                val executor = ContextCompat.getMainExecutor(this)
                // The prompt runs its callbacks on the main thread. What follows a success,
                // failure or the negative button is left to BiometricAuthCallback.
                val biometricPrompt = BiometricPrompt(this, executor,
                    BiometricAuthCallback(this)
                )
                // BiometricPrompt needs negative button text when device-credential fallback is
                // not allowed; without it, build() throws.
                val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.use_biometrics))
                    .setNegativeButtonText("Zaloguj się hasłem")
                    .build()
                biometricPrompt.authenticate(promptInfo)
            } else {
                login()
            }
        }
    }

    /**
     * Uses request code 1, the same one onNewIntent uses for LoginFeatureActivity. The msisdn goes
     * in the same extra key that continueLogin reads for deep links.
     */
    fun openNewNumberLogin(msisdn: String?) {
        val activity = navigator.activity
        val loginIntent = Intent(activity, LoginFeatureActivity::class.java)
        loginIntent.action = "NEW_NUMBER_PHONE_LOGIN_NAVIGATE_ACTION"
        loginIntent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", msisdn)
        activity.startActivityForResult(loginIntent, 1)
    }

    /**
     * An id from the launch intent overwrites whatever loginStore holds before the request is
     * sent. An empty or null id leaves the store as it is.
     */
    fun login() {
        val savedInstallationId = installationId
        if (!savedInstallationId.isNullOrEmpty()) {
            loginStore.setInstallationId(savedInstallationId)
        }
        sendRequest(LoginRequest(), this, false)
    }

    /**
     * Marks the session as logged in and opens the main map with request code 10005. A
     * RESULT_CANCELED for that code closes the splash in onActivityResult.
     */
    open fun startMainActivity(data: Intent?) {
        prepareLaunch()
        bugfender.enable()
        sessionState.loggedIn = true
        val mainMapActivity = Intent(this, MainMapActivity::class.java)
        mainMapActivity.putExtra("pl.fenlalia.gjd.IntentExtras.IS_ROOT_ACTIVITY", true)
        // setFlags replaces any earlier flags, so SINGLE_TOP must come before addFlags adds
        // REORDER_TO_FRONT.
        mainMapActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        mainMapActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // A start from recents skips all forwarding, so stale extras, actions or links from the
        // old intent are not replayed.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            // The explicit data wins over the launch intent as the source of action and data.
            val startingData = if (data == null) intent else data
            if (intent != null) {
                mainMapActivity.putExtras(intent)
                val deepLinkUri = deepLinkUrl?.let { Uri.parse(it) }?.takeIf { !it.isOpaque }
                val rule = deepLinkResolver.resolve(deepLinkUri)
                // A link with no matching rule counts as NO_RULES.
                val ruleStatus = rule?.deviceStatus ?: DeepLinkData.LocalizableStatus.NO_RULES
                if (openedFromDeepLink && ruleStatus == DeepLinkData.LocalizableStatus.NO_RULES) {
                    mainMapActivity.action = Intent.ACTION_VIEW
                    mainMapActivity.data = Uri.parse(deepLinkUrl)
                }
            }
            // These extras go in after the launch intent's, so on a shared key the value from data
            // wins.
            if (data != null) {
                mainMapActivity.putExtras(data)
            }
            // Runs after the deep-link block, so a VIEW action on startingData replaces a link set
            // just above with startingData's own URI.
            if (Intent.ACTION_VIEW == startingData.action) {
                mainMapActivity.action = startingData.action
                mainMapActivity.data = startingData.data
            } else if ("pl.fenlalia.gjd.LOCALIZE" == startingData.action) {
                mainMapActivity.action = startingData.action
            }
        }
        UserTracking.setUser(this, UserData.msisdn)
        startActivityForResult(mainMapActivity, 10005)
    }

    /**
     * The first four steps run one after another, and then the rest run merged in parallel. Each
     * step tags its completion with its own StepCompletedAction number. An error in any step that
     * lacks onErrorComplete stops the chain and reaches LoginErrorHandler. Push registration,
     * device functions and account info swallow their errors.
     */
    fun onLoginResponse(loginResponse: LoginResponse, intent: Intent?) {
        val saveResponseStep = Completable.fromRunnable(LoginProcessor(loginResponse, this))
            .doOnComplete(StepCompletedAction(4))
        // The fetched keys go to CryptoResponseHandler. A failure here stops the login before the
        // refresh.
        val cryptoStep = cryptoRepository.getKey()
            .flatMap { keys -> Single.just(keys) }
            .doOnSuccess(CryptoResponseHandler(this))
            .ignoreElement()
            .doOnComplete(StepCompletedAction(8))
        // Runs localizable sync and push registration together. A failed sync fails the login; a
        // failed push registration does not.
        val refreshStep = Completable.mergeArray(
            providerHub.localizableRepository.synchronizeAllLocalizables().doOnComplete(StepCompletedAction(14)),
            pushProvider.registerPush().ignoreElement().onErrorComplete().doOnComplete(StepCompletedAction(16))
        )
        // A second LoginProcessor, with the activity as first argument. It runs only after the
        // refresh step has completed.
        val responseStep = Completable.fromRunnable(LoginProcessor(this, loginResponse))
            .doOnComplete(StepCompletedAction(15))

        // The SplashTasks with 3 runs only for responses granting parental-control access;
        // otherwise the step completes at once.
        val promoStep = (if (loginResponse.loginResponse.parentalControlAccess) {
            Completable.fromRunnable(SplashTasks(this, 3))
        } else {
            Completable.complete()
        }).doOnComplete(StepCompletedAction(17))
        val firstTaskStep = Completable.fromRunnable(SplashTasks(this, 1)).doOnComplete(StepCompletedAction(7))
        // On Android 13 and later, the step completes only when the callback completes the
        // subject. The permission request is made while the chain is being built, before the
        // earlier steps run.
        val notificationsStep = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionResult = SingleSubject.create<Boolean>()
            permissionRequester.requestSinglePermission(
                "android.permission.POST_NOTIFICATIONS",
                NotificationPermissionCallback(permissionResult),
                null
            )
            permissionResult.ignoreElement()
        } else {
            Completable.complete()
        }).doOnComplete(StepCompletedAction(10))
        // Completes at the first emission of localizable changes, so the chain waits until one
        // arrives.
        val childrenStep = childrenProvider.onLocalizablesChangesObservable().take(1)
            .ignoreElements()
            .doOnComplete(StepCompletedAction(3))
        val deviceFunctionsStep = deviceRepository.getAllFunctionality().flatMap { functions -> Single.just(functions) }
            .doOnSuccess(DeviceFunctionsMapHandler(this))
            .doOnError(DeviceFunctionsMapErrorHandler(this))
            .ignoreElement()
            .onErrorComplete()
            .doOnComplete(StepCompletedAction(12))
        val secondTaskStep = Completable.fromRunnable(SplashTasks(this, 2)).doOnComplete(StepCompletedAction(13))
        val thirdTaskStep = Completable.fromRunnable(SplashTasks(this, 0)).doOnComplete(StepCompletedAction(5))
        // Precise-locating monitoring starts with the session.
        val activityTaskStep = Completable.fromCallable { localizationController.value.startMonitoring(this) }
            .doOnComplete(StepCompletedAction(9))
        // Items are ignored. The step finishes only when the observed stream itself completes.
        val eventsStep = AppEvents.updates.observe()
            .ignoreElements()
            .doOnComplete(StepCompletedAction(11))
        // Runs only when the remote flag is on and some child tracker is this phone. For example,
        // area locating off with precise locating on and the phone activated goes to deactivation.
        // Precise locating off, or the phone not activated, runs the action with 0 only.
        // Otherwise, all permissions lead to the action with 1 and missing ones lead to
        // deactivation.
        val galveTroStep = (if (remoteFlags.isGalveTroEnabled() &&
            (childrenProvider as LocalizableDataHolder).localizableRepository.childTrackers.any { it.isMyPhone() }
        ) {
            galveTroRepository.getMyPhoneLocationData().map { state -> state }
                .flatMap { state ->
                    // Precise locating of this phone left on while area locating is off, or without the permissions, is
                    // turned off; otherwise this phone's locating follows whether it holds precise locating.
                    when {
                        !state.isAreaLocationActive && state.isPreciseLocationActive && state.isCurrentPhoneActivated ->
                            deactivatePreciseLocation(state)
                        !state.isPreciseLocationActive || !state.isCurrentPhoneActivated ->
                            Completable.fromAction(PreciseLocationAction(this, 0)).toSingleDefault(state)
                        syncService.value.hasAllPermissions() ->
                            Completable.fromAction(PreciseLocationAction(this, 1)).toSingleDefault(state)
                        else -> deactivatePreciseLocation(state)
                    }
                }
                .ignoreElement()
        } else {
            Completable.complete()
        }).doOnComplete(StepCompletedAction(19))

        // The subject succeeds only when claim or close is clicked, or at once when no dialog is
        // shown, so the whole chain waits on the user. The dialog appears while the chain is being
        // built.
        val rewardResult = SingleSubject.create<Boolean>()
        if (AppFlags.rewardsEnabled && remoteFlags.settings.showRewardDialog &&
            !remoteFlags.accountSource.dataHolder.rewardTitle.isNullOrEmpty()
        ) {
            val holder = dataHolder.dataHolder
            val info = RewardInfo(
                holder.rewardTitle,
                holder.rewardDescription,
                holder.rewardSubtitle,
                holder.rewardAmount ?: 0
            )
            var rewardDialog: androidx.appcompat.app.AlertDialog? = null
            val rewardClickListener = View.OnClickListener {
                // The preference is cleared before the emission, so anything reacting to the
                // emitted value already sees it off.
                settings.showRewardInfo = false
                rewardDialog?.dismiss()
                rewardResult.onSuccess(true)
            }
            val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(this, R.style.ThemeOverlay_App_RewardDialog))
            val binding = DialogRewardBinding.inflate(layoutInflater)
            binding.titleText.text = HtmlUtils.fromHtml(info.title)
            binding.captionText.text = HtmlUtils.fromHtml(info.description)
            binding.badgeImage.text = HtmlUtils.fromHtml(info.subtitle)
            // An amount of 50 shows as "50" followed by the points_suffix string, with digits
            // formatted for the default locale.
            binding.valueText.text =
                String.format(Locale.getDefault(), "%d%s", info.rewardAmount, getString(R.string.points_suffix))
            builder.setView(binding.root)
            rewardDialog = builder.show()
            // Makes the window behind the inflated layout transparent so only the layout's own
            // background shows.
            rewardDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Claim and close share one listener, so both clear the preference and complete the
            // step with true.
            binding.claimButton.setOnClickListener(rewardClickListener)
            binding.closeButton.setOnClickListener(rewardClickListener)
        } else {
            rewardResult.onSuccess(false)
        }
        val rewardStep = rewardResult.ignoreElement().doOnComplete(StepCompletedAction(6))

        // Failures loading account info are swallowed and do not block the main map.
        val accountStep = accountProvider.loadAccountInfo().doOnSuccess { accountInfo -> AccountInfoHandler(this)(accountInfo!!) }
            .ignoreElement()
            .onErrorComplete()
            .doOnComplete(StepCompletedAction(18))

        val parallelSteps = Completable.mergeArray(
            promoStep,
            firstTaskStep,
            notificationsStep,
            childrenStep,
            deviceFunctionsStep,
            secondTaskStep,
            thirdTaskStep,
            activityTaskStep,
            eventsStep,
            galveTroStep,
            rewardStep,
            accountStep
        )

        // The steps are subscribed to on the io scheduler, so the fromRunnable work runs off the
        // main thread. Completion and error handling come back on the main thread. doOnSubscribe
        // sits below observeOn, so prepareLaunch runs on the caller's thread when the chain is
        // subscribed. SplashTask 0, 1 and 2 then run in that order before startMainActivity. The
        // chain is disposed at ON_DESTROY.
        Completable.concatArray(saveResponseStep, cryptoStep, refreshStep, responseStep, parallelSteps)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { prepareLaunch() }
            .doOnComplete(SplashTask(this, 0))
            .doOnError { error -> AppLogger.logVerbose(this, error.toString()) }
            .doOnComplete(SplashTask(this, 1))
            .doOnComplete(SplashTask(this, 2))
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ startMainActivity(null) }, LoginErrorHandler(this)::invoke)
    }

    /**
     * Reached from the onboarding-only action, from starts with no known installation, from a
     * failed launcher-file read, from rejected logins and from some activity results. The base
     * version does not open any screen.
     */
    open fun startLoginFlow() {
        bugfender.enable()
        // No account's password is carried on to the next login (LoginProcessor), also after a refused one
        GJDApplication.instance.dataHolder.password = null
    }

    /**
     * Parses the referrer as ";"-separated "name=value" pairs. For "k1=v1;bad;k2=a=b", only "k1"
     * survives, and only if it matches a ReferrerData paramName; a later duplicate overwrites an
     * earlier one. Without a hash there, the loconHash query parameter of a MsisdnHashDeepLink
     * rule is used. The lookup's result is not read here, and continueLogin follows on both
     * success and error.
     */
    fun checkReferrer() {
        val referrer = referrerStore.value.referrerProvider.referrer
        var msisdnHash: String? = if (referrer != null) {
            val params = LinkedHashMap<ReferrerData, String>()
            for (param in referrer.split(";")) {
                val pair = param.split("=")
                if (pair.size == 2) {
                    val data = ReferrerData.entries.firstOrNull { it.paramName == pair[0] }
                    if (data != null) {
                        params[data] = pair[1]
                    }
                }
            }
            params[ReferrerData.MSISDN_HASH]
        } else {
            null
        }
        if (msisdnHash == null) {
            val deepLinkUri = deepLinkUrl?.let { Uri.parse(it) }?.takeIf { !it.isOpaque }
            val rule = deepLinkResolver.resolve(deepLinkUri)
            if (rule is MsisdnHashDeepLink) {
                msisdnHash = rule.uri.getQueryParameter("loconHash")
            }
        }
        if (msisdnHash != null) {
            cryptoRepository.getMsisdn(msisdnHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ continueLogin() }, { continueLogin() })
        } else {
            continueLogin()
        }
    }

    /**
     * Request code 44 is handled before any result code. Every branch after it checks only
     * resultCode, so the order of the checks decides which one applies.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        AppLogger.logVerbose(this, "onActivityResult with requestCode = $requestCode, resultCode = $resultCode and data = $data")
        if (requestCode == 44) {
            if (resultCode == 50006) {
                startLoginFlow()
                return
            }
            finish()
            return
        }

        // A parceled LoginResponse goes straight to onLoginResponse. An SSO key is sent as a
        // login. Without either extra, the main map opens at once. A response that fails to
        // unparcel ends the branch with no further action.
        if (resultCode == -10005) {
            prepareLaunch()
            if (data != null && data.hasExtra("pl.fenlalia.gjd.IntentExtras.LOGIN_RESPONSE")) {
                val response: LoginResponse? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        IntentCompat.getParcelableExtra(
                            data,
                            "pl.fenlalia.gjd.IntentExtras.LOGIN_RESPONSE",
                            LoginResponse::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("pl.fenlalia.gjd.IntentExtras.LOGIN_RESPONSE") as? LoginResponse
                    }
                if (response != null) {
                    onLoginResponse(response, null)
                }
                return
            }
            if (data != null && data.hasExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY")) {
                val ssoSessionKey = data.getStringExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY")
                if (ssoSessionKey != null) {
                    sendRequest(LoginRequest(null, null, ssoSessionKey), this, false)
                }
                return
            }
            startMainActivity(null)
            return
        }

        if (resultCode == -10006 || resultCode == -10007) {
            prepareLaunch()
            // With no data returned, no request is sent and the splash stays as it is.
            if (data != null) {
                sendRequest(
                    LoginRequest(
                        data.getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN"),
                        data.getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD")
                    ),
                    LoginResultHandler(data, this),
                    false
                )
            }
            return
        }

        if (resultCode == -10016) {
            if (data != null) {
                prepareLaunch()
                sendRequest(
                    LoginRequest(data.getStringExtra("pl.fenlalia.gjd.IntentExtras.PLAY_CODE").orEmpty()),
                    RegistrationLoginHandler(data, this),
                    false
                )
            }
            return
        }
        if (resultCode == -10015) {
            sendRequest(
                LogoutRequest(),
                LogoutCallback(this),
                false
            )
            return
        }
        if (resultCode == -28) {
            DialogUtils.showDialog(this, null, getString(R.string.migration_started), true)
            return
        }
        if (resultCode == -10008) {
            retryLogin()
            return
        }
        // Code 10005 is the main-map request, so cancelling that closes the splash. Other cancels
        // read the onboarding config; a missing or null-parsing remote string defaults to
        // ANIMATED, which finishes, while other onboarding types restart the login flow.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 10005) {
                finish()
            } else {
                val config =
                    gson.fromJson(RemoteViewConfigHandler.getRemoteString("Onboarding_config"), OnboardingConfig::class.java)
                        ?: OnboardingConfig(OnboardingType.ANIMATED)
                if (config.onboardingType == OnboardingType.ANIMATED) {
                    finish()
                } else {
                    startLoginFlow()
                }
            }
            return
        }
        // Any result code not matched above is passed to the base class and then closes the
        // splash.
        super.onActivityResult(requestCode, resultCode, data)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // These settings, including checkSession below, are made before super.onCreate, so they
        // are in place when the base class's onCreate runs.
        beforeCreate()
        isSplash = true

        userDataHolder.setUserProperty("is_dev", "0")

        userDataHolder.setUserProperty("launcher", "0")

        userDataHolder.setUserProperty("device_manufacturer", Build.MANUFACTURER)
        userDataHolder.setUserProperty("device_model", Build.MODEL)
        val operatorFromSettings = settings.preferredOperator
        // With no stored preference, the operator is detected from the device; otherwise the
        // stored name is converted with safeValueOf.
        if (operatorFromSettings.isNullOrEmpty()) {
            operatorSource.setOperator(OperatorEnum.getCurrentOperator(this))
        } else {
            operatorSource.setOperator(OperatorEnum.safeValueOf(operatorFromSettings))
        }

        AppEvents.enabled = true
        AppEvents.start()

        // A new listener is registered on each create of this activity.
        FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(RemoteConfigListener())
        checkSession = false

        super.onCreate(savedInstanceState)
        installationId = intent.getStringExtra("LOG_IN_WITH_INSTALLATION_ID")
        // Notifications are cleared both on launch and in onDestroy.
        notificationHelper.notificationManager.cancelAll()
        val ssoSessionKey = intent.getStringExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY")
        if (ssoSessionKey != null) {
            sessionChanger.key = ssoSessionKey
        }
    }

    override fun onDestroy() {
        notificationHelper.notificationManager.cancelAll()
        super.onDestroy()
    }

    /**
     * Here intent is the new one. Other methods read getIntent(), which this method leaves
     * unchanged. A non-VIEW intent that carries data is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        if (data == null) {
            checkReferrer()
        } else {
            if (Intent.ACTION_VIEW == intent.action) {
                val p = Pattern.compile("v\\.[a-z]*\\.app\\.example")
                // A resolvable link while no msisdn is known is stored for after the login, and
                // LoginFeatureActivity opens with request code 1.
                if (UserData.msisdn.isNullOrEmpty() && deepLinkResolver.resolve(data) != null) {
                    openedFromDeepLink = true
                    deepLinkUrl = intent.dataString
                    val activity = navigator.activity
                    activity.startActivityForResult(Intent(activity, LoginFeatureActivity::class.java), 1)
                } else if (data.host?.let { p.matcher(it).find() } == true) {
                    val pinIntent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.PinActivity")
                    pinIntent.data = data
                    pinIntent.putExtras(intent)
                    startActivity(pinIntent)
                } else {
                    val msisdn = UserData.msisdn
                    if (msisdn.isNullOrEmpty()) {
                        checkReferrer()
                    } else {
                        startMainActivity(intent)
                    }
                }
            }
        }
    }

    /** Shows the splash while a login or the main map is being prepared. */
    abstract fun prepareLaunch()

    /** True when the splash may be left before its animation ends. */
    abstract fun isSplashSkippable(): Boolean

    /** Called when the splash animation has ended: logging starts and the start goes on. */
    abstract fun flushLog()

    /**
     * Runs once the splash animation has ended, before the onboarding starts. A deep link the splash was opened with
     * stays in [deepLinkUrl]: startMainActivity forwards it to the main map after the login.
     */
    open fun handleUrl() {
        if (openedFromDeepLink) {
            AppLogger.logVerbose(this, "deep link kept for after the login: $deepLinkUrl")
        }
    }

    open fun openMainMap(intent: Intent?) {
        startMainActivity(intent)
    }

    /**
     * The Play in-app update check of every start (AppUpdateInfoHandler); it goes on with checkReferrer.
     */
    fun checkForUpdates() {
        // The !! throws if appUpdateManager returns null. Success and failure are handled by the
        // attached listener objects.
        appUpdateManager()!!.appUpdateInfo
            .addOnSuccessListener(AppUpdateInfoHandler(this))
            .addOnFailureListener(AppUpdateFailureListener(this, 0))
    }

    /** Succeeds with true once remote config has been fetched and activated (false when nothing new came). */
    fun observeRemoteConfig(): Single<Boolean> = Single.create { emitter ->
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.onSuccess(false) }
    }

    /**
     * Assumes each response is a LoginResponse. Every request in the shown code sent with this as
     * callback is a LoginRequest.
     */
    override fun onResponse(response: AbstractResponse?) {
        onLoginResponse(response as LoginResponse, null)
    }

    /**
     * Returning true marks the code as handled here; any other code returns false and is reported
     * as unhandled.
     */
    override fun onError(code: Int, additionalParams: Array<String>): Boolean {
        return when (code) {
            0, 1 -> {
                // Forces the lazy injection.
                eventLogger
                AppEvents.post(AppEvent.LOGIN_REJECTED)
                // Putting null makes later getStringExtra reads on this intent return null, so the
                // rejected id is not reused.
                intent.putExtra("LOG_IN_WITH_INSTALLATION_ID", null as String?)
                installationId = null
                GJDApplication.instance.clearUserData()
                startLoginFlow()
                true
            }

            5 -> {
                finish()
                true
            }

            // Clears the id in the intent and the user data but keeps the installationId field,
            // then closes the splash.
            7 -> {
                intent.putExtra("LOG_IN_WITH_INSTALLATION_ID", null as String?)
                GJDApplication.instance.clearUserData()
                finish()
                true
            }

            else -> false
        }
    }

}
