/*
 * Builds a two-tab parental control screen for the localizable item. Position 0 shows the app
 * limits fragment, and any other position shows the application store fragment; both are created
 * from localizable's id. Opening applications, or starting with the FORCE_STORES extra set, moves
 * the view pager to item 1.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.parentalcontrol.ParentalControlTabActivity;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsLimitsFragment;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsStoreFragment;

public class ParentalControlApplicationsActivity extends ParentalControlTabActivity {

    @Override
    public final void openApplications(boolean force) {
        binding.viewPager.setCurrentItem(1);
    }


    @Override
    public final Fragment createTabFragment(int position) {
        return position == 0
                ? ParentalControlApplicationsLimitsFragment.getInstance(localizable.getId())
                : ParentalControlApplicationsStoreFragment.getInstance(localizable.getId());
    }

    @Override
    public final int getTabTitleRes(int position) {
        return position == 0 ?
                R.string.app_blocker
                : R.string.applications;
    }


    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A missing extra counts as false and leaves the pager untouched.
        if (getIntent() != null &&
                getIntent().getBooleanExtra("pl.fenlalia.gjd.IntentExtras.FORCE_STORES", false)) {
            binding.viewPager.setCurrentItem(1);
        }
    }
}
