// Stand-in for the Google Maps SDK, which no registry here serves: the unchecked wrapper of a remote failure.
package com.google.android.gms.maps.model;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(android.os.RemoteException e) { super(e); }
}
