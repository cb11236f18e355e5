/*
 * Shared base for the app's screens. It picks the theme from flags set before onCreate and keeps
 * the data holder and upsell schema across recreation. It finishes at once when a login is
 * required and none exists. While resumed it listens for logout, close-app, ping and
 * parental-control local broadcasts and for user-session events; each is registered in onResume
 * and released in onPause. Parental-control pushes become dialogs whose choices either apply the
 * change or ask for an upsell. A fixed set of result codes makes finish() cascade back through
 * stacked screens, and update availability is checked on every resume.
 */
package activity

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import app.bridge.UpdateInfoListener
import app.core.EventSubjectHolder
import app.chart2.ChildIdReader
import app.core.PushIntentHandler
import app.core.ThemeResolver
import app.core.Dismissable
import app.core.Notifiable
import app.core.UpsellSchemaHolder
import localizable.LocalizableProvider
import app.parentalcontrol.DeferredAccessUpdate
import app.parentalcontrol.PendingLimit
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AccessLevel
import alert.AlertBaseReceiver
import alert.NonDismissableAlertReceiver
import alert.PingAlertCancelReceiver
import alert.PingAlertDismissReceiver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.dialogs2.SmsActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.createActivityScope
import app.upsell.UpsellItem
import app.dialogs.AppLogger
import app.dialogs.DensityUtils
import app.dialogs.DialogUtils
import app.dialogs.HtmlUtils
import app.dialogs.KeyboardVisibilityListener as LayoutKeyboardListener
import app.dialogs.ThemeAttrs
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import pl.fenlalia.androidutils.`Constants$IntentActions$ParentalControlPushType` as ParentalControlPushType
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.DataHolder
import pl.fenlalia.tracker.beans.UpsellSchema
import pl.fenlalia.gjd.databinding.DialogParentalControlApplicationUnlockRequestBinding
import network.api.NetworkRequester
import pl.fenlalia.gjd.activity.RootActivityLifecycleObserver
import pl.fenlalia.gjd.galveTro.gpsMonitoring.PreciseLocatingStatusHandler
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.network.sseHandler.MeasurementExpiredUseCase
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.injectWithParameters

abstract class GjdBaseActivity : SmsActivity() {

    companion object {

        const val DEFAULT_FLAGS = 0
    }

    /**
     * Cached by appUpdateManager(), which creates it on first use; callers go through that method.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Unregistered from the update manager and cleared in onPause.
     */
    var updateListener: InstallStateUpdatedListener? = null


    var hasStarted = false
    /**
     * actionBarHidden and transparentTheme choose the theme in applyTheme. hideActionBar sets the
     * first, so a later applyTheme keeps the action bar hidden.
     */
    var actionBarHidden   = false
    var transparentTheme  = false
    /**
     * Set once a downloaded update waits for the user to start its install.
     */
    var pendingUpdate     = false
    @JvmField
    var keyboardVisible   = false

    /**
     * Each receiver is registered in onResume only while its field is null, and is unregistered
     * and nulled in onPause, so a resume never registers the same kind twice.
     */
    var parentalControlReceiver: AlertBaseReceiver? = null
    var logoutReceiver: PingAlertCancelReceiver? = null
    var closeAppReceiver: PingAlertDismissReceiver? = null
    var pingReceiver: NonDismissableAlertReceiver? = null
    /**
     * The BackgroundTimeoutObserver on the process lifecycle, held so that onCreate can replace it
     * and onDestroy can remove it.
     */
    var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * Cast to LocalizableDataHolder when a push dialog looks up the child by id.
     */
    val contactProvider: LocalizableProvider by KoinJavaComponent.inject<LocalizableProvider>(LocalizableProvider::class.java)
    val gson: Gson by KoinJavaComponent.inject<Gson>(Gson::class.java)

    /**
     * appReady becomes true once onCreate passes the login check; requireLogin decides whether
     * that check can close the screen.
     */
    var appReady      = false
    var requireLogin  = true

    /** The splash's name for [requireLogin]: cleared before onCreate, the screen opens without a session. */
    var checkSession by this::requireLogin

    /** Set by the splash before onCreate. */
    var isSplash = false

    /** Set by the main map before onCreate: the screen the app lives on. */
    var isMainScreen = false

    /** Whether the toolbar shows the back arrow; the main map turns it off before onCreate. */
    var showsBackNavigation = true

    /** Runs first in a screen's onCreate, before super.onCreate: the theme from the flags set so far. */
    fun beforeCreate() = applyTheme()

    /**
     * Disposed in onDestroy, so anything added here lives until the screen is destroyed.
     */
    @JvmField
    val disposables = CompositeDisposable()

    val sessionHolder: NetworkRequester by KoinJavaComponent.inject<NetworkRequester>(NetworkRequester::class.java)
    val gpsMonitor:    PreciseLocatingStatusHandler   by KoinJavaComponent.inject<PreciseLocatingStatusHandler>(PreciseLocatingStatusHandler::class.java)
    val sseHandler:    MeasurementExpiredUseCase      by KoinJavaComponent.inject<MeasurementExpiredUseCase>(MeasurementExpiredUseCase::class.java)

    /**
     * upsellSchemaProvider and upsellSchemaStore both resolve the UpsellSchemaHolder binding, and
     * each is cast back to it to read or write the schema.
     */
    val upsellSchemaProvider: Notifiable by KoinJavaComponent.inject<Notifiable>(UpsellSchemaHolder::class.java)
    val userSession:          EventSubjectHolder by KoinJavaComponent.inject<EventSubjectHolder>(EventSubjectHolder::class.java)
    val upsellSchemaStore:    Dismissable by KoinJavaComponent.inject<Dismissable>(UpsellSchemaHolder::class.java)
    /**
     * Created on first use with this activity as its parameter; onResume first resolves it inside
     * the user-session subscription.
     */
    val pushIntentHandlerLazy: Lazy<PushIntentHandler> = injectWithParameters(PushIntentHandler::class.java) { parametersOf(this) }
    val dataHolderProvider:   AppDataHolder by KoinJavaComponent.inject<AppDataHolder>(AppDataHolder::class.java)
    val themeProvider:        ThemeResolver   by KoinJavaComponent.inject<ThemeResolver>(ThemeResolver::class.java)

    /**
     * Reading value in onResume creates the observer for this activity on the first resume.
     */
    val sseConnection: Lazy<RootActivityLifecycleObserver> = injectWithParameters(RootActivityLifecycleObserver::class.java) { parametersOf(this) }
    val dataHolderStore: AppDataHolder by KoinJavaComponent.inject<AppDataHolder>(AppDataHolder::class.java)

    /**
     * Reads back what onSaveInstanceState wrote, under the same keys. A null bundle changes
     * nothing. Each value replaces the holder's only when present, so a missing key keeps the
     * current value. Runs in onCreate before super.onCreate and again in onRestoreInstanceState.
     */
    fun restoreState(empty: Bundle?) {
        if (empty != null) {
            val dataHolder = empty.getParcelable<DataHolder>("pl.fenlalia.gjd.IntentExtras.DATA_HOLDER")
            if (dataHolder != null) {
                dataHolderStore.dataHolder = dataHolder
            }
            val schema = empty.getSerializable("pl.fenlalia.gjd.IntentExtras.UPSELL_SCHEMA") as UpsellSchema?
            if (schema != null) {
                (upsellSchemaStore as UpsellSchemaHolder).upsellSchema = schema
            }
        }
    }

    /**
     * Final, so every screen takes its theme from the resolver and the two flags; beforeCreate
     * calls it before super.onCreate.
     */
    final override fun applyTheme() {
        setTheme(themeProvider.getThemeResId(actionBarHidden, transparentTheme))
    }

    /**
     * Does nothing here; overriding screens supply their own view setup.
     */
    override fun setUpViews() {
    }

    /**
     * The flag is set before hiding, so it stays set even when hiding throws; that exception is
     * ignored.
     */
    fun hideActionBar() {
        actionBarHidden = true
        try {
            supportActionBar?.hide()
        } catch (e: Exception) {
        }
    }

    /**
     * With null, the subscription is disposed at the event that matches the one it was made in
     * (ON_CREATE to ON_DESTROY, ON_RESUME to ON_PAUSE). Otherwise it is disposed at the given
     * event, as onResume does with ON_PAUSE.
     */
    fun <T> bindUntilEvent(event: Lifecycle.Event?): AutoDisposeConverter<T> {
        return when (event) {
            null -> AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))
            else -> AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event))
        }
    }

    /**
     * The manager is created lazily and cached per activity.
     */
    fun appUpdateManager(): AppUpdateManager? {
        if (appUpdateManager == null) {
            val applicationContext = applicationContext
            // Falls back to the activity itself when no application context is available.
            appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        }
        return appUpdateManager
    }

    /**
     * Ends the session and finishes with -10008. onActivityResult passes that code on, so each
     * GjdBaseActivity below this one finishes in turn.
     */
    open fun exitApp() {
        GJDApplication.instance.resetSession()
        setResult(-10008)
        finish()
    }

    /**
     * Turns a push intent into a dialog and returns true when it shows one. Unlock and extend
     * requests get a dialog with one button per option, but only when findApplicationRequest
     * matches a request and the intent carries options; otherwise they fall through to the plain
     * handling below. The result is false only when that fallback finds neither a title nor a
     * message.
     */
    fun handlePushIntent(data: Intent, existingActivity: Boolean): Boolean {
        val title = data.getStringExtra("title")
        val message = data.getStringExtra("message")
        val actionType = data.getStringExtra("ACTION")
        if (ParentalControlPushType.PARENTAL_CHILD_APPLICATION_UNLOCK_REQUEST.name == actionType ||
                ParentalControlPushType.PARENTAL_CHILD_SCREEN_TIME_EXTEND_REQUEST.name == actionType ||
                ParentalControlPushType.PARENTAL_CHILD_APPLICATION_TIME_EXTEND_REQUEST.name == actionType
        ) {
            val childId = ChildIdReader.readChildId(data)
            // A missing long extra reads as 0 and triggers the string fallback. A string that is
            // absent or not a number leaves the id at 0.
            var applicationId = data.getLongExtra("applicationId", 0L)
            if (applicationId == 0L) {
                // The id may also arrive as a string extra.
                try {
                    applicationId = java.lang.Long.parseLong(data.getStringExtra("applicationId"))
                } catch (e: Exception) {
                }
            }
            val request = findApplicationRequest(actionType!!, childId, applicationId)
            if (null != request && data.getStringExtra("options") != null) {
                // Options arrive in the options extra as a JSON array of UpsellItem.
                val options: List<UpsellItem>? =
                    gson.fromJson(data.getStringExtra("options"), object : TypeToken<List<UpsellItem>>() {}.type)
                val child = (contactProvider as LocalizableDataHolder).getLocalizableById(childId)
                val avatarProvider = KoinJavaComponent.inject<LocalizableAvatarProvider>(LocalizableAvatarProvider::class.java)
                val binding = DialogParentalControlApplicationUnlockRequestBinding.inflate(LayoutInflater.from(this))
                val builder = MaterialAlertDialogBuilder(this)
                builder.setView(binding.rootView)
                builder.setCancelable(false)
                // Not cancelable, so the dialog closes only through an option button.
                val dialog: AlertDialog = DialogUtils.buildDialog(this, builder, false, false, null, null)
                if (TextUtils.isEmpty(title)) {
                    binding.title.visibility = View.GONE
                } else {
                    binding.title.text = HtmlUtils.fromHtml(title)
                }
                if (TextUtils.isEmpty(message)) {
                    binding.message.visibility = View.GONE
                } else {
                    binding.message.text = HtmlUtils.fromHtml(message)
                }
                avatarProvider.value.loadAvatar(child, binding.icon, null)
                binding.secondaryMessage.text = child.name
                for (option in options!!) {
                    // Each option becomes a full-width button with white text and 5dp of margin
                    // above and below.
                    val margin = DensityUtils.dpToPx(this, 5.0f).toInt()
                    val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.topMargin = margin
                    params.bottomMargin = margin
                    val button = MaterialButton(this)
                    button.setTextColor(Color.WHITE)
                    button.layoutParams = params
                    button.text = HtmlUtils.fromHtml(option.label)
                    button.setOnClickListener {
                        val relatedProduct = option.requestName
                        val ownerActivity = request.owner
                        // A silent option applies the request at once, with no access check.
                        if (option.isSilent) {
                            ownerActivity.handlePushRequest(request.name, relatedProduct, request.startTime, true, request.endTime)
                        } else {
                            val accessUpdate = DeferredAccessUpdate(request.startTime, request.endTime, request.name, relatedProduct, ownerActivity, false)
                            // Extend and unlock requests both need the extend option; any other request needs no level.
                            val requiredLevel = when (request.name) {
                                ParentalControlPushType.PARENTAL_CHILD_APPLICATION_TIME_EXTEND_REQUEST.name,
                                ParentalControlPushType.PARENTAL_CHILD_APPLICATION_UNLOCK_REQUEST.name -> ownerActivity.getAccessLevelMap().unlockApplicationOption
                                ParentalControlPushType.PARENTAL_CHILD_SCREEN_TIME_EXTEND_REQUEST.name -> ownerActivity.getAccessLevelMap().unlockPhoneOption
                                else -> null
                            }
                            // When no level is needed or the user has access, the deferred update
                            // runs now. Otherwise it goes to requestUpsell with the access level
                            // that the option's product needs.
                            if (requiredLevel == null || GJDApplication.instance2!!.dataHolder.accessChecker.hasAccess(requiredLevel, relatedProduct)) {
                                accessUpdate.run()
                            } else {
                                ownerActivity.requestUpsell(accessUpdate, null, "pc", AccessLevel.getRequiredAccessLevel(requiredLevel, relatedProduct))
                            }
                        }
                        // Any option closes the dialog, whichever branch ran.
                        dialog.dismiss()
                    }
                    binding.mainButton.addView(button)
                }
                dialog.show()
                return true
            }
        }
        // Example: a DEVICE_PROFILE_CHANGED push with a title skips this branch and shows the
        // profile dialog below. The same push with neither title nor message enters here and
        // returns false. Any other action with text enters here and shows the plain dialog.
        if (ParentalControlPushType.PARENTAL_CHILD_DEVICE_PROFILE_CHANGED.name != actionType ||
                TextUtils.isEmpty(title) && TextUtils.isEmpty(message)
        ) {
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
                return false
            }
            // Over an existing activity the buttons are the dashboard label and close; otherwise
            // close is the only button.
            DialogUtils.createConfigDialog(
                this,
                title,
                message,
                if (existingActivity) getString(R.string.dashboard_chart_usage) else getString(R.string.close),
                if (existingActivity) getString(R.string.close) else null,
                { dialog, which ->
                    // Only the positive button of a dialog over an existing activity opens the dashboard.
                    if (existingActivity && which == DialogInterface.BUTTON_POSITIVE) {
                        openParentalDashboard(ChildIdReader.readChildId(data), data)
                    } else {
                        dialog.dismiss()
                    }
                },
                null
            )
            return true
        }
        DialogUtils.createConfigDialog(
            this,
            title,
            message,
            getString(R.string.profile_changed_show),
            getString(R.string.cancel),
            { dialog, which ->
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    // Started by class name, so the target is resolved only at run time.
                    val profileChangeSuccessful = Intent().setClassName(this, "pl.fenlalia.gjd.parentalControl.activity.ParentalControlProfileChangedActivity")
                    // The ID extra is set first; the push's extras overwrite it when they carry the same key.
                    profileChangeSuccessful.putExtra("pl.fenlalia.gjd.IntentExtras.ID", ChildIdReader.readChildId(data))
                    profileChangeSuccessful.putExtras(data)
                    startActivity(profileChangeSuccessful)
                } else {
                    dialog.dismiss()
                }
            },
            null
        )
        return true
    }

    /**
     * Returns no request here, so unlock and extend pushes reach the plain dialog unless a
     * subclass finds a match.
     */
    open fun findApplicationRequest(actionType: String, childId: Long, applicationId: Long): PendingLimit? = null

    /**
     * Called from onResume for a logged-in user when no parental-control receiver is registered;
     * subclasses can supply their own.
     */
    open fun createParentalControlReceiver(): AlertBaseReceiver = IntentReceiver(this, this)

    /**
     * A downloaded update waits for the user to start its install from the snackbar.
     */
    open fun onUpdateDownloaded() {
        pendingUpdate = true
        showUpdateReadySnackbar()
    }

    fun showUpdateReadySnackbar() {
        // Indefinite, so the snackbar stays until the user acts or it is dismissed. Its action
        // completes the update through the cached manager.
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, "Aktualizacja jest gotowa do zainstalowania", Snackbar.LENGTH_INDEFINITE)
        snackbar.setActionTextColor(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorSecondary, this))
        snackbar.setAction("Instaluj") { appUpdateManager()!!.completeUpdate() }
        snackbar.show()
    }

    fun openParentalDashboard(childId: Long, data: Intent?) {
        val intent = Intent(this, pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity::class.java)
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
        if (data != null) {
            intent.putExtras(data)
        }
        // Request code 1. The dashboard's result returns to onActivityResult, which passes the
        // closing codes on.
        startActivityForResult(intent, 1)
    }

    open fun hideSoftInput(@Nullable view: View?) {
        // Prefers the focused view, then the given one; a new View stands in when both are null.
        val currentFocus = currentFocus ?: view ?: View(this)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.applicationWindowToken, 0)
    }

    open fun showSoftInput(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Example: a child that finishes with -10000 after a logout makes this screen finish with
     * -10000 too, and so on down the stack. Every other code goes to the superclass.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // These result codes are handed on to the previous activity, which closes as well.
        if (resultCode == -28 ||
            resultCode == -10015 ||
            resultCode == -10006 ||
            resultCode == -10008 ||
            resultCode == -39 ||
            resultCode == -10005 ||
            resultCode == -10016 ||
            resultCode == -38 ||
            resultCode == -10017 ||
            resultCode == 50001 ||
            resultCode == -10000
        ) {
            setResult(resultCode, data)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Saved state is restored and, for scope components, the Koin activity scope is created, both
     * before super.onCreate. An IllegalStateException from createActivityScope is ignored.
     */
    public override fun onCreate(empty: Bundle?) {
        AppLogger.logVerbose(this, "onCreate")
        restoreState(empty)
        if (this is AndroidScopeComponent) {
            try {
                createActivityScope()
            } catch (e: IllegalStateException) {
            }
        }
        super.onCreate(empty)
        window.statusBarColor = ThemeAttrs.getThemeColor(android.R.attr.statusBarColor, this)
        // On a screen that requires a session, a missing login sends it to exitApp, which finishes
        // it. Otherwise any earlier observer is removed before a new BackgroundTimeoutObserver is
        // added, so the process lifecycle holds one per activity.
        if (requireLogin && !GJDApplication.isLoggedIn()) {
            exitApp()
        } else {
            appReady = true
            lifecycleObserver?.let {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
            }
            lifecycleObserver = BackgroundTimeoutObserver(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver!!)
        }
        // The SSE handler is registered and observed in both branches, even when exitApp has just
        // run.
        sseHandler.register(this)
        sseHandler.observe(this)
    }

    public override fun onDestroy() {
        AppLogger.logVerbose(this, "onDestroy")
        // ProcessLifecycleOwner lives as long as the process, so the observer is removed here. The
        // disposables are disposed before super.onDestroy.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver!!)
            lifecycleObserver = null
        }
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the up arrow enabled in onPostCreate, and pressing it acts as back.
        return if (item.itemId != android.R.id.home) {
            super.onOptionsItemSelected(item)
        } else {
            onBackPressed()
            true
        }
    }

    public override fun onPause() {
        AppLogger.logVerbose(this, "onPause")
        super.onPause()
        // Releases what onResume registered and nulls each field, so the next onResume registers
        // it afresh.
        if (logoutReceiver != null) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(logoutReceiver!!)
            logoutReceiver = null
        }
        if (closeAppReceiver != null) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(closeAppReceiver!!)
            closeAppReceiver = null
        }
        if (pingReceiver != null) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(pingReceiver!!)
            pingReceiver = null
        }
        if (parentalControlReceiver != null) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(parentalControlReceiver!!)
            parentalControlReceiver = null
        }
        if (updateListener != null) {
            // appUpdateManager() creates the manager if it is still null.
            appUpdateManager()!!.unregisterListener(updateListener!!)
            updateListener = null
        }
    }

    public override fun onPostCreate(empty: Bundle?) {
        AppLogger.logVerbose(this, "onPostCreate")
        super.onPostCreate(empty)
        val rootView: View? = findViewById<View>(android.R.id.content)
        // Watches layout changes on the content root and reports keyboard visibility to this
        // activity.
        val visibilityCallback = KeyboardVisibilityListener(this)
        if (rootView != null && rootView.viewTreeObserver.isAlive) {
            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutKeyboardListener(
                    rootView,
                    visibilityCallback
                )
            )
        }
        try {
            // Every screen gets a flat action bar with the up arrow, and a LABEL extra replaces
            // its title. Any exception here is ignored.
            supportActionBar?.run {
                elevation = 0f
                setDisplayHomeAsUpEnabled(true)
                val label = intent.getStringExtra("pl.fenlalia.gjd.IntentExtras.LABEL")
                if (label != null) {
                    title = label
                }
            }
        } catch (e: Exception) {
        }
    }

    public override fun onRestoreInstanceState(empty: Bundle) {
        AppLogger.logVerbose(this, "onRestoreInstanceState")
        super.onRestoreInstanceState(empty)
        restoreState(empty)
    }

    public override fun onResume() {
        AppLogger.logVerbose(this, "onResume")
        super.onResume()
        sseConnection.value
        // A pending logout or exit request is consumed once. It finishes this screen with -10000
        // or -28, codes that onActivityResult passes on, so the request closes the whole stack,
        // and nothing else in this method runs.
        if (GJDApplication.instance.logoutRequested) {
            GJDApplication.instance.logoutRequested = false
            setResult(-10000)
            finish()
        } else if (GJDApplication.instance.exitRequested) {
            GJDApplication.instance.exitRequested = false
            setResult(-28)
            finish()
        } else {
            // Bound until ON_PAUSE, so each resume makes one fresh subscription. Every session
            // event is handed to the push-intent handler on the main thread.
            userSession.subject.hide().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext { pushIntentHandlerLazy.value.resolveIntent(it) }.`as`(bindUntilEvent(
                    Lifecycle.Event.ON_PAUSE
                )).subscribe()
            gpsMonitor.observe(this)
            if (logoutReceiver == null) {
                logoutReceiver = PingAlertCancelReceiver(this)
                LocalBroadcastManager.getInstance(applicationContext)
                    .registerReceiver(logoutReceiver!!, IntentFilter("pl.fenlalia.gjd.IntentActions.LOGOUT"))
            }
            if (closeAppReceiver == null) {
                closeAppReceiver = PingAlertDismissReceiver(this)
                LocalBroadcastManager.getInstance(applicationContext)
                    .registerReceiver(closeAppReceiver!!, IntentFilter("pl.fenlalia.gjd.action.CLOSE_APP"))
            }
            if (pingReceiver == null) {
                pingReceiver = NonDismissableAlertReceiver(this)
                LocalBroadcastManager.getInstance(applicationContext)
                    .registerReceiver(pingReceiver!!, IntentFilter("pl.fenlalia.gjd.action.PING_MESSAGE"))
            }
            // The parental-control receiver is registered only for a logged-in user.
            if (GJDApplication.isLoggedIn() && parentalControlReceiver == null) {
                parentalControlReceiver = createParentalControlReceiver()
                LocalBroadcastManager.getInstance(applicationContext)
                    .registerReceiver(parentalControlReceiver!!, IntentFilter("pl.fenlalia.androidutils.PARENTAL_CONTROL"))
            }
            // Update availability is checked on every resume, and UpdateInfoListener receives the
            // result.
            appUpdateManager()!!.appUpdateInfo
                .addOnSuccessListener(UpdateInfoListener(this))
        }
    }

    public override fun onSaveInstanceState(empty: Bundle) {
        AppLogger.logVerbose(this, "onSaveInstanceState")
        super.onSaveInstanceState(empty)
        // Written under the same keys that restoreState reads.
        empty.putParcelable("pl.fenlalia.gjd.IntentExtras.DATA_HOLDER", dataHolderProvider.dataHolder)
        empty.putSerializable("pl.fenlalia.gjd.IntentExtras.UPSELL_SCHEMA", (upsellSchemaProvider as UpsellSchemaHolder).upsellSchema)
    }
}
