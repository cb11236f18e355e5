/*
 * Registers the Koin bindings for video calls: view models and the renderer are built per request,
 * while the call manager, RTC engine, holders and incoming-call pieces are singletons resolved
 * lazily.
 */
package pl.fenlalia.gjd.videocalls.di

import app.core.ContextHolder3
import app.notification.IncomingCallIntentFactory
import app.notifications3.IncomingCallNotificationDeps
import cn.rongcloud.rtc.api.RCRTCEngine
import network.api.VideoCallsHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.videocalls.VideoCallEventsModel
import pl.fenlalia.gjd.videocalls.VideoCallsManager
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallsViewModel
import videocall.ViewStateRenderer
import videocall.VideoCallState

internal val videoCallModule = module {
    // The manager is requested by explicit type; the other three arguments are inferred from the
    // constructor's parameter types.
    viewModel { VideoCallsViewModel(get<VideoCallsManager>(), get(), get(), get()) }
    viewModel { VideoCallState() }
    factory { ViewStateRenderer() }

    single<ContextHolder3> { ContextHolder3(get()) }
    single<VideoCallsManager> {
        VideoCallsManager(
            application = get(),
            videoCallRepository = get(),
            rcrtcEngine = get(),
            firebaseConfig = get(),
            defaultErrorHandler = get()
        )
    }
    single<VideoCallsHolder> { VideoCallsHolder(get()) }
    single<IncomingCallNotificationDeps> {
        IncomingCallNotificationDeps(get<IncomingCallIntentFactory>(), get(), get())
    }
    single<VideoCallEventsModel> { VideoCallEventsModel(get(), get(), get()) }
    // Declaration order doesn't matter, since the deps binding above resolves this factory only
    // when first requested.
    single<IncomingCallIntentFactory> { IncomingCallIntentFactory(get(), get(), get()) }

    // Koin hands out the SDK's own instance instead of constructing one.
    single<RCRTCEngine> {
        RCRTCEngine.getInstance()
    }
}
