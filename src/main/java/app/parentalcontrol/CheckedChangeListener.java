/*
 * Handles switch changes on the application limits screen. For index 0, the new state blocks or
 * unblocks the activity's selected application for its localizable through the parental control
 * API. The call runs on a new thread, its results arrive on the main thread, and it is tied to the
 * activity via bindUntilEvent. Success runs ReloadLimitsAction and failure goes to
 * LimitsResultConsumer, whose index picks the log message. Any other index only shows or hides a
 * frame layout.
 */
package app.parentalcontrol;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.view.View;
import android.widget.CompoundButton;

import app.parentalcontrol3.ParentalControlHolder;



import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationLimitsActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Screen whose repository, ids and binding are read on every change.
     */
    public final ParentalControlApplicationLimitsActivity activity;
    /**
     * Selects the behavior: 0 for the block switch path, anything else for the visibility path.
     */
    public final int index;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                ParentalControlHolder holder = this.activity.getLimitsRepository();
                // z is the switch's new checked state: checked means block, unchecked means
                // unblock.
                if (z) {
                    ParentalControlHolder value = holder;
                    long id = this.activity.localizable.getId();
                    long applicationId = this.activity.application.getId();
                    com.uber.autodispose.CompletableSubscribeProxy proxy = value.getParentalControlApi().blockApplication(id, applicationId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).as(this.activity.bindUntilEvent(null));
                    // Index 1 here and 4 below mark the blocking path; the unblock branch uses 0
                    // and 3, where consumer 3 logs "unblocking" and 4 logs "blocking".
                    ReloadLimitsAction reloadAction = new ReloadLimitsAction(this.activity, 1);
                    proxy.subscribe(reloadAction, new LimitsResultConsumer(this.activity, 4));
                    // Both branches break, so case 0 never falls into the default visibility
                    // toggle.
                    break;
                } else {
                    ParentalControlHolder value = holder;
                    long id = this.activity.localizable.getId();
                    long applicationId = this.activity.application.getId();
                    com.uber.autodispose.CompletableSubscribeProxy proxy = value.getParentalControlApi().unblockApplication(id, applicationId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).as(this.activity.bindUntilEvent(null));
                    ReloadLimitsAction reloadAction = new ReloadLimitsAction(this.activity, 0);
                    proxy.subscribe(reloadAction, new LimitsResultConsumer(this.activity, 3));
                    break;
                }
            default:
                this.activity.binding.frameLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public CheckedChangeListener(ParentalControlApplicationLimitsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
