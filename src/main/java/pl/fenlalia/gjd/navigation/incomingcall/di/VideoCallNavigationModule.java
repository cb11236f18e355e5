/*
 * Holds the video-call navigation Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.navigation.incomingcall.di;

import org.koin.core.module.Module;

public abstract class VideoCallNavigationModule {
    
    public static final Module module = VideoCallNavigationModuleKtKt.getVideoCallNavigationModule();
    
}
