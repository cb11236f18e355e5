/*
 * Inflates the packages screen layout and exposes its check box, action button, summary text and
 * pager as final fields. Both inflate methods build R.layout.fragment_packages and hand the root
 * to bind. bind resolves five child ids in a fixed order and fails on the first one that is
 * missing. The root also serves as container, so rootView and container point to the same
 * ConstraintLayout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.utils.MetalRecyclerViewPager;

public final class FragmentPackagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final MetalRecyclerViewPager packagesPager;

    /**
     * bind passes the same root object for rootView and container, so either field reaches the
     * whole screen.
     */
    private FragmentPackagesBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
            @NonNull MaterialCheckBox checkBox, @NonNull Button actionButton,
            @NonNull ConstraintLayout container, @NonNull TextView summaryText,
            @NonNull MetalRecyclerViewPager packagesPager) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.summaryText = summaryText;
        this.checkBox = checkBox;
        this.packagesPager = packagesPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackagesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The variable separator is resolved from the id filler, so the layout must declare
            // filler whatever the variable is called.
            id = R.id.filler;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.checkBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // No lookup is needed because container is the root itself; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // packagesPager comes from the id itemsList, the same id name the applications limits
            // layout uses for its list; each bind searches only its own rootView, so the two
            // layouts do not interfere.
            id = R.id.itemsList;
            MetalRecyclerViewPager packagesPager = ViewBindings.findChildViewById(rootView, id);
            if (packagesPager == null) {
                break missingId;
            }

            return new FragmentPackagesBinding((ConstraintLayout) rootView, separator, checkBox, actionButton,
                    container, summaryText, packagesPager);
        }
        // Reached only through a break, with id left at the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
