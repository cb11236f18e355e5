/*
 * Binds the daily time limit layout, whose root is a NestedScrollView. inflate builds
 * R.layout.fragment_parental_control_daily_time_limit. bind requires a header container, a switch
 * row, an enable switch and a limit text before wrapping the root. The root is also exposed as
 * contentScroll, so rootView and contentScroll are one object.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.R;

public final class FragmentParentalControlDailyTimeLimitBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final RelativeLayout switchRow;

    @NonNull
    public final SwitchMaterial enableSwitch;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final NestedScrollView contentScroll;

    /**
     * Stores all six arguments; bind passes the root twice, as rootView and as contentScroll.
     */
    private FragmentParentalControlDailyTimeLimitBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout headerContainer, @NonNull RelativeLayout switchRow,
            @NonNull SwitchMaterial enableSwitch, @NonNull TextView limitText,
            @NonNull NestedScrollView contentScroll) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.switchRow = switchRow;
        this.enableSwitch = enableSwitch;
        this.limitText = limitText;
        this.contentScroll = contentScroll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentalControlDailyTimeLimitBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalControlDailyTimeLimitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.fragment_parental_control_daily_time_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups run in order (headerContainer, switchRow, enableSwitch, limitText), and the
     * first absent one is reported.
     */
    @NonNull
    public static FragmentParentalControlDailyTimeLimitBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.headerContainer;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.switchRow;
            RelativeLayout switchRow = ViewBindings.findChildViewById(rootView, id);
            if (switchRow == null) {
                break missingId;
            }

            id = R.id.enableSwitch;
            // The view at enableSwitch must be a Material Components SwitchMaterial, or the cast
            // on assignment fails.
            SwitchMaterial enableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.limitText;
            TextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            // Done after the lookups and without a search, so a root of the wrong type fails with
            // ClassCastException only once all four children were found.
            NestedScrollView contentScroll = (NestedScrollView) rootView;

            return new FragmentParentalControlDailyTimeLimitBinding((NestedScrollView) rootView, headerContainer,
                    switchRow, enableSwitch, limitText, contentScroll);
        }
        // id still names the lookup that broke out, for example R.id.switchRow when the header was
        // found but the row was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
