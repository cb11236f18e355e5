/*
 * Collects the details button, description text, delete button and switch of the
 * widget_welsa_vel_switch_with_description layout into final fields. Either `inflate` overload
 * creates the view tree and passes it to `bind`, and `bind` can also wrap a view inflated
 * elsewhere. `bind` looks up the four children in sequence and builds the holder only when all
 * exist. Otherwise it throws `NullPointerException` naming the first absent ID.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import pl.fenlalia.gjd.R;

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class WidgetWelsaVelSwitchWithDescriptionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button detailsBtn;

    /**
     * Filled from the view with the `titleText` ID.
     */
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button zoneDeleteBtn;

    @NonNull
    public final SwitchMaterial zoneSwitchView;

    private WidgetWelsaVelSwitchWithDescriptionBinding(@NonNull ConstraintLayout root, @NonNull Button detailsBtn,
            @NonNull TextView descriptionText, @NonNull Button zoneDeleteBtn, @NonNull SwitchMaterial zoneSwitchView) {
        this.root = root;
        this.detailsBtn = detailsBtn;
        this.descriptionText = descriptionText;
        this.zoneDeleteBtn = zoneDeleteBtn;
        this.zoneSwitchView = zoneSwitchView;
    }

    @NonNull
    public static WidgetWelsaVelSwitchWithDescriptionBinding bind(@NonNull View view) {
        // `i` is reassigned before every lookup so that, on failure, it identifies the view that
        // was not found. With the details button and description present but no delete button, the
        // message names `zoneDeleteBtn`.
        int i = R.id.detailsBtn;
        Button details_btn = ViewBindings.findChildViewById(view, R.id.detailsBtn);
        if (details_btn != null) {
            i = R.id.titleText;
            TextView wsswd_description = ViewBindings.findChildViewById(view, R.id.titleText);
            if (wsswd_description != null) {
                i = R.id.zoneDeleteBtn;
                Button zone_delete_btn = ViewBindings.findChildViewById(view, R.id.zoneDeleteBtn);
                if (zone_delete_btn != null) {
                    i = R.id.zoneSwitchView;
                    SwitchMaterial zone_switch_view = ViewBindings.findChildViewById(view, R.id.zoneSwitchView);
                    if (zone_switch_view != null) {
                        // Argument order matches the constructor: details, description, delete,
                        // switch; the root must be a `ConstraintLayout` for the cast.
                        return new WidgetWelsaVelSwitchWithDescriptionBinding((ConstraintLayout) view, details_btn, wsswd_description, zone_delete_btn, zone_switch_view);
                    }
                }
            }
        }
        // Built from the resource name so the error is readable.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetWelsaVelSwitchWithDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach: the caller places the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WidgetWelsaVelSwitchWithDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is not attached by the inflater; `z` decides attaching below and requires
        // `viewGroup` to be non-null when true.
        View inflate = layoutInflater.inflate(R.layout.widget_welsa_vel_switch_with_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
