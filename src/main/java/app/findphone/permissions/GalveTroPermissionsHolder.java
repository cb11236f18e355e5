/*
 * Immutable wrapper that carries one GalveTroPermissionsFragment reference, set once in the
 * constructor and exposed as a public final field.
 */
package app.findphone.permissions;

import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsFragment;

/**
 * Holds a reference to the GalveTroPermissionsFragment.
 */
public final class GalveTroPermissionsHolder {
    public final GalveTroPermissionsFragment fragment;

    public GalveTroPermissionsHolder(GalveTroPermissionsFragment fragment) {
        this.fragment = fragment;
    }
}
