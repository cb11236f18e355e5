package app.core;

import disposables.CancelHandle;

/**
 * Holds one cancel handle, set once at construction and never reassigned.
 */
public final class ConfigHolder {
    public final CancelHandle config;

    public ConfigHolder(CancelHandle disposable) {
        this.config = disposable;
    }
}
