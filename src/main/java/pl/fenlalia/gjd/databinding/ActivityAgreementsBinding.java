/*
 * Holds typed references to the views of R.layout.activity_agreements so callers reach them as
 * fields instead of looking them up by ID. Either inflate overload builds the view tree and hands
 * its root to bind, and callers that already have an inflated tree can call bind directly. bind
 * resolves each required child by ID in a fixed order and only then calls the private constructor.
 * As a result, any instance that exists holds every view, and a missing child makes bind throw a
 * NullPointerException naming the first ID that could not be found.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class ActivityAgreementsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialCheckBox acceptCheckBox;

    /**
     * Bound to the view with ID statusText, while the statusText field below is bound to
     * zustimmungStatusText; check the lookups in bind before renaming or retyping either of them.
     */
    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputLayout secondInputLayout;

    /**
     * Bound to the view with ID zustimmungenText.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The parameters are in a different order from the field declarations, and the only caller,
     * bind, passes them by position. Swapping two arguments of the same type, such as the two
     * TextInputEditText values, would still compile but would fill the wrong fields.
     */
    private ActivityAgreementsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelView,
            @NonNull LinearLayout contentLayout, @NonNull ScrollView scrollView, @NonNull TextView footerText,
            @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstInputLayout,
            @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondInputLayout,
            @NonNull Button confirmButton, @NonNull MaterialCheckBox acceptCheckBox, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.confirmButton = confirmButton;
        this.acceptCheckBox = acceptCheckBox;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same view object that was passed to bind, already cast to LinearLayout
        // there.
        return rootLayout;
    }

    @NonNull
    public static ActivityAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from the parent while still returning the layout's own root, which is what
        // bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_agreements, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementsBinding bind(@NonNull View rootView) {
        TextView labelView;
        LinearLayout contentLayout;
        ScrollView scrollView;
        TextView footerText;
        TextInputEditText firstInput;
        TextInputLayout firstInputLayout;
        TextInputEditText secondInput;
        TextInputLayout secondInputLayout;
        Button confirmButton;
        MaterialCheckBox acceptCheckBox;
        TextView statusText;
        int id;
        // Each step stores its ID in id before the lookup and breaks out of this labelled block on
        // null. After the block, id therefore holds the first ID that was not found, and the order
        // of the steps decides which ID is reported when several are missing.
        missingId: {
            id = R.id.statusText;
            // findChildViewById is generic in its return type, so a view of a different class
            // under this ID fails with ClassCastException at the assignment rather than giving
            // null.
            labelView = ViewBindings.findChildViewById(rootView, R.id.statusText);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.zustimmungenLayout;
            contentLayout = ViewBindings.findChildViewById(rootView, R.id.zustimmungenLayout);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.zustimmungenScrollView;
            scrollView = ViewBindings.findChildViewById(rootView, R.id.zustimmungenScrollView);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.zustimmungenText;
            footerText = ViewBindings.findChildViewById(rootView, R.id.zustimmungenText);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.emailEditText;
            firstInput = ViewBindings.findChildViewById(rootView, R.id.emailEditText);
            if (firstInput == null) {
                break missingId;
            }
            id = R.id.emailTextLayout;
            firstInputLayout = ViewBindings.findChildViewById(rootView, R.id.emailTextLayout);
            if (firstInputLayout == null) {
                break missingId;
            }
            id = R.id.passwortEditText;
            secondInput = ViewBindings.findChildViewById(rootView, R.id.passwortEditText);
            if (secondInput == null) {
                break missingId;
            }
            id = R.id.passwortTextLayout;
            secondInputLayout = ViewBindings.findChildViewById(rootView, R.id.passwortTextLayout);
            if (secondInputLayout == null) {
                break missingId;
            }
            id = R.id.weiter;
            confirmButton = ViewBindings.findChildViewById(rootView, R.id.weiter);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.zustimmungAkzeptiertCheckbox;
            acceptCheckBox = ViewBindings.findChildViewById(rootView, R.id.zustimmungAkzeptiertCheckbox);
            if (acceptCheckBox == null) {
                break missingId;
            }
            id = R.id.zustimmungStatusText;
            statusText = ViewBindings.findChildViewById(rootView, R.id.zustimmungStatusText);
            if (statusText == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivityAgreementsBinding((LinearLayout) rootView, labelView, contentLayout,
                    scrollView, footerText, firstInput, firstInputLayout, secondInput,
                    secondInputLayout, confirmButton, acceptCheckBox, statusText);
        }
        // getResourceName returns the package:type/entry form, so a missing emailEditText gives a
        // message like "Missing required view with ID: <package>:id/emailEditText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
