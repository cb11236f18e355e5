// Stand-in for Firebase Remote Config, which no registry here serves: told of config updates
// (there are none: nothing is fetched).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);
    void onError(FirebaseRemoteConfigException error);
}
