/*
 * Holds a FirebaseRemoteConfig and a Gson privately and exposes no members.
 */
package app.zendara

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class RemoteConfigProvider(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) {


}
