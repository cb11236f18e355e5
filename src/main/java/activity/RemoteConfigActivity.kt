/*
 * Base screen whose remote view configuration is looked up by a view key that subclasses can
 * change by overriding getViewKey. It offers helpers that read remote strings, dialogs and typed
 * objects from that configuration.
 */
package activity

import android.text.Spanned
import android.widget.TextView
import app.core.UpsellConfig
import app.dialogs.HtmlUtils
import java.util.Collections
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.remoteViewConfigForActivityWithParams
import screen.BaseScreenActivity

abstract class RemoteConfigActivity : BaseScreenActivity() {
    /**
     * The lambda defers the call to getViewKey until the delegate needs the key, so a subclass
     * override is the one used.
     */
    val remoteConfigManager by remoteViewConfigForActivityWithParams { getViewKey() }

    open fun getViewKey(): String {
        return "remoteConfig_view"
    }

    fun createRemoteConfigDialog(key: String): RemoteConfigDialog? {
        return remoteConfigManager.getRemoteConfigDialog(key)
    }

    /**
     * Computed again on every access by calling hideUpdates.
     */
    val remoteConfig
        get() = remoteConfigManager.hideUpdates()

    fun getRemoteConfigText(textKey: String): Spanned {
        return HtmlUtils.fromHtml(RemoteViewConfigHandler.getRemoteString(textKey))
    }

    fun getRemoteConfigRepository(): UpsellConfig {
        return remoteConfigManager.remoteConfig
    }

    open fun getEmptyItems(): List<*> {
        return Collections.emptyList<Any>()
    }

    fun setRemoteText(view: TextView, textKey: String) {
        RemoteViewConfigHandler.setHtmlText(view, RemoteViewConfigHandler.getRemoteString(textKey))
    }

    /**
     * The cast is unchecked, so a value of the wrong type fails only where the caller uses it as
     * T.
     */
    fun <T> getRemoteConfigValue(key: String, clazz: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return remoteConfigManager.getRemoteObject(key, clazz) as T?
    }
}
