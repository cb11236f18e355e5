/*
 * Holds one static FragmentArgs, made with a null argument at class load. The private constructor
 * keeps the holder from being instantiated.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.view;

public final class AlertSettingsFragmentCompanionHolder {
    public static final FragmentArgs Companion = new FragmentArgs(null);

    private AlertSettingsFragmentCompanionHolder() {
    }
}
