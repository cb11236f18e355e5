/*
 * Drawer toggle that first lets the base class handle the drawer opening or closing. It then asks
 * the activity to rebuild its options menu, so the menu is recreated on every state change.
 */
package app.listeners;

import activity.BaseActivity2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

public final class MainDrawerToggle extends ActionBarDrawerToggle {
    public final BaseActivity2 activity;

    public MainDrawerToggle(BaseActivity2 baseActivity2, Activity activity, DrawerLayout drawerLayout, int i, int i2) {
        // The base class receives the plain Activity, while menu invalidation goes to the
        // separately stored BaseActivity2.
        super(activity, drawerLayout, i, i2);
        this.activity = baseActivity2;
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle, androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        this.activity.supportInvalidateOptionsMenu();
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle, androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        this.activity.supportInvalidateOptionsMenu();
    }
}
