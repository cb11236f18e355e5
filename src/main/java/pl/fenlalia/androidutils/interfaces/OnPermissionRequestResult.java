/*
 * Two callbacks for a permission request outcome, typed as Serializable.
 */
package pl.fenlalia.androidutils.interfaces;

import java.io.Serializable;

public interface OnPermissionRequestResult extends Serializable {
    void onGranted();

    void onDenied();
}
