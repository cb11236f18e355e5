/*
 * Gives typed access to R.layout.activity_change_password, which holds two text fields, each an
 * edit text paired with a text input layout, under a LinearLayout root. inflate builds the tree
 * and calls bind. bind looks up passwordEditText, passwordTextLayout, rpasswordEditText and
 * rpasswordTextLayout in that order and throws a NullPointerException naming the first one
 * missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * firstInput and firstInputLayout are bound to passwordEditText and passwordTextLayout.
     */
    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputLayout firstInputLayout;

    /**
     * secondInput and secondInputLayout are bound to rpasswordEditText and rpasswordTextLayout.
     */
    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputLayout secondInputLayout;

    /**
     * The two inputs share a type, and so do the two layouts, so swapping either pair would still
     * compile; bind passes them in field order.
     */
    private ActivityChangePasswordBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstInputLayout,
            @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondInputLayout) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attachToParent true with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        TextInputEditText firstInput;
        TextInputLayout firstInputLayout;
        TextInputEditText secondInput;
        TextInputLayout secondInputLayout;
        int id;
        // If only rpasswordTextLayout is absent, the first three lookups succeed, id ends at
        // rpasswordTextLayout, and that name goes into the exception message.
        missingId: {
            id = R.id.passwordEditText;
            firstInput = ViewBindings.findChildViewById(rootView, R.id.passwordEditText);
            if (firstInput == null) {
                break missingId;
            }
            id = R.id.passwordTextLayout;
            firstInputLayout = ViewBindings.findChildViewById(rootView, R.id.passwordTextLayout);
            if (firstInputLayout == null) {
                break missingId;
            }
            id = R.id.rpasswordEditText;
            secondInput = ViewBindings.findChildViewById(rootView, R.id.rpasswordEditText);
            if (secondInput == null) {
                break missingId;
            }
            id = R.id.rpasswordTextLayout;
            secondInputLayout = ViewBindings.findChildViewById(rootView, R.id.rpasswordTextLayout);
            if (secondInputLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityChangePasswordBinding((LinearLayout) rootView, firstInput,
                    firstInputLayout, secondInput, secondInputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
