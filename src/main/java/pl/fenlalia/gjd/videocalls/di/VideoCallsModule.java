/*
 * Exposes the Kotlin-defined Koin video-call module to Java code through a static field.
 */
package pl.fenlalia.gjd.videocalls.di;

import org.koin.core.module.Module;

public abstract class VideoCallsModule {
    public static final Module module = VideoCallsModuleKt.getVideoCallModule();
}
