/*
 * Supplies a remote-config view name chosen by whether the fragment is editing an existing child
 * or adding a new one. The fragment is read each time a name is requested.
 */
package app.childedit;

import app.core.ConfigNameProvider;

import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment;

public final class ChildEditViewTagProvider implements ConfigNameProvider {
    public final ChildEditFragment fragment;

    public ChildEditViewTagProvider(ChildEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A non-null child id gives "edit_remoteConfig_view". A null id gives "add_remoteConfig_view".
     */
    @Override
    public final String getConfigName() {
        return (fragment.getChildId() != null ? "edit" : "add") + "_remoteConfig_view";
    }
}
