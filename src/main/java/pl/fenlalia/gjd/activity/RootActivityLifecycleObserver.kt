/*
 * Ties the app's server-sent-events connection and background services to one activity's
 * lifecycle, and registers itself on that lifecycle as soon as it is built. Two different tests
 * choose the work. A class check against the root class provider gates the tracker and
 * share-invitation observers and the connect on every resume. The intent extra read in onCreate
 * gates the disconnect on destroy and the stopping of services, so if the two tests disagree an
 * activity may connect without ever disconnecting, or the reverse.
 */
package pl.fenlalia.gjd.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dialogs.AppLogger
import kotlinx.coroutines.launch
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.utils.RootActivitySseHandler
import providers.RootClassProvider
import pl.fenlalia.gjd.network.sse.SseClient
import com.google.gson.Gson
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.network.sseHandler.ShareInvitationSseHandler
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import app.core.StringCallback
class RootActivityLifecycleObserver(
    internal val activity: AppCompatActivity,
    private val rootClassProvider: RootClassProvider,
    private val sseClient: SseClient,
    private val rootActivitySseHandler: RootActivitySseHandler

):DefaultLifecycleObserver {

    /**
     * Stays false until onCreate reads the intent extra, which defaults to false when it is
     * absent.
     */
    private var isRootActivity = false
    init {
        // A lifecycle registry brings a newly added observer up to the current state, so onCreate
        // still runs if the observer is built after the activity was created.
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        isRootActivity = activity.intent.getBooleanExtra("pl.fenlalia.gjd.IntentExtras.IS_ROOT_ACTIVITY",false)
        if(activity.javaClass == rootClassProvider.getRootClass()){
            rootActivitySseHandler.observeTrackerConfiguration()
        }
        ProcessLifecycleOwner.get().let { processOwner ->
            processOwner.lifecycleScope.launch {
                // Launched in the process lifecycle scope, so the coroutine is not cancelled with
                // this activity; each activity created with this observer launches another one.
                processOwner.startPingServiceWhenResumed(this@RootActivityLifecycleObserver)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if(isRootActivity){
            AppLogger.logDebug(sseClient, "--> closeSseClient")
            // The event source is cancelled and cleared; closing it ends the stream on the server
            // too.
            sseClient.disconnect()
        }
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if(activity.javaClass == rootClassProvider.getRootClass()){
            sseClient.connect()
            // Invitations to locate another account's device are offered on the root screen while it is resumed
            KoinJavaComponent.get<ShareInvitationSseHandler>(ShareInvitationSseHandler::class.java, null) {
                parametersOf(activity, RemoteViewConfigHandler(KoinJavaComponent.get(Gson::class.java), activity.javaClass.simpleName,
                    StringCallback { activity.title = it }))
            }.observeShareInvitation()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // A stop caused by backgrounding or a configuration change leaves the services running;
        // only a finishing root activity stops them.
        if(activity.isFinishing && isRootActivity){
            GJDApplication.instance.stopServices()
        }
        super.onStop(owner)
    }

}
