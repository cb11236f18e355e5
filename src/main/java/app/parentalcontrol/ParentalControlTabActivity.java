/*
 * Base screen for parental control pages with two tabs. onCreate inflates the layout and sets up a
 * ViewPager2 whose pages come from the subclass's createTabFragment. It then labels each tab with
 * the subclass's getTabTitleRes.
 */
package app.parentalcontrol;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import pl.fenlalia.gjd.databinding.ActivityParentalControlTwoTabBinding;

public abstract class ParentalControlTabActivity extends ParentalControlBaseActivity {
    public static final int TAB_COUNT;
    public ActivityParentalControlTwoTabBinding binding;

    static {
        TAB_COUNT = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityParentalControlTwoTabBinding inflate = ActivityParentalControlTwoTabBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.rootView);
        // Swiping is off, so pages change only when a tab is selected.
        this.binding.viewPager.setUserInputEnabled(false);
        this.binding.viewPager.setAdapter(new TabPagerAdapter(this, this));
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, (tab, position) -> tab.setText(getTabTitleRes(position))).attach();
    }

    /**
     * Called by TabPagerAdapter for positions 0 and 1.
     */
    public abstract Fragment createTabFragment(int i);

    /**
     * Must return a string resource id, since the value goes to tab.setText(int).
     */
    public abstract int getTabTitleRes(int i);
}
