/*
 * Base navigation fragment that reads remote configuration through a RemoteViewConfigHandler built
 * on first access. The handler receives the classes from remoteConfigClassesToMerge plus the host
 * activity's class, so subclasses widen what it merges by overriding that list. In onCreate the
 * fragment subscribes to the handler's update stream on the main thread, tied to its lifecycle,
 * and calls onRemoteConfigReady for each emission. The other members forward to the handler or to
 * its companion helpers.
 */
package pl.fenlalia.gjd.fragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.core.UpsellConfig
import java.util.Collections
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.navigation9.NavigationFragment
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.remoteViewConfigForFragmentWithParams

/**
 * Base [NavigationFragment], which use [RemoteViewConfigHandler] to consume Remote configs
 */
abstract class RemoteConfigFragment : NavigationFragment {

    companion object {
        /**
         * Builds the handler's parameters: the merge list first, then the activity class. The
         * activity is read when this runs, so its class is added only if the fragment is attached
         * at that moment.
         */
        private fun RemoteConfigFragment.buildConfigClasses(): ParametersHolder {
            // The capacity of 1 is only a starting size; the list grows as entries are added.
            val remoteViewConfigClasses: MutableList<Class<*>> = ArrayList(1)
            remoteViewConfigClasses.addAll(remoteConfigClassesToMerge)
            if (activity != null) {
                remoteViewConfigClasses.add(activity!!.javaClass)
            }

            return parametersOf(remoteViewConfigClasses)
        }
    }

    /**
     * Being a Lazy, the handler is built on the first read of value, which onCreate performs at
     * the latest.
     */
    @JvmField
    protected var mRemoteViewConfigHandler: Lazy<RemoteViewConfigHandler> =
        remoteViewConfigForFragmentWithParams { buildConfigClasses() }

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Deprecated("Inject remoteViewConfigHandler instead")
    protected open val remoteConfig: FirebaseRemoteConfig?
        get() = RemoteViewConfigHandler.getRemoteConfig()

    @Deprecated("Inject remoteViewConfigHandler instead")
    protected open val remoteViewConfig: UpsellConfig?
        get() = mRemoteViewConfigHandler.value.remoteConfig

    protected open fun onRemoteConfigReady() {
        /* To Override */
    }

    /**
     * A null key is looked up as an empty string.
     */
    protected open fun getRemoteConfigDialog(alertKey: String?): RemoteConfigDialog? =
        mRemoteViewConfigHandler.value.getRemoteConfigDialog(alertKey.orEmpty())

    /**
     * @param type any Class type to parse JSON to
     */
    @Deprecated("Inject remoteViewConfigHandler instead")
    protected open fun <T : Any> getFromRemoteJsonByName(name: String?, key: String, type: Class<T>): T? =
        mRemoteViewConfigHandler.value.getRemoteObjectOrNull(type, "${name}_$key") as T?

    /**
     * @param key  RemoteConfig key
     * @param type any Class type to parse JSON to
     */
    @Deprecated("Inject remoteViewConfigHandler instead")
    protected open fun <T : Any> getFromRemoteJson(key: String, type: Class<T>): T? =
        mRemoteViewConfigHandler.value.getRemoteObject(key, type) as T?


    @Deprecated("Inject remoteViewConfigHandler instead")
    protected open val remoteConfigClassesToMerge: List<Class<*>>
        get() = Collections.emptyList()

    @Deprecated("Inject remoteViewConfigHandler instead")
    protected open fun setRemoteText(view: TextView, key: String) {
        with(RemoteViewConfigHandler) {
            // Looks up the remote string for key and sets it on the view as HTML.
            setHtmlText(view, getRemoteString(key))
        }
    }

    @Deprecated("Inject remoteViewConfigHandler instead")
    protected open fun setTextIfNotEmpty(textView: TextView, text: String?): Boolean {
        // The returned Boolean comes straight from setHtmlText.
        return RemoteViewConfigHandler.setHtmlText(textView, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this subscribes in onCreate, onRemoteConfigReady may run before the view exists,
        // so overrides should not assume one. AutoDispose ends the subscription at the matching
        // lifecycle event, onDestroy.
        mRemoteViewConfigHandler.value.hideUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe { onRemoteConfigReady() }
    }
}
