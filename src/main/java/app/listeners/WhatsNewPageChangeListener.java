package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.WhatsNewActivity;

/**
 * Listener for ViewPager page selection changes in the "What's New" activity.
 *
 * This listener updates the UI to reflect the current page selection:
 * - Updates page indicator dots to show which page is active
 * - Shows the "Finish" button on the last page and hides it on other pages
 * - Shows the "Next" and "Skip" buttons on all but the last page
 *
 * @see WhatsNewActivity
 * @see ViewPager2.OnPageChangeCallback
 */
public final class WhatsNewPageChangeListener extends ViewPager2.OnPageChangeCallback {

    /** Reference to the What's New activity for accessing UI components. */
    public final WhatsNewActivity activity;

    /**
     * Creates a new page change listener for the specified activity.
     *
     * @param activity the WhatsNewActivity that owns this ViewPager
     */
    public WhatsNewPageChangeListener(WhatsNewActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Called when the page selection changes in the ViewPager.
     *
     * Updates the UI to reflect the current position:
     * - Activates the appropriate page indicator dot
     * - Shows "Finish" button and hides "Next"/"Skip" buttons on the last page
     * - Shows "Next"/"Skip" buttons and hides "Finish" button on other pages
     *
     * The button visibility is updated for every indicator dot, so nothing changes
     * when there are no dots.
     *
     * @param position the index of the newly selected page (0-4)
     */
    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);

        // There should be one dot per page. Visibility is reapplied on every iteration with the
        // same values. A position past the last dot leaves every dot inactive.
        for (int i = 0; i < activity.dotViews.size(); i++) {
            View dot = (View) activity.dotViews.get(i);
            if (i == position) {
                // Active indicator dot
                dot.setBackgroundResource(R.drawable.dot_page_active);
            } else {
                dot.setBackgroundResource(R.drawable.dot_page_inactive);
            }

            // Check if we are on the last page (5 of 5)
            boolean isLastPage = (position + 1) == 5;
            // Example: position 4 gives 4 + 1 == 5, which shows Finish and hides Next and Skip.
            // The 5 must match WhatsNewPagerAdapter.getItemCount().
            activity.binding.firstButton.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
            activity.binding.secondButton.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
            activity.binding.thirdButton.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
        }
    }
}
