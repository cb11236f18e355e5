/*
 * Reacts to page selection in a ViewPager2 tutorial. Each selected page is reported as a
 * TutorialStep analytics event. The fragment's nextImage then shows one of two drawables supplied
 * at construction, chosen by whether the page is the last tab.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

import android.graphics.drawable.Drawable;

import androidx.viewpager2.widget.ViewPager2;

import app.zendara.TutorialStep;
import app.core.AnalyticsTracker;

public final class MeasureTutorialPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Drawable defaultDrawable;
    public final Drawable lastPageDrawable;
    public final MeasureTutorialFragment fragment;

    public MeasureTutorialPageChangeListener(MeasureTutorialFragment measureTutorialFragment, Drawable drawable, Drawable drawable2) {
        this.fragment = measureTutorialFragment;
        this.defaultDrawable = drawable;
        this.lastPageDrawable = drawable2;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        MeasureTutorialFragment measureTutorialFragment = this.fragment;
        // getClass() on the returned tracker throws NullPointerException when the fragment returns
        // null. That happens before the static trackEvent call runs.
        measureTutorialFragment.getAnalyticsTracker().getClass();
        // Step numbers are one-based: position 0 is reported as step 1 and position 2 as step 3.
        AnalyticsTracker.trackEvent(new TutorialStep(position + 1));
        // The last page sits at tabCount - 1. With 4 tabs, position 3 gets lastPageDrawable and
        // positions 0 to 2 get defaultDrawable. With no tabs the test is against -1 and never
        // holds.
        if (position == measureTutorialFragment.getViewBinding().tabLayout.getTabCount() - 1) {
            measureTutorialFragment.getViewBinding().nextImage.setImageDrawable(this.lastPageDrawable);
        } else {
            measureTutorialFragment.getViewBinding().nextImage.setImageDrawable(this.defaultDrawable);
        }
        super.onPageSelected(position);
    }
}
