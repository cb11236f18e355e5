/*
 * Binds the zone_notification_settings_fragment layout, exposing an address text view, a map view,
 * a details button, a recycler view and a step progress view on a `ConstraintLayout` root.
 * `inflate` creates the tree and passes it to `bind`, which resolves seven children in turn and
 * throws `NullPointerException` naming the first ID it cannot find. Two further text views must
 * exist for `bind` to succeed but are not exposed as fields. `getRoot` returns the root view that
 * `bind` was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.StepProgressView;

/**
 * Final fields are set once in the private constructor, so a binding keeps referring to the same
 * views.
 */
public final class ZoneNotificationSettingsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final MapView mapView;

    /**
     * Filled from the view with the `spanCityButton` ID.
     */
    @NonNull
    public final Button detailsBtn;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view type from this app's own view package, looked up the same way as the platform views.
     */
    @NonNull
    public final StepProgressView progressView;

    /**
     * Parameter order differs from field order: `recyclerView` comes before `button`, matching the
     * call in `bind`.
     */
    private ZoneNotificationSettingsFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull MapView mapView, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull StepProgressView stepProgressView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.addressText = textView;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.detailsBtn = button;
        this.progressView = stepProgressView;
    }

    @NonNull
    public static ZoneNotificationSettingsFragmentBinding bind(@NonNull View view) {
        // Each lookup reads its ID from `i` itself, so `i` always equals the ID just searched.
        // Order is address, map, list, button, progress, then the two extra text views.
        int i = R.id.addressText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.mapView;
            // The explicit casts match the field types; a view of another class at that ID throws
            // `ClassCastException`.
            MapView mapView = (MapView) ViewBindings.findChildViewById(view, i);
            if (mapView != null) {
                i = R.id.zone_notification_settings_fragment_recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.spanCityButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                    if (button != null) {
                        i = R.id.viewProgress;
                        StepProgressView stepProgressView = (StepProgressView) ViewBindings.findChildViewById(view, i);
                        if (stepProgressView != null) {
                            i = R.id.zone_notification_settings_fragment_textView2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.zone_notification_settings_fragment_textView3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    // Reached only with all seven views non-null; the root is cast
                                    // to `ConstraintLayout`.
                                    return new ZoneNotificationSettingsFragmentBinding((ConstraintLayout) view, textView, mapView, recyclerView, button, stepProgressView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // `i` holds the ID of the failed lookup; for example, if only `textView3` were missing,
        // the message would name `zone_notification_settings_fragment_textView3`.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZoneNotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ZoneNotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // `attachToRoot` false means the returned `View` is the layout root, which is what `bind`
        // casts to `ConstraintLayout`.
        View inflate = layoutInflater.inflate(R.layout.zone_notification_settings_fragment, viewGroup, false);
        if (z) {
            // With `z` true the parent must be non-null; the view is attached before binding.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
