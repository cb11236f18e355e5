/*
 * Binds the day entry layout R.layout.fragment_parental_control_daily_time_limit_day_item, a
 * RelativeLayout with two texts and an image view at the id allButton. inflate builds the tree,
 * and bind checks all three ids before wrapping the root. The resulting object exposes rootView,
 * dayName and dayLimit as final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentParentalControlDailyTimeLimitDayItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView dayName;

    @NonNull
    public final TextView dayLimit;

    /**
     * Receives allButton from bind but keeps only rootView, dayName and dayLimit.
     */
    private FragmentParentalControlDailyTimeLimitDayItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView allButton, @NonNull TextView dayName, @NonNull TextView dayLimit) {
        this.rootView = rootView;
        this.dayName = dayName;
        this.dayLimit = dayLimit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentalControlDailyTimeLimitDayItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalControlDailyTimeLimitDayItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_parental_control_daily_time_limit_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout for the final cast.
     */
    @NonNull
    public static FragmentParentalControlDailyTimeLimitDayItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // allButton is checked first, so a layout without it fails here even though no field
            // holds it.
            id = R.id.allButton;
            ImageView allButton = ViewBindings.findChildViewById(rootView, id);
            if (allButton == null) {
                break missingId;
            }

            id = R.id.dayName;
            TextView dayName = ViewBindings.findChildViewById(rootView, id);
            if (dayName == null) {
                break missingId;
            }

            id = R.id.dayLimit;
            TextView dayLimit = ViewBindings.findChildViewById(rootView, id);
            if (dayLimit == null) {
                break missingId;
            }

            return new FragmentParentalControlDailyTimeLimitDayItemBinding((RelativeLayout) rootView, allButton,
                    dayName, dayLimit);
        }
        // Names the first missing id, for example R.id.dayLimit when only the two earlier lookups
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
