package pl.fenlalia.gjd.fcm

import app.push2.PushMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import pl.fenlalia.gjd.GJDApplication

/**
 * Receives each push and hands it to every handler that firebaseMessagingModule registers and that
 * takes it; a new token is registered on the server (GJD_fcm).
 */
class CustomFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val handlers: List<PushMessageHandler> by lazy { getKoin().getAll() }

    override fun onMessageReceived(message: RemoteMessage) {
        handlers.filter { it.shouldHandle(message) }.forEach { it.handle(this, message) }
    }

    override fun onNewToken(token: String) {
        (applicationContext as GJDApplication).registerFcm(token)
    }
}
