package contracts

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import pl.fenlalia.gjd.GJDApplication

/** Registers this device's push token with the server (GJD_fcm) after a login. */
class PushProvider {
    fun registerPush(): Single<String> =
        Single.fromCallable { Tasks.await(FirebaseMessaging.getInstance().token) }
            .doOnSuccess { GJDApplication.instance.registerFcm(it) }
}
