/*
 * Gives typed access to the activity_main_map_child_marker_info layout, a LinearLayout root with
 * six text views exposed as public final fields. bind finds them by ids whose names differ from
 * the field names, as noted on each field. It throws NullPointerException naming the first id it
 * cannot find, and otherwise wraps the root. inflate inflates detached, optionally attaches to a
 * parent, then calls bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityMainMapChildMarkerInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.subLabel, not by an id named label.
     */
    @NonNull
    public final TextView label;

    /**
     * Found by R.id.subLabel_1.
     */
    @NonNull
    public final TextView subLabel;

    /**
     * Found by R.id.subLabel_0, the only field whose number matches its id.
     */
    @NonNull
    public final TextView subLabel0;

    /**
     * subLabel1, subLabel2 and subLabel3 are found by R.id.subLabel_3, subLabel_4 and subLabel_5
     * respectively.
     */
    @NonNull
    public final TextView subLabel1;

    @NonNull
    public final TextView subLabel2;

    @NonNull
    public final TextView subLabel3;

    private ActivityMainMapChildMarkerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView label, @NonNull TextView subLabel, @NonNull TextView subLabel0,
            @NonNull TextView subLabel1, @NonNull TextView subLabel2,
            @NonNull TextView subLabel3) {
        this.rootView = rootView;
        this.label = label;
        this.subLabel = subLabel;
        this.subLabel0 = subLabel0;
        this.subLabel1 = subLabel1;
        this.subLabel2 = subLabel2;
        this.subLabel3 = subLabel3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainMapChildMarkerInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainMapChildMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the LinearLayout root; with attachToParent true
        // the root is added to parent by hand.
        View root = inflater.inflate(R.layout.activity_main_map_child_marker_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMapChildMarkerInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in constructor order, not id-number order: subLabel, subLabel_1,
            // subLabel_0, subLabel_3, subLabel_4, subLabel_5. For example, with subLabel_1 and
            // subLabel_0 both missing, the message names subLabel_1.
            id = R.id.subLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.subLabel_1;
            TextView subLabel = ViewBindings.findChildViewById(rootView, id);
            if (subLabel == null) {
                break missingId;
            }

            id = R.id.subLabel_0;
            TextView subLabel0 = ViewBindings.findChildViewById(rootView, id);
            if (subLabel0 == null) {
                break missingId;
            }

            id = R.id.subLabel_3;
            TextView subLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (subLabel1 == null) {
                break missingId;
            }

            id = R.id.subLabel_4;
            TextView subLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (subLabel2 == null) {
                break missingId;
            }

            id = R.id.subLabel_5;
            TextView subLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (subLabel3 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root cast assumes a LinearLayout.
            return new ActivityMainMapChildMarkerInfoBinding((LinearLayout) rootView, label,
                    subLabel, subLabel0, subLabel1, subLabel2, subLabel3);
        }
        // getResourceName gives the failing id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
