/*
 * Supplies the fixed configuration name "remoteConfig_view" on every call.
 */
package app.core;

public final class RemoteConfigViewKey implements ConfigNameProvider {
    @Override
    public final String getConfigName() {
        return "remoteConfig_view";
    }
}
