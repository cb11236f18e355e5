package pl.fenlalia.gjd.videocalls.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class VideoCallsModule {
    /**
     * Video-call registry, built once when the class loads.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(VideoCallsModuleKt$videoCallModule$1.INSTANCE);
}
