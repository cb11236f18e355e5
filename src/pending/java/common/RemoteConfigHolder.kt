package common

import com.google.gson.Gson

/**
 * Pairs the config field with a Gson instance; it defines no behaviour.
 */
class RemoteConfigHolder(
    val firebaseRemoteConfig: v3.e,
    val gson: Gson
)
