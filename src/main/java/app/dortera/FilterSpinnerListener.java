/*
 * Spinner selection listener that turns the selected position into a filter or sort order on the
 * fragment's usage adapter, fetched afresh on every selection.
 */
package app.dortera;

import android.view.View;
import android.widget.AdapterView;

import app.welsavel.AppListAdapter;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsLimitsFragment;

public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final ParentalControlApplicationsLimitsFragment fragment;

    public FilterSpinnerListener(final ParentalControlApplicationsLimitsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        // Positions 1 and 4 set a filter and 2 and 3 set an order; position 0 or any other
        // unmatched position falls back to DEFAULT_FILTER. Position 4 is the one
        // SearchQueryListener selects while a query is typed.
        switch (i) {
            case 1:
                ParentalControlApplicationsLimitsFragment.getUsageAdapter(fragment).applyFilter(AppListAdapter.ALTERNATE_FILTER);
                break;
            case 2:
                ParentalControlApplicationsLimitsFragment.getUsageAdapter(fragment).applyOrder(AppListAdapter.PRIMARY_ORDER);
                break;
            case 3:
                ParentalControlApplicationsLimitsFragment.getUsageAdapter(fragment).applyOrder(AppListAdapter.SECONDARY_ORDER);
                break;

            case 4:
                ParentalControlApplicationsLimitsFragment.getUsageAdapter(fragment).applyFilter(AppListAdapter.SEARCH_FILTER);
                break;

            default:
                ParentalControlApplicationsLimitsFragment.getUsageAdapter(fragment).applyFilter(AppListAdapter.DEFAULT_FILTER);
                break;
        }
    }

    /**
     * Clearing the selection leaves the adapter's current filter and order unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView adapterView) {

    }
}
