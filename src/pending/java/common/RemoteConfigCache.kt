package common

import com.google.gson.Gson

/**
 * Same two fields as RemoteConfigHolder; these classes share no type.
 */
class RemoteConfigCache(
    val firebaseRemoteConfig: v3.e,
    val gson: Gson
)
