package common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Pairs the config field with a Gson instance; it defines no behaviour.
 */
class RemoteConfigHolder(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    val gson: Gson
)
