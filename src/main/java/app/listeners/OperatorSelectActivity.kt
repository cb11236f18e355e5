/*
 * An abstract base screen that hosts the main-map layout with a navigation drawer, a toolbar
 * supplied by the subclass through findToolbar, and a debug options menu. onCreate builds the
 * layout and the drawer toggle only when appReady is true. onPostCreate, onConfigurationChanged,
 * onBackPressed and onOptionsItemSelected then use that toggle and layout, so they assume onCreate
 * got past that check. onStart and onPostResume read pending state from the application's data
 * holder and show at most one of a server message set, a pending-agreements request or a
 * change-password prompt on each resume. onActivityResult finishes the whole chain of these
 * screens when a child returns -10000, and saves agreement choices when the agreements screen
 * returns.
 */
package app.listeners

import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import activity.BaseActivity2
import app.analytics.AgreementsViewModel
import app.analytics.InAppPurchaseLogger
import app.core.AnalyticsTracker
import app.core.ServiceLocator
import app.core.Constants
import app.core.DebugOptions
import app.core.VariantFeatures
import app.dialogs.DialogUtils
import app.dialogs.HtmlUtils
import app.dialogs.SmsIntentSender
import app.dialogs.ThemeAttrs
import android.content.DialogInterface
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import app.core.StringCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.model2.CurrentOperatorChanger
import app.model2.OperatorProvider
import localizable.LocalizableProvider
import settings.CacheWrapper
import app.session.SessionChanger
import pl.fenlalia.gjd.network.sse.SseClient
import app.ui.update.UpdateAppDialogData
import tracking.FirebaseUserChanger
import app.util.AppUtils
import org.koin.java.KoinJavaComponent
import org.koin.java.KoinJavaComponent.inject
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.AgreementsActivity
import pl.fenlalia.gjd.activity.WhatsNewActivity
import pl.fenlalia.gjd.activity.RwdLsActivity
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder
import pl.fenlalia.tracker.beans.MessageSet
import pl.fenlalia.gjd.communication.frames.request.GetPendingAgreementsRequest
import pl.fenlalia.gjd.communication.frames.request.PackageActivateRequest
import pl.fenlalia.gjd.communication.frames.request.SaveAgreementsRequest
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding
import pl.fenlalia.gjd.databinding.DialogUpdateApplicationBinding
import pl.fenlalia.gjd.debug.DebugActivity
import pl.fenlalia.gjd.domain.FirebaseTokensProvider
import pl.fenlalia.gjd.mainmap.MainMapDrawer
import pl.fenlalia.gjd.packages.SelectSubscriptionActivity
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.javaInjectWithActivity
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

abstract class OperatorSelectActivity : BaseActivity2() {
    /**
     * Dependencies resolved lazily from Koin on first access, so a lookup happens only when a path
     * below touches the field.
     */
    private val sessionStore: Constants by inject(Constants::class.java)
    private val sseClient: SseClient by inject(SseClient::class.java)
    private val debugSettings: SessionChanger by inject(SessionChanger::class.java)
    private val subscriptionManager: VariantFeatures by inject(VariantFeatures::class.java)
    private val analyticsTracker: InAppPurchaseLogger by inject(InAppPurchaseLogger::class.java)
    private val userDataHolder: FirebaseUserChanger by inject(FirebaseUserChanger::class.java)
    private val domainRepository: FirebaseTokensProvider by inject(FirebaseTokensProvider::class.java)
    private val settingsStore: AgreementsViewModel by inject(AgreementsViewModel::class.java)
    private val mapDataStore: CurrentOperatorChanger by inject(CurrentOperatorChanger::class.java)
    private val mapSettings: OperatorProvider by inject(OperatorProvider::class.java)

    /**
     * Resolved through javaInjectWithActivity. mainMapPresenter fills the drawer menu in onCreate,
     * and permissionChecker is not read in this class.
     */
    private val mainMapPresenter: MainMapDrawer
            by javaInjectWithActivity(MainMapDrawer::class.java)
    private val permissionChecker: SmsIntentSender
            by javaInjectWithActivity(SmsIntentSender::class.java)

    /**
     * Set in onCreate. Reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainMapBinding
    lateinit var drawerLayout: DrawerLayout
    /**
     * Stays null until onCreate creates it. The later !! calls depend on that.
     */
    var drawerToggle: MainDrawerToggle? = null

    /** This screen's remote view config (texts, dialogs and flags from remote config under its class name). */
    val remoteViewConfigHandler = lazy {
        // The callback sets this activity's title to each string the handler passes back. The
        // handler is created on the first read of value.
        RemoteViewConfigHandler(KoinJavaComponent.get(Gson::class.java), javaClass.simpleName, StringCallback { title = it })
    }

    /**
     * Makes sure onStart's what's-new check runs once per activity instance. It is not saved in
     * instance state, so a recreated activity checks again.
     */
    var generalPromptShown = false
    /**
     * Makes sure the web window opens once per activity instance, even though onStart runs again
     * after each return to this screen.
     */
    var rwdWindowOpened = false

    companion object {
        const val NO_FLAGS3 = 0

        /**
         * Opens the agreements screen in agreements-only mode with request code 31.
         * onActivityResult handles that code by clearing the pending flag and, on result -38,
         * saving the returned choices.
         */
        @JvmStatic
        fun startAgreementsActivity(
            activity: OperatorSelectActivity,
            agreements: ArrayList<out Parcelable>?,
            message: String?
        ) {
            val agreementsActivity = Intent(activity, AgreementsActivity::class.java)
            agreementsActivity.putParcelableArrayListExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS", agreements)
            agreementsActivity.putExtra("pl.fenlalia.gjd.IntentExtras.MESSAGE_TEXT", message)
            agreementsActivity.putExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS_ONLY", true)
            activity.startActivityForResult(agreementsActivity, 31)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appReady comes from BaseActivity2. When it is false nothing below runs, and binding,
        // drawerLayout and drawerToggle stay unset.
        if (!appReady)
            return
        binding = ActivityMainMapBinding.inflate(layoutInflater)
        setContentView(binding.drawer)

        // The subclass may return no toolbar. Only a returned one is tinted and installed as the
        // action bar.
        val toolbar = findToolbar()
        if (toolbar != null) {
            val backgroundColor =
                ThemeAttrs.getThemeColor(R.attr.imageToolbarBackgroundColor, this)
            toolbar.setBackgroundColor(backgroundColor)
            setSupportActionBar(toolbar)
        }

        // The title is cleared, so the toolbar shows only the drawer indicator and any views of
        // its own.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.title = null
        }

        drawerLayout = binding.drawer

        // This first read of value creates the remote view config handler, and that handler then
        // drives the drawer menu contents.
        val mapSettings: RemoteViewConfigHandler = remoteViewConfigHandler.value
        mainMapPresenter.populateMenu(
            binding,
            mapSettings
        )
        // The same string resource is passed for both the open and the close accessibility
        // descriptions.
        drawerToggle =
            MainDrawerToggle(this, this, drawerLayout, R.string.open, R.string.open)
        // SRC_IN replaces the arrow's colours with the given colour and keeps its alpha.
        drawerToggle!!.drawerArrowDrawable.setColorFilter(
            resources.getColor(R.color.drawer_toggle_arrow_color),
            PorterDuff.Mode.SRC_IN
        )
        // Registering the toggle as a drawer listener lets the arrow animate with the drawer
        // slide.
        drawerLayout.addDrawerListener(drawerToggle!!)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Called after restoration has finished, so the indicator matches whether the drawer was
        // left open or closed.
        drawerToggle!!.syncState()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and goes no further. The screen stays.
        if (drawerLayout.isDrawerOpen(binding.navigationView)) {
            drawerLayout.closeDrawer(binding.navigationView)
            return
        }
        // A screen launched with the ACTION_HAS_CHILD_ACTIVITY action returns RESULT_OK. Any other
        // returns -10000, which a parent OperatorSelectActivity's onActivityResult takes as a
        // signal to stop services and finish too, so back can close several stacked screens in
        // turn.
        if (intent != null && "ACTION_HAS_CHILD_ACTIVITY" == intent.action) setResult(
            Activity.RESULT_OK
        ) else setResult(-10000)
        super.onBackPressed()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle must hear about configuration changes to refresh its indicator.
        drawerToggle!!.onConfigurationChanged(newConfig)
    }

    fun isToolbarNavigationEnabled(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes taps on the home button to open or close the drawer before any menu
        // item is matched.
        if (drawerToggle!!.onOptionsItemSelected(item)) return true
        when (item.itemId) {
            // Synchronizes all localizables on a new thread, disposed on destroy. The subscription
            // has empty handlers, so neither completion nor an error has any visible effect.
            R.id.get_cgws -> {
                (KoinJavaComponent.get<LocalizableProvider>(LocalizableProvider::class.java) as LocalizableDataHolder).localizableRepository
                    .synchronizeAllLocalizables()
                    .subscribeOn(Schedulers.newThread())
                    .`as`(bindUntilEvent<Any>(Lifecycle.Event.ON_DESTROY))
                    .subscribe({}, {})
                return true
            }

            R.id.operator_name -> {
                // The picker lists every OperatorEnum name in declaration order and adds "SIM"
                // last. With three enum values, for example, index 3 is "SIM".
                val operators = OperatorEnum.values()
                val operatorNames = ArrayList<CharSequence>(operators.size)
                for (operator in operators) {
                    operatorNames.add(operator.name)
                }
                operatorNames.add("SIM")
                val title = getString(R.string.changeOperatorString)
                val items: Array<CharSequence> = operatorNames.toTypedArray()
                val listener = DialogInterface.OnClickListener { _, which ->
                    // The trailing "SIM" entry keeps the current operator and clears the
                    // preferred one; a listed operator is stored as preferred, then applied.
                    val operator: OperatorEnum
                    if (which >= operators.size) {
                        operator = mapSettings.operator
                        ServiceLocator.instance.deviceService.preferredOperator = ""
                    } else {
                        operator = operators[which]
                        ServiceLocator.instance.deviceService.preferredOperator = operator.mnc
                    }
                    // After the operator is applied, result -10000 and finish close this screen
                    // and, through onActivityResult, its parents of this type.
                    mapDataStore.setOperator(operator)
                    setResult(-10000)
                    finish()
                }
                val builder = DialogUtils.createDialogBuilder(title, null, this, null, null, null, null)
                builder.setItems(items, listener)
                // Builds and shows the picker dialog from the builder through DialogUtils.
                DialogUtils.buildDialog(this, builder, false, true, null, null)
                return true
            }

            R.id.debug_information -> {
                val debugActivity = Intent(this, DebugActivity::class.java)
                startActivity(debugActivity)
                return true
            }

            // A local broadcast reaches only receivers registered in this process.
            R.id.force_dynamic_localizables_reload -> {
                val intent = Intent("pl.fenlalia.gjd.FORCE_LOCALIZABLES_RELOAD")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                return true
            }

            R.id.sync_remote_config -> {
                // The fetch task is not awaited, so AnalyticsTracker.syncRemoteConfig runs
                // straight away without waiting for it.
                FirebaseRemoteConfig.getInstance().fetchAndActivate()
                AnalyticsTracker.syncRemoteConfig()
                return true
            }
            R.id.get_firebase_token -> {
                // Success and error both go to ErrorOrMessageConsumer, told apart by mode 0 and
                // mode 1. The subscription is disposed on destroy.
                FirebaseTokensProvider.getFcmToken()
                    .`as`(bindUntilEvent<String>(Lifecycle.Event.ON_DESTROY))
                    .subscribe(ErrorOrMessageConsumer(this, 0), ErrorOrMessageConsumer(this, 1))
                return true
            }
            R.id.invalidate_cache -> {
                (debugSettings as CacheWrapper).cache = null
                return true
            }

            R.id.show_sse_status -> {
                // Shows an HTML message whose second line reads "SSE Active:true" whenever
                // sseClient holds an event source, and false otherwise.
                DialogUtils.showDialog(
                    this, null,
                    String.format(
                        "%s<br>SSE Active:%s",
                        RemoteViewConfigHandler.getRemoteString("ios_firebase_test"),
                        sseClient.eventSource != null
                    ), false
                )
                return true
            }
        }
        // Items not handled above fall through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    abstract fun findToolbar(): Toolbar?

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The debug menu is inflated only when DebugOptions.menuEnabled is set. The operator
        // picker is then removed unless isNotVipOrSenior returns true.
        if (DebugOptions.menuEnabled) {
            menuInflater.inflate(R.menu.activity_tracker_map, menu)
            if (!VariantFeatures.isNotVipOrSenior()) {
                menu.removeItem(R.id.operator_name)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    final override fun onPostResume() {
        // This runs after every resume, so a pending message or request appears each time the
        // screen comes back to the front.
        super.onPostResume()
        val dataHolder = GJDApplication.instance.dataHolder
        val messageSet = dataHolder.messageSet
        // Only the first matching branch runs: a titled message set, then pending agreements, then
        // a change-password message.
        if (messageSet != null && !TextUtils.isEmpty(messageSet.title)) {
            // CLOSE_POPUP becomes the neutral button, LOGOUT the negative one, and GO_TO_WEB_PAGE
            // the positive one only when it has an address. Each slot holds one button, so a later
            // item of the same kind replaces an earlier one. ACTIVATE_SUBSCRIPTION and UPGRADE_APP
            // act at once while the dialog is built instead of adding a button.
            if (!messageSet.items.isEmpty()) {
                // The message set's title becomes the dialog body, not its heading.
                val builder = MaterialAlertDialogBuilder(this)
                builder.setMessage(messageSet.title)
                @Suppress("UNCHECKED_CAST")
                for (messageItem in messageSet.items as List<MessageSet.MessageSetButton>) {
                    if (MessageSet.MessageSetButton.ButtonAction.CLOSE_POPUP == messageItem.action) builder.setNeutralButton(
                        messageItem.label, null
                    ) else if (MessageSet.MessageSetButton.ButtonAction.LOGOUT == messageItem.action) builder.setNegativeButton(
                        messageItem.label,
                        ChangePasswordDialogListener(this, 0)
                    ) else if (MessageSet.MessageSetButton.ButtonAction.GO_TO_WEB_PAGE == messageItem.action) {
                        // A web-page button is added only when its first argument is non-empty.
                        // Without one, no positive button is set.
                        if (!messageItem.arguments.isNullOrEmpty() && messageItem.arguments[0].isNotEmpty()) builder.setPositiveButton(
                            messageItem.label
                        ) { _, _ ->
                            // Only the first argument is used, as the address of the web page
                            // (WebActivity, named by class name until it is in the build).
                            val intent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.WebActivity")
                            intent.putExtra("pl.fenlalia.gjd.IntentExtras.URL", messageItem.arguments[0])
                            startActivity(intent)
                        }
                    } else if (MessageSet.MessageSetButton.ButtonAction.ACTIVATE_SUBSCRIPTION == messageItem.action) {
                        val arguments = messageItem.arguments
                        if (arguments != null && arguments.size == 1) { // packageId is specified - perform activation straight away
                            // The third argument to sendRequest is true, as in the other requests
                            // sent from this class.
                            sendRequest(
                                PackageActivateRequest(
                                    null,
                                    arguments[0]
                                ), PackageActivateResponseHandler(
                                    this
                                ), true
                            )
                        } else { // otherwise let the user pick a subscription
                            // Request code 1 has no branch in onActivityResult, so only a -10000
                            // result from the subscription picker has an effect here.
                            val selectSubscriptionActivity =
                                Intent(this, SelectSubscriptionActivity::class.java)
                            selectSubscriptionActivity.putExtra(
                                "pl.fenlalia.gjd.IntentExtras.UPSELL_BUTTON",
                                messageItem
                            )
                            startActivityForResult(
                                selectSubscriptionActivity,
                                1
                            )
                        }
                    } else if (MessageSet.MessageSetButton.ButtonAction.UPGRADE_APP == messageItem.action) {
                        // The remote "UpdateAppDialog" object may be absent. Each of its fields
                        // replaces the layout's default text only when it is non-null, and each is
                        // rendered as HTML.
                        val updateAppDialogData = remoteViewConfigHandler.value.getRemoteObject(
                            "UpdateAppDialog",
                            UpdateAppDialogData::class.java
                        ) as UpdateAppDialogData?
                        val updateBinding = DialogUpdateApplicationBinding.inflate(LayoutInflater.from(this))
                        // A separate dialog, shown at once on top of the message-set dialog, which
                        // is built afterwards.
                        val dialog: Dialog = MaterialAlertDialogBuilder(this).setView(updateBinding.root).create()
                        val clickListener = android.view.View.OnClickListener {
                            // The update button opens this app's page in the store.
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                            } catch (e: ActivityNotFoundException) {
                                // No app can open the store link; the dialog still closes.
                            }
                            dialog.dismiss()
                        }
                        val updateButton: Button = updateBinding.button
                        updateButton.setOnClickListener(clickListener)
                        if (updateAppDialogData != null) {
                            val title = updateAppDialogData.title
                            if (title != null) {
                                updateBinding.textView.text = HtmlUtils.fromHtml(title)
                            }
                            val message = updateAppDialogData.timeInfo
                            if (message != null) {
                                updateBinding.textView2.text = HtmlUtils.fromHtml(message)
                            }
                            val details = updateAppDialogData.description
                            if (details != null) {
                                updateBinding.textView3.text = HtmlUtils.fromHtml(details)
                            }
                            val buttonText = updateAppDialogData.confirmButtonText
                            if (buttonText != null) {
                                updateButton.text = HtmlUtils.fromHtml(buttonText)
                            }
                        }
                        dialog.show()
                    }
                }
                // Back presses and outside taps do not dismiss the message dialog.
                builder.setCancelable(false)
                builder.show()
            } else DialogUtils.showDialog(this, null, messageSet.title, false)
            // Cleared here so the same message set is not shown again on the next resume.
            dataHolder.messageSet = null
        } else if (intent != null && !isFinishing && GJDApplication.isConfigured && dataHolder.isAgreementsPending) {
            val afterRegistration = intent != null && intent.getBooleanExtra(
                "pl.fenlalia.gjd.IntentExtras.AFTER_REGISTRATION",
                false
            )
            // Each case reads its own remote flag, and both default to true. After registration,
            // for example, only showAgreementsRequestDirectlyAfterRegistration decides, and
            // showAgreementsRequest is not read.
            val showAgreements = if (afterRegistration) remoteViewConfigHandler.value.remoteConfig.getBoolean(
                "showAgreementsRequestDirectlyAfterRegistration", true
            ) else remoteViewConfigHandler.value.remoteConfig.getBoolean(
                "showAgreementsRequest", true
            )
            if (showAgreements) {
                // isAgreementsPending stays true until the agreements screen returns to
                // onActivityResult, so each resume before then sends this request again.
                val request = GetPendingAgreementsRequest()
                sendRequest(
                    request,
                    AgreementsResponseHandler(this, afterRegistration), true
                )
            }
        } else if (!TextUtils.isEmpty(dataHolder.changePasswordMessage)) {
            // A dialog offering configuration or exit, whose buttons are handled by
            // ChangePasswordDialogListener mode 1.
            DialogUtils.createConfigDialog(
                this,
                null,
                dataHolder.changePasswordMessage,
                getString(R.string.goToConfiguration),
                getString(R.string.exit),
                ChangePasswordDialogListener(this, 1),
                null
            )
            // Cleared after the dialog is created, so it appears once.
            dataHolder.changePasswordMessage = null
        }
    }

    final override fun onStart() {
        super.onStart()
        // The web window opens only when both the URL and the title are non-empty. Neither is
        // cleared here, so a new instance of this screen opens it again.
        if (!rwdWindowOpened && GJDApplication.instance.dataHolder != null) {
            if (!TextUtils.isEmpty(GJDApplication.instance.dataHolder.rwdUrl) && !TextUtils.isEmpty(
                    GJDApplication.instance.dataHolder.rwdTitle
                )
            ) {
                val windowTitle = GJDApplication.instance.dataHolder.rwdTitle
                val url = GJDApplication.instance.dataHolder.rwdUrl
                startActivity(
                    Intent(this, RwdLsActivity::class.java)
                        .putExtra("pl.fenlalia.gjd.RWD_LS_WINDOW_TITLE", windowTitle)
                        .putExtra("pl.fenlalia.gjd.RWD_URL", url)
                )
                rwdWindowOpened = true
            }
        }

        // Runs once per instance, and only in the "general" plus flavour.
        if (!generalPromptShown && AppUtils.isPlusFlavour("general")) {
            generalPromptShown = true
            val settingsProvider = ServiceLocator.instance
            val appSettings = settingsProvider.deviceService
            // When the stored last-run version differs from the hard-coded one, that version is
            // stored and skipWhatsNew is set to true. So the first start after a version change
            // opens no what's-new screen, and nothing here sets the flag back to false.
            if (!("7.28.9" == appSettings.lastRunAppVersion)) {
                settingsProvider.deviceService.skipWhatsNew = true
                settingsProvider.deviceService.lastRunAppVersion = "7.28.9"
            }
            if (!(settingsProvider.deviceService.skipWhatsNew as Boolean)) {
                startActivity(Intent(this, WhatsNewActivity::class.java).putExtra("pl.fenlalia.gjd.FORCED", true))
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -10000 is checked before the request code, so any child returning it stops services,
        // passes the same result and data up, and finishes this screen.
        if (resultCode == -10000) {
            GJDApplication.instance.stopServices()
            setResult(resultCode, data)
            finish()
        } else if (requestCode == 31) {
            // The pending flag is cleared whatever the result, so the next resume does not request
            // agreements again.
            GJDApplication.instance.dataHolder.isAgreementsPending = false
            // Only result -38 with data sends anything back: the Long-to-Boolean map from the
            // AGREEMENTS_MAP extra goes out in a SaveAgreementsRequest.
            if (data != null && resultCode == -38) {
                @Suppress("UNCHECKED_CAST")
                val map =
                    data.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS_MAP") as HashMap<Long, Boolean>?
                sendRequest(
                    SaveAgreementsRequest(map),
                    EmptyResponseHandler(this), true
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
