/*
 * Click listener that routes a click to one of eight static handlers on LocalizationInfoFragment,
 * chosen by the position fixed at construction. One class thus serves several views, each built
 * with its own position.
 */
package pl.fenlalia.gjd.smartAssistant;

import android.view.View;

public final class LocalizationInfoClickListener implements View.OnClickListener {
    public final LocalizationInfoFragment fragment;
    public final int position;

    public LocalizationInfoClickListener(LocalizationInfoFragment localizationInfoFragment, int position) {
        this.position = position;
        this.fragment = localizationInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Positions 0 to 6 each map to one handler, so 3 calls handleFourthClick. Any other value,
        // negative ones included, reaches handleEighthClick.
        switch (this.position) {
            case 0:
                LocalizationInfoFragment.handleFirstClick(this.fragment, view);
                return;
            case 1:
                LocalizationInfoFragment.handleSecondClick(this.fragment, view);
                return;
            case 2:
                LocalizationInfoFragment.handleThirdClick(this.fragment, view);
                return;
            case 3:
                LocalizationInfoFragment.handleFourthClick(this.fragment, view);
                return;
            case 4:
                LocalizationInfoFragment.handleFifthClick(this.fragment, view);
                return;
            case 5:
                LocalizationInfoFragment.handleSixthClick(this.fragment, view);
                return;
            case 6:
                LocalizationInfoFragment.handleSeventhClick(this.fragment, view);
                return;
            default:
                LocalizationInfoFragment.handleEighthClick(this.fragment, view);
                return;
        }
    }
}
