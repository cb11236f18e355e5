/*
 * Immutable pair holding an EnterNumberFragment and the phone number passed with it; neither field
 * is checked for null.
 */
package app.autologin;

import pl.fenlalia.gjd.login.view.autologin.EnterNumberFragment;

public final class EnterNumberParams {
    public final EnterNumberFragment fragment;
    public final String phoneNumber;

    public EnterNumberParams(EnterNumberFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }
}
