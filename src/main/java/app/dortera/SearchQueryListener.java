/*
 * Search-box listener that pushes every typed or submitted query into the fragment's usage adapter
 * and shows or hides the filter spinner to match.
 */
package app.dortera;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsLimitsFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final ParentalControlApplicationsLimitsFragment fragment;

    public SearchQueryListener(final ParentalControlApplicationsLimitsFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Both callbacks return true, marking the event handled so the SearchView takes no default
     * action of its own.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        applyQuery(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        applyQuery(newText);
        return true;
    }

    /**
     * TextUtils.isEmpty counts null as empty, so a cleared or null query shows the spinner again;
     * the adapter still receives that query, empty or not.
     */
    public void applyQuery(String query) {

        // While searching, the filter spinner is hidden and switched to the search entry
        if (TextUtils.isEmpty(query)) {
            ParentalControlApplicationsLimitsFragment.getViewBinding(fragment).limitSpinner.setVisibility(View.VISIBLE);
        } else {
            ParentalControlApplicationsLimitsFragment.getViewBinding(fragment).limitSpinner.setVisibility(View.GONE);
            ParentalControlApplicationsLimitsFragment.getViewBinding(fragment).limitSpinner.setSelection(4);
        }

        ParentalControlApplicationsLimitsFragment.getUsageAdapter(fragment).setSearchQuery(query);
    }
}
