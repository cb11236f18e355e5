/*
 * Wraps the activity_main_map_share_location_view layout, whose root must be a ConstraintLayout,
 * and exposes the root, a header container, an icon and two text views as final fields. The
 * inflate overloads lead into bind, which resolves six child ids in order. bind throws a
 * NullPointerException naming the first missing id before it ever calls the private constructor.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

/**
 * View binding dla widoku udostępniania lokalizacji.
 */
public final class ActivityMainMapShareLocationViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView locationIcon;

    /**
     * Comes from the layout-prefixed id activity_main_map_share_location_view_titleText, not a
     * plain titleText id. The XML must use that exact name for the lookup to succeed.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Konstruktor prywatny
     */
    private ActivityMainMapShareLocationViewBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout header,
        @NonNull ImageView headerIcon,
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView locationIcon,
        @NonNull TextView nameText,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText
    ) {
        // Every stored view was null-checked in bind, so all public fields are non-null once the
        // constructor returns.
        this.root = root;
        this.header = header;
        this.locationIcon = locationIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Tworzy nowy binding
     */
    @NonNull
    public static ActivityMainMapShareLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    /**
     * Tworzy nowy binding i opcjonalnie dodaje do parent
     */
    @NonNull
    public static ActivityMainMapShareLocationViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, the inflater returns the layout root even when a parent is
        // given. Attaching is done by hand on the next lines, and it requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_map_share_location_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bindinguje widok
     */
    @NonNull
    public static ActivityMainMapShareLocationViewBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id in viewId, so the error message always names the id just
        // searched.
        int viewId = R.id.header;
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, viewId);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.headerIcon;
        ImageView headerIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (headerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // This cast sits between lookups. A missing header or headerIcon is reported first, as a
        // NullPointerException. A root of another type then fails here with a ClassCastException
        // before locationIcon is searched.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        viewId = R.id.locationIcon;
        ImageView locationIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (locationIcon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // nameText must exist even though the binding exposes no field for it. If it is absent,
        // bind throws.
        viewId = R.id.nameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, viewId);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.activity_main_map_share_location_view_titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Last check: if both titleText and subtitleText are missing, only the titleText id
        // appears in the message.
        viewId = R.id.activity_main_map_share_location_view_subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // rootLayout is passed as both the root and the rootLayout argument, so both refer to the
        // same inflated view.
        return new ActivityMainMapShareLocationViewBinding(
            rootLayout,
            header,
            headerIcon,
            rootLayout,
            locationIcon,
            nameText,
            titleText,
            subtitleText
        );
    }
}
