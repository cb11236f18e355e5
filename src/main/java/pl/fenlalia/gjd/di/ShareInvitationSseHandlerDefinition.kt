/*
 * Creates a ShareInvitationSseHandler from an activity and a RemoteViewConfigHandler, which the
 * caller passes in that order.
 */
package pl.fenlalia.gjd.di

import androidx.appcompat.app.AppCompatActivity
import pl.fenlalia.gjd.network.sse.SseClient
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.network.sseHandler.ShareInvitationSseHandler
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

val ShareInvitationSseHandlerDefinition : Module.() -> Unit = {
    factory {
        val (activity: AppCompatActivity, remoteViewConfigHandler: RemoteViewConfigHandler) = it
        ShareInvitationSseHandler(
            activity,
            get<SseClient>(),
            get { parametersOf(activity, remoteViewConfigHandler) }
        )
    }
}
