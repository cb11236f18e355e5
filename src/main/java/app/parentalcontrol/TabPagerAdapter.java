/*
 * Feeds the two pages of a ParentalControlTabActivity, asking that activity to build the fragment
 * for each position. FragmentStateAdapter ties those fragments to the given activity's fragment
 * manager and lifecycle.
 */
package app.parentalcontrol;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final ParentalControlTabActivity tabActivity;

    public TabPagerAdapter(ParentalControlTabActivity parentalControlTabActivity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.tabActivity = parentalControlTabActivity;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        return this.tabActivity.createTabFragment(i);
    }

    @Override
    public final int getItemCount() {
        // Fixed at two pages.
        return 2;
    }
}
