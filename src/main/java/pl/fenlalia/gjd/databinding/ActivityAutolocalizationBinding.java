/*
 * Gives typed access to the views of R.layout.activity_autolocalization: two radio buttons, a
 * switch, two buttons, a seek bar, a text view and several LinearLayout containers. inflate builds
 * the tree and calls bind. bind checks ten child IDs in a fixed order and stops at the first one
 * that is missing with a NullPointerException naming it. The layout's root must be a ScrollView,
 * and that same object is stored in both rootScrollView and contentScrollView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.R;

public final class ActivityAutolocalizationBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final Button firstButton;

    /**
     * Bound to the view with ID stopButton, which bind expects to be a LinearLayout rather than a
     * Button.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final MaterialRadioButton firstRadioButton;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final Button secondButton;

    /**
     * Bound to the view with ID triggerText, which bind expects to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final MaterialRadioButton secondRadioButton;

    /**
     * Refers to the same object as rootScrollView, because bind assigns the cast root view to it
     * instead of looking up a child.
     */
    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final SwitchMaterial switchView;

    /**
     * The parameters follow the lookup order in bind rather than the field order, so the call at
     * the end of bind must match them position by position.
     */
    private ActivityAutolocalizationBinding(@NonNull ScrollView rootScrollView,
            @NonNull MaterialRadioButton firstRadioButton, @NonNull SwitchMaterial switchView,
            @NonNull MaterialRadioButton secondRadioButton, @NonNull Button firstButton,
            @NonNull TextView labelText, @NonNull LinearLayout extraLayout,
            @NonNull ScrollView contentScrollView, @NonNull SeekBar seekBar,
            @NonNull LinearLayout firstLayout, @NonNull Button secondButton,
            @NonNull LinearLayout secondLayout) {
        this.rootScrollView = rootScrollView;
        this.firstRadioButton = firstRadioButton;
        this.switchView = switchView;
        this.secondRadioButton = secondRadioButton;
        this.firstButton = firstButton;
        this.labelText = labelText;
        this.contentScrollView = contentScrollView;
        this.seekBar = seekBar;
        this.firstLayout = firstLayout;
        this.secondButton = secondButton;
        this.secondLayout = secondLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static ActivityAutolocalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutolocalizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws a NullPointerException;
        // otherwise the parent only supplies layout parameters to the inflated root.
        View root = inflater.inflate(R.layout.activity_autolocalization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutolocalizationBinding bind(@NonNull View rootView) {
        MaterialRadioButton firstRadioButton;
        SwitchMaterial switchView;
        MaterialRadioButton secondRadioButton;
        Button firstButton;
        TextView labelText;
        LinearLayout extraLayout;
        ScrollView contentScrollView;
        SeekBar seekBar;
        LinearLayout firstLayout;
        Button secondButton;
        LinearLayout secondLayout;
        int id;
        // Before each lookup, id is set to the ID being tried, so a break leaves it on the ID that
        // failed. For example, if sbFrequency is absent, the first six lookups succeed and the
        // message names sbFrequency.
        missingId: {
            id = R.id.akkuButton;
            firstRadioButton = ViewBindings.findChildViewById(rootView, R.id.akkuButton);
            if (firstRadioButton == null) {
                break missingId;
            }
            id = R.id.autolocSwitch;
            switchView = ViewBindings.findChildViewById(rootView, R.id.autolocSwitch);
            if (switchView == null) {
                break missingId;
            }
            id = R.id.gpsButton;
            secondRadioButton = ViewBindings.findChildViewById(rootView, R.id.gpsButton);
            if (secondRadioButton == null) {
                break missingId;
            }
            id = R.id.paraStartButton;
            firstButton = ViewBindings.findChildViewById(rootView, R.id.paraStartButton);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.permText;
            labelText = ViewBindings.findChildViewById(rootView, R.id.permText);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.rGroupAutoLoc;
            // rGroupAutoLoc is required: if it is absent or is not a LinearLayout, bind fails at
            // this step.
            extraLayout = ViewBindings.findChildViewById(rootView, R.id.rGroupAutoLoc);
            if (extraLayout == null) {
                break missingId;
            }
            // This step does no lookup and so never breaks out, and id stays at rGroupAutoLoc
            // until the next step. The cast throws ClassCastException for a root that is not a
            // ScrollView before the seek bar is searched.
            contentScrollView = (ScrollView) rootView;
            id = R.id.sbFrequency;
            seekBar = ViewBindings.findChildViewById(rootView, R.id.sbFrequency);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.stopButton;
            firstLayout = ViewBindings.findChildViewById(rootView, R.id.stopButton);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.triggerButton;
            secondButton = ViewBindings.findChildViewById(rootView, R.id.triggerButton);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.triggerText;
            secondLayout = ViewBindings.findChildViewById(rootView, R.id.triggerText);
            if (secondLayout == null) {
                break missingId;
            }
            // The root is cast to ScrollView again; this succeeds whenever the earlier cast for
            // contentScrollView did.
            return new ActivityAutolocalizationBinding((ScrollView) rootView, firstRadioButton,
                    switchView, secondRadioButton, firstButton, labelText, extraLayout,
                    contentScrollView, seekBar, firstLayout, secondButton, secondLayout);
        }
        // The message names the last ID stored in id, for example "Missing required view with ID:
        // <package>:id/triggerText" when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
