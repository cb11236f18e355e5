// Stand-in for Firebase Remote Config, which no registry here serves: the error a config update
// listener is given.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) { super(message); }
}
