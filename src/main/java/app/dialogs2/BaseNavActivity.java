/*
 * Adds fragment back-stack navigation to BaseListActivity. A back press is first offered to the
 * current NavigationFragment. Next it pops the back stack, and only an empty stack falls through
 * to the default activity behaviour. onCreate registers both BackStackListener modes, and Up
 * navigation is routed through the same back logic. showsHomeAsUp is the hook that subclasses
 * override to decide whether the Up arrow shows on the root screen.
 */
package app.dialogs2;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import app.dialogs.FragmentUtils;
import app.navigation9.NavigationFragment;

public abstract class BaseNavActivity extends BaseListActivity {
    public Menu optionsMenu;

    @Override // android.app.Activity
    public void onBackPressed() {
        Fragment a2 = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        // A fragment that returns true has consumed the press, so nothing is popped.
        if ((a2 instanceof NavigationFragment) && ((NavigationFragment) a2).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            super.onBackPressed();
            return;
        }
        // The immediate pop runs synchronously, so the count read on the next line already
        // reflects it.
        getSupportFragmentManager().popBackStackImmediate();
        // Only the activity whose class matches this hard-coded name finishes once its stack is
        // emptied, instead of showing its root screen.
        if ("pl.fenlalia.gjd.activity.MedicinesReminderActivity".equals(getClass().getName()) && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this, 0));
        // Any exception from the action bar lookup is swallowed, and the mode-1 listener is then
        // not registered.
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this, 1));
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        this.optionsMenu = menu;
        // While a fragment is on the back stack, the menu is cleared so top-level items do not
        // show on nested screens.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.optionsMenu.clear();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public boolean showsHomeAsUp() {
        // Returning true keeps the Up arrow always visible; a subclass that returns false shows it
        // only while the back stack is non-empty.
        return true;
    }
}
