/*
 * Reads JSON values from Firebase Remote Config, parses them with Gson and applies the resulting
 * UpsellConfig to a view tree: a title through a callback, plus texts, hints and view visibility.
 * Keys are built from baseName, configured activity class names, or dialog and permission tags.
 * Views under rootView are found by resource id name or by tag, and every view change is posted to
 * the main thread. After each apply run, updateSubject emits true, which callers see through
 * hideUpdates.
 */
package pl.fenlalia.gjd.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.R
import app.core.ConfigNameProvider
import app.core.EmptyViewArgsProvider
import app.core.MessageArgsProvider
import app.core.RemoteConfigViewKey
import app.core.StringCallback
import app.core.UpsellConfig
import app.dialogs.AppLogger
import app.dialogs.HtmlUtils
import views.RemoteTextView

class RemoteViewConfigHandler(
    val gson: Gson,
    val baseName: String,
    val remoteTitleSetter: StringCallback,
    val classesToMerge: List<Class<Activity>> = emptyList(),
    val remoteConfigNameProvider: ConfigNameProvider = RemoteConfigViewKey(),
    val additionalParamsProvider: MessageArgsProvider = EmptyViewArgsProvider()
) {

    /**
     * Null until it is set; while it is null, findViewByKey returns null and applyRemoteConfig
     * skips all view updates, applying only the title.
     */
    var rootView: View? = null
    var remoteConfig = UpsellConfig()
        private set
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A BehaviorSubject replays its latest value, so a late subscriber still learns that an apply
     * run has finished.
     */
    private val updateSubject = BehaviorSubject.create<Boolean>()

    fun findViewByKey(key: String): View? {
        val view = rootView ?: return null
        val context = view.context
        // The id is looked up by its resource name; when that finds no view, a view tagged with
        // the same key string is used.
        return view.findViewById(context.resources.getIdentifier(key, "id", context.packageName))
            ?: return view.findViewWithTag(key)
    }

    fun getRemoteObject(key: String, clazz: Class<*>): Any? {
        val remoteJsonName = String.format("%s_%s", baseName, key)
        val remoteString = getRemoteString(remoteJsonName)
        AppLogger.logVerbose(this, String.format("%s = %s", remoteJsonName, remoteString))
        // A missing value gives a null string and Gson returns null for it; malformed JSON throws
        // JsonSyntaxException here, unlike getRemoteObjectOrNull.
        return gson.fromJson(remoteString, clazz)
    }

    fun getRemoteObjectOrNull(clazz: Class<*>, remoteJsonName: String): Any? {
        val remoteString = getRemoteString(remoteJsonName)
        AppLogger.logVerbose(this, String.format("%s = %s", remoteJsonName, remoteString))
        // Syntax errors are logged and turned into null, so a bad entry does not stop the caller.
        return try {
            gson.fromJson(remoteString, clazz)
        } catch (e: JsonSyntaxException) {
            AppLogger.logVerboseTag(baseName, "Firebase syntax error for key $remoteJsonName")
            e.printStackTrace()
            null
        }
    }

    fun getRemoteConfigDialogOrNull(pDialogTag: String): RemoteConfigDialog? {
        // Lenient variant: the key is the tag followed by "_remoteConfig_dialog", with no baseName
        // prefix.
        return getRemoteObjectOrNull(
            RemoteConfigDialog::class.java,
            java.lang.String.format("%s_remoteConfig_dialog", pDialogTag)
        ) as RemoteConfigDialog?
    }

    fun getRemoteConfigDialog(dialogTag: String): RemoteConfigDialog? {
        // Goes through getRemoteObject, so baseName and an underscore are put before the tag key,
        // and malformed JSON throws.
        return getRemoteObject(
            java.lang.String.format("%s_remoteConfig_dialog", dialogTag),
            RemoteConfigDialog::class.java
        ) as RemoteConfigDialog?
    }

    /** Set once the server says the personal tracker is not available to this account. */
    var isPersonalTrackerDisabled = false
        private set

    fun onPersonalTrackerIsDisabled() {
        isPersonalTrackerDisabled = true
    }

    fun hideUpdates(): Observable<Boolean> {
        return updateSubject.hide()
    }

    fun getRemotePermissionRequest(permissionSimpleName: String): PermissionRequest? {
        return getRemoteObject(
            java.lang.String.format("%s_remoteConfig_permissionRequest", permissionSimpleName),
            PermissionRequest::class.java
        ) as PermissionRequest?
    }

    fun applyRemoteConfig() {
        val configName = remoteConfigNameProvider.getConfigName()
        // The base config is parsed strictly, so malformed JSON leaves this method before any view
        // change or update emission; a missing config falls back to a default UpsellConfig.
        remoteConfig = getRemoteObject(configName, UpsellConfig::class.java) as UpsellConfig? ?: UpsellConfig()
        for (activityClass in classesToMerge) {
            // Per-class overrides put the class simple name before the config name and are parsed
            // leniently, so merge may receive null when an override is absent or malformed.
            val config = getRemoteObjectOrNull(
                UpsellConfig::class.java,
                String.format("%s_%s", activityClass.simpleName, configName)
            ) as UpsellConfig?
            remoteConfig.merge(config)
        }
        // The catch covers only the work done in this method; the posted lambdas run later on the
        // main thread, outside it.
        try {
            val title = remoteConfig.title
            // A blank or missing title leaves the current title untouched.
            if (title != null && !title.isBlank()) {
                runOnMainThread { remoteTitleSetter.onResult(title) }
            }
            if (rootView != null) {
                for ((key, value) in remoteConfig.texts) {
                    val findViewByKey: View? = findViewByKey(key)
                    if ((findViewByKey is TextView || findViewByKey is WebView || findViewByKey is RemoteTextView) && findViewByKey != null) {
                        // A Boolean true under this tag marks a view to be made visible once its
                        // text is set; a missing or non-Boolean tag counts as false.
                        val tag = findViewByKey.getTag(R.id.indicatorInitialVisibilityTag)
                        val initialVisibility: Boolean = (tag as? Boolean) ?: false
                        runOnMainThread {
                            // Types are checked in this order and the first match wins.
                            when (findViewByKey) {
                                is TextView -> setHtmlText(findViewByKey, value)
                                is WebView -> findViewByKey.loadData(value, "text/html", "UTF-8")
                                is RemoteTextView -> findViewByKey.setText(value)
                            }
                            if (initialVisibility) findViewByKey.visibility = View.VISIBLE
                        }
                    }
                }
                for ((key, value) in remoteConfig.hints) {
                    val findViewByKey2: View? = findViewByKey(key)
                    // Only TextInputLayout and EditText receive hints; other views found under a
                    // hint key are ignored.
                    if (findViewByKey2 is TextInputLayout) {
                        runOnMainThread { findViewByKey2.setHint(value) }
                    } else if (findViewByKey2 is EditText) {
                        runOnMainThread { findViewByKey2.setHint(value) }
                    }
                }
                for ((key, value) in remoteConfig.viewsVisibility) {
                    val findViewByKey3: View? = findViewByKey(key)
                    if (findViewByKey3 != null) {
                        var visibility: Int
                        var i = 0
                        // The value is compared by its string form: "0" and "GONE" give GONE,
                        // "INVISIBLE" gives INVISIBLE, and "1", "VISIBLE" and anything else give
                        // i's starting value 0, which is View.VISIBLE.
                        when (
                            java.lang.String.valueOf(
                                value
                            )
                        ) {
                            "0" -> visibility = View.GONE
                            "1" -> visibility = i
                            else -> when (
                                java.lang.String.valueOf(
                                    value
                                )
                            ) {
                                "GONE" -> visibility = View.GONE
                                "INVISIBLE" -> visibility = View.INVISIBLE
                                "VISIBLE" -> visibility = i
                                else -> visibility = i
                            }
                        }
                        // The posted lambda reads i, so the chosen visibility is copied into it
                        // just before posting.
                        i = visibility
                        runOnMainThread { findViewByKey3.setVisibility(i) }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        // Emitted even when the try block caught an exception.
        updateSubject.onNext(true)
    }

    fun runOnMainThread(function: () -> Unit) {
        // Always posts, even from the main thread, so the work runs on a later pass of the loop.
        handler.post { function() }
    }

    companion object {
        fun getRemoteString(textKey: String): String? {
            val string = getRemoteConfig().getString(textKey)
            // An empty string is treated as missing and becomes null.
            return if (TextUtils.isEmpty(string)) null else string
        }

        fun getRemoteConfig(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }

        fun setHtmlText(textView: TextView?, html: String?): Boolean {
            // Returns false without touching the view when the view is null or the html is null or
            // empty.
            if (textView == null || html == null || html.isEmpty()) {
                return false
            }
            // Links become clickable only when no movement method is set yet and the markup
            // contains "href".
            if (textView.movementMethod == null && html.contains("href")) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = HtmlUtils.fromHtml(html)
            return true
        }
    }
}
