package pl.fenlalia.gjd.domain

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.utils.shareRefCount

class FirebaseTokensProvider(context: Context) {
	/**
	 * Each call creates a new subject and starts a new token request, and only the first value
	 * reaches the caller.
	 */
	companion object {
		// Emits the current FCM token once, or the failure reported by Firebase
		@JvmStatic
		fun getFcmToken() = (
			PublishSubject.create<String>().also { subject ->
				FirebaseMessaging.getInstance()
					.token
					.addOnSuccessListener { token ->
						subject.onNext(token)
					}
					.addOnFailureListener { subject.onError(it) }
			}
		).shareRefCount().firstElement()
	}
}
