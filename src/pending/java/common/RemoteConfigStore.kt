package common

import com.google.gson.Gson

/**
 * Same two fields as RemoteConfigHolder; these classes share no type.
 */
class RemoteConfigStore (
    val firebaseRemoteConfig: v3.e,
    val gson: Gson
)
