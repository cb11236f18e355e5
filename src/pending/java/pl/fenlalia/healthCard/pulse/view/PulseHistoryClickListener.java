/*
 * Click listener that forwards a view click to one of two static PulseHistoryFragment handlers,
 * chosen by the integer given at construction.
 */
package pl.fenlalia.healthCard.pulse.view;

import android.view.View;

public final class PulseHistoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final PulseHistoryFragment historyFragment;

    public PulseHistoryClickListener(PulseHistoryFragment pulseHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.historyFragment = pulseHistoryFragment;
    }

    public final void onClick(View view) {
        int actionId = this.actionId;
        PulseHistoryFragment pulseHistoryFragment = this.historyFragment;
        // A value of 0 routes to onExpandArrowClick; every other value, including negatives such
        // as -1 or others such as 1 or 7, falls to onExpandLabelClick.
        switch (actionId) {
            case 0:
                PulseHistoryFragment.onExpandArrowClick(pulseHistoryFragment, view);
                return;
            default:
                PulseHistoryFragment.onExpandLabelClick(pulseHistoryFragment, view);
                return;
        }
    }
}
