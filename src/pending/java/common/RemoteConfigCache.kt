package common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Same two fields as RemoteConfigHolder; these classes share no type.
 */
class RemoteConfigCache(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    val gson: Gson
)
