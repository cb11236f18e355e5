/*
 * Declares a single accessor that returns a Koin container.
 */
package app.di2;

import di.Koin;

public interface KoinOwner {
    Koin getKoin();
}
