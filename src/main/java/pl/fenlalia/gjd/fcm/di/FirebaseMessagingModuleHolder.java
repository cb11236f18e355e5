/*
 * Exposes the Koin module from FirebaseMessagingModuleKt as a constant, resolved once when the
 * class loads.
 */
package pl.fenlalia.gjd.fcm.di;

import org.koin.core.module.Module;

public abstract class FirebaseMessagingModuleHolder {
    public static final Module firebaseMessagingModule;
    static {
        firebaseMessagingModule = FirebaseMessagingModuleKt.getFirebaseMessagingModule();
    }
}
