package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/** The remote configuration with its Gson, as configRepositoryModule builds its neighbours. */
class RemoteConfigRepository(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    val gson: Gson
)
