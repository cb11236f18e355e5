/*
 * Click listener serving two ParentalControlApplicationsStoreFragment actions, chosen by the kind
 * fixed at construction, each given the clicked view.
 */
package app.dortera;

import android.view.View;

import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsStoreFragment;

public final class StoreClickListener implements View.OnClickListener {

    private final ParentalControlApplicationsStoreFragment owner;
    private final int kind;

    public StoreClickListener(final ParentalControlApplicationsStoreFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 calls toggleMainSwitch; any other kind calls toggleSecondarySwitchIfEnabled, so
        // an unexpected kind still lands on the secondary action.
        switch(kind) {
            case 0:
                ParentalControlApplicationsStoreFragment.toggleMainSwitch(owner, v);
                break;
            default:
                ParentalControlApplicationsStoreFragment.toggleSecondarySwitchIfEnabled(owner, v);
        }
    }
}
