/*
 * Keeps the activity chrome in step with the fragment back stack, doing one of two jobs chosen by
 * mode. Mode 0 copies the current NavigationFragment's title into the activity title. Any other
 * mode shows or hides the action bar's Up arrow. BaseNavActivity always registers a mode-0
 * instance, and registers a mode-1 instance only when it has a support action bar. The started and
 * committed callbacks add nothing per mode and hand off to the interface defaults.
 */
package app.dialogs2;

import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialogs.FragmentUtils;
import app.navigation9.NavigationFragment;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * 0 selects title syncing; every other value falls to the default branch, which handles the Up
     * arrow.
     */
    public final int mode;
    public final BaseNavActivity owner;

    public BackStackListener(BaseNavActivity baseNavActivity, int i) {
        this.mode = i;
        this.owner = baseNavActivity;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCommitted(Fragment fragment, boolean z) {
        switch (this.mode) {
        }
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, z);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeStarted(Fragment fragment, boolean z) {
        switch (this.mode) {
        }
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, z);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        int i = this.mode;
        BaseNavActivity baseNavActivity = this.owner;
        switch (i) {
            case 0:
                Fragment a2 = FragmentUtils.getCurrentFragment(baseNavActivity.getSupportFragmentManager());
                if (a2 instanceof NavigationFragment) {
                    String title = ((NavigationFragment) a2).getTitle();
                    // A null or empty title leaves the previous activity title unchanged, because
                    // TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(title)) {
                        baseNavActivity.setTitle(title);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The action bar is used without a null check; only BaseNavActivity's action-bar
                // branch registers this mode.
                int backStackEntryCount = baseNavActivity.getSupportFragmentManager().getBackStackEntryCount();
                ActionBar supportActionBar = baseNavActivity.getSupportActionBar();
                boolean z = true;
                // The arrow is hidden only when the activity opts out and the stack is empty:
                // showsHomeAsUp false with count 0 hides it, and count 2 shows it either way.
                if (!baseNavActivity.showsHomeAsUp() && backStackEntryCount <= 0) {
                    z = false;
                }
                supportActionBar.setDisplayHomeAsUpEnabled(z);
                return;
        }
    }
}
