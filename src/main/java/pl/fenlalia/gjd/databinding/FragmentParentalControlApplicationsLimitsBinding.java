/*
 * Binds the applications limits layout. inflate builds
 * R.layout.fragment_parental_control_applications_limits, and bind requires three child views (a
 * RecyclerView list, a search view and a spinner) before wrapping the root LinearLayout. The three
 * children and the root are kept as final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentParentalControlApplicationsLimitsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView applicationsList;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Spinner limitSpinner;

    /**
     * All four arguments come from bind, already checked non-null, and are stored unchanged.
     */
    private FragmentParentalControlApplicationsLimitsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView applicationsList, @NonNull SearchView searchView,
            @NonNull Spinner limitSpinner) {
        this.rootView = rootView;
        this.applicationsList = applicationsList;
        this.searchView = searchView;
        this.limitSpinner = limitSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentalControlApplicationsLimitsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalControlApplicationsLimitsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout params; attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.fragment_parental_control_applications_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order list, search view, spinner; the first missing view is the one named
     * in the exception, and the root must be a LinearLayout for the final cast.
     */
    @NonNull
    public static FragmentParentalControlApplicationsLimitsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The field is named applicationsList, but the layout id is itemsList, the same id
            // name the packages screen uses for its pager.
            id = R.id.itemsList;
            RecyclerView applicationsList = ViewBindings.findChildViewById(rootView, id);
            if (applicationsList == null) {
                break missingId;
            }

            id = R.id.searchView;
            // This is the AppCompat SearchView, so the view at this id must be that class or the
            // cast on assignment fails.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.limitSpinner;
            Spinner limitSpinner = ViewBindings.findChildViewById(rootView, id);
            if (limitSpinner == null) {
                break missingId;
            }

            return new FragmentParentalControlApplicationsLimitsBinding((LinearLayout) rootView,
                    applicationsList, searchView, limitSpinner);
        }
        // id names the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
