/*
 * Holds the description text and switch of the widget_switch_with_description layout after
 * checking that both exist. `inflate` creates the tree and delegates to `bind`, which looks up the
 * text view, then the switch. It throws `NullPointerException` naming whichever ID is missing
 * first; `getRoot` returns the `ConstraintLayout` passed in.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class WidgetSwitchWithDescriptionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final SwitchMaterial textSwitch;

    private WidgetSwitchWithDescriptionBinding(@NonNull ConstraintLayout root, @NonNull TextView descriptionText,
            @NonNull SwitchMaterial textSwitch) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.textSwitch = textSwitch;
    }

    @NonNull
    public static WidgetSwitchWithDescriptionBinding bind(@NonNull View view) {
        // `descriptionText` is found under the `titleText` ID; `i` tracks the ID currently being
        // searched so the error message can name it.
        int i = R.id.titleText;
        TextView wsd_description = ViewBindings.findChildViewById(view, R.id.titleText);
        if (wsd_description != null) {
            // Reached only when the text view exists; if the switch is then missing, `i` holds
            // `textSwitch` and that name goes into the exception.
            i = R.id.textSwitch;
            SwitchMaterial zone_text_switch = ViewBindings.findChildViewById(view, R.id.textSwitch);
            if (zone_text_switch != null) {
                // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`.
                return new WidgetSwitchWithDescriptionBinding((ConstraintLayout) view, wsd_description, zone_text_switch);
            }
        }
        // Only reached after a failed lookup, with `i` still holding that lookup's ID.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetSwitchWithDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WidgetSwitchWithDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // `attachToRoot` is false so `bind` gets the inflated root; adding to `viewGroup` when `z`
        // is true happens explicitly below and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.widget_switch_with_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
