/*
 * RxJava Consumer that forwards an emitted value to one of two static fragment handlers, chosen by
 * the kind fixed at construction.
 */
package app.dortera;

import java.util.List;

import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsLimitsFragment;

public final class ApplicationsResultCallback implements io.reactivex.functions.Consumer {

    private final ParentalControlApplicationsLimitsFragment owner;
    private final int kind;

    public ApplicationsResultCallback(final ParentalControlApplicationsLimitsFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(final Object value) {
        // Kind 0 casts the value to List for onApplicationsLoaded; any other kind casts it to
        // Throwable for onApplicationsError, so a mismatched value throws ClassCastException.
        switch(kind) {
            case 0:
                ParentalControlApplicationsLimitsFragment.onApplicationsLoaded(owner, (List) value);
                break;
            default:
                ParentalControlApplicationsLimitsFragment.onApplicationsError(owner, (Throwable) value);
        }
    }
}
