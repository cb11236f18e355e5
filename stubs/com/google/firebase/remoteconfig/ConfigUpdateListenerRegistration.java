// Stand-in for Firebase Remote Config, which no registry here serves: removes a config update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
