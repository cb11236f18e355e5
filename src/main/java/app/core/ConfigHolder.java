/*
 * Holds one RxJava Disposable handle, fixed at construction.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public final class ConfigHolder {
    public final Disposable config;

    public ConfigHolder(Disposable disposable) {
        this.config = disposable;
    }
}
