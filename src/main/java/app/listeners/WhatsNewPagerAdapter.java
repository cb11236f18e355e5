package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import pl.fenlalia.gjd.activity.WhatsNewActivity;
import pl.fenlalia.gjd.fragment.WhatsNewFragment;

/**
 * Adapter class for ViewPager2 that manages the pages of the "What's New" activity.
 *
 * This adapter provides an instance of {@link WhatsNewFragment} for each page.
 * Each fragment is initialized with its position index as an argument.
 *
 * The adapter supports 5 pages, indexed from 0 to 4.
 *
 * @see WhatsNewFragment
 * @see WhatsNewActivity
 */
public final class WhatsNewPagerAdapter extends FragmentStateAdapter {

    /**
     * Creates a new adapter instance for the given activity.
     *
     * @param whatsNewActivity the WhatsNewActivity hosting this adapter (not used)
     * @param fragmentActivity the FragmentActivity that will host the fragments
     */
    public WhatsNewPagerAdapter(WhatsNewActivity whatsNewActivity,
        FragmentActivity fragmentActivity) {
        // FragmentStateAdapter binds its fragments to this activity's fragment manager and
        // lifecycle. The WhatsNewActivity argument is not passed on.
        super(fragmentActivity);
    }

    /**
     * Creates a fragment for the specified position in the pager.
     *
     * Each fragment is configured with an index argument that determines which page
     * content to display.
     *
     * @param index the position of the fragment in the adapter (0-4)
     * @return a configured {@link WhatsNewFragment} instance
     */
    @Override
    public final Fragment createFragment(int index) {
        // A fresh fragment is built on each call. The adapter may call this again for a position
        // after dropping an earlier fragment, so a page must rebuild itself from its arguments
        // alone.
        WhatsNewFragment fragment = new WhatsNewFragment();
        Bundle args = new Bundle();
        // Pass the position index so the fragment knows which page content to display
        args.putInt("pl.fenlalia.gjd.IntentExtras.IntentParams.INDEX", index);
        // The index goes in the arguments because they survive fragment recreation, unlike fields
        // set on the instance.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the total number of pages available in the pager.
     *
     * @return 5 (the number of pages)
     */
    @Override
    public final int getItemCount() {
        // This count must match the last-page check in WhatsNewPageChangeListener, which also uses
        // 5.
        return 5;
    }
}
