// Stand-in for Play In-App Updates, which no registry here serves: told of update download states (never, here).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
