// Stand-in for Firebase Remote Config, which no registry here serves: the keys an update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
