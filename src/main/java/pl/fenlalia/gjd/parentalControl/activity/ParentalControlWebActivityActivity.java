/*
 * Two-tab screen for the localizable item's web activity. Position 0 shows the YouTube fragment
 * and any other position shows the web pages fragment; both are created from localizable's id, and
 * each tab gets a matching title.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.parentalcontrol.ParentalControlTabActivity;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlWebPagesFragment;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlYoutubeFragment;

public class ParentalControlWebActivityActivity extends ParentalControlTabActivity {

    /**
     * A new fragment instance is built on every call.
     */
    @Override
    public final Fragment createTabFragment(int position) {
        return position == 0
                ? ParentalControlYoutubeFragment.getInstance(localizable.getId())
                : ParentalControlWebPagesFragment.getInstance(localizable.getId());
    }

    @Override
    public final int getTabTitleRes(int position) {
        return position == 0
                ? R.string.youtube
                : R.string.web_sites;
    }

    /**
     * Adds nothing to the base class's onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
