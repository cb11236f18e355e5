/*
 * Holds the location-sharing Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.locationsharing.di;

import org.koin.core.module.Module;

public abstract class LocationSharingModule {
    
    public static final Module module = LocationSharingLinkModuleKt.getLocationSharingLinkModule();
    
}
