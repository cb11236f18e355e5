package pl.fenlalia.gjd.fcm.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class FirebaseMessagingModuleHolder {
    public static final InstanceRegistry firebaseMessagingModule;
    static {
        // Built once when the class is first loaded, so every reader shares this single registry.
        firebaseMessagingModule = AppUtils.buildModule(FirebaseMessagingModuleKt$firebaseMessagingModule$1.INSTANCE);
    }
}
