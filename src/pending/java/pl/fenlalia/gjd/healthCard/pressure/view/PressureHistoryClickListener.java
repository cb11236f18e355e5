/*
 * One click listener class serves two controls of PressureHistoryFragment, chosen by the int given
 * at construction. Each click is forwarded to a static fragment method, with the fragment and the
 * clicked view.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

import android.view.View;

public final class PressureHistoryClickListener implements View.OnClickListener {
    public final int type;
    public final PressureHistoryFragment fragment;

    public PressureHistoryClickListener(PressureHistoryFragment pressureHistoryFragment, int type) {
        this.type = type;
        this.fragment = pressureHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        PressureHistoryFragment pressureHistoryFragment = this.fragment;
        // Type 0 handles the label, any other value the arrow.
        switch (type) {
            case 0:
                // The static handler gets the fragment explicitly because this listener holds it
                // as a field.
                PressureHistoryFragment.onExpandLabelClick(pressureHistoryFragment, view);
                return;
            default:
                // Any non-zero type lands here: 1, 7 and -5 all run onExpandArrowClick.
                PressureHistoryFragment.onExpandArrowClick(pressureHistoryFragment, view);
                return;
        }
    }
}
