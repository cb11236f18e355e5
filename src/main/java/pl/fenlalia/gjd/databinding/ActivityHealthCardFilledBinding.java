package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

/**
 * Holds nine text fields, the post-code input layout and the update button from
 * activity_health_card_filled. The root must be a LinearLayout, including when this layout is
 * bound as filled_card.
 */
public final class ActivityHealthCardFilledBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText address;

    @NonNull
    public final TextInputEditText emergencyEmail;

    @NonNull
    public final TextInputEditText emergencyNameAndSurname;

    @NonNull
    public final TextInputEditText emergencyPhone;

    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputEditText phone;

    @NonNull
    public final TextInputEditText postCode;

    @NonNull
    public final TextInputLayout postCodeTextInput;

    @NonNull
    public final TextInputEditText surname;

    @NonNull
    public final Button updateBtn;

    @NonNull
    public final TextInputEditText weight;

    private ActivityHealthCardFilledBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText address,
            @NonNull TextInputEditText emergencyEmail, @NonNull TextInputEditText emergencyNameAndSurname,
            @NonNull TextInputEditText emergencyPhone, @NonNull TextInputEditText name,
            @NonNull TextInputEditText phone, @NonNull TextInputEditText postCode,
            @NonNull TextInputLayout postCodeTextInput, @NonNull TextInputEditText surname,
            @NonNull Button updateBtn, @NonNull TextInputEditText weight) {
        this.rootView = rootView;
        this.address = address;
        this.emergencyEmail = emergencyEmail;
        this.emergencyNameAndSurname = emergencyNameAndSurname;
        this.emergencyPhone = emergencyPhone;
        this.name = name;
        this.phone = phone;
        this.postCode = postCode;
        this.postCodeTextInput = postCodeTextInput;
        this.surname = surname;
        this.updateBtn = updateBtn;
        this.weight = weight;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCardFilledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCardFilledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_health_card_filled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCardFilledBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The lookups follow a fixed order. If several views are missing, only the first in this
        // sequence is reported.
        missingId: {
            id = R.id.address;
            TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.emergency_email;
            TextInputEditText emergencyEmail = ViewBindings.findChildViewById(rootView, id);
            if (emergencyEmail == null) {
                break missingId;
            }

            id = R.id.emergency_name_and_surname;
            TextInputEditText emergencyNameAndSurname = ViewBindings.findChildViewById(rootView, id);
            if (emergencyNameAndSurname == null) {
                break missingId;
            }

            id = R.id.emergency_phone;
            TextInputEditText emergencyPhone = ViewBindings.findChildViewById(rootView, id);
            if (emergencyPhone == null) {
                break missingId;
            }

            id = R.id.name;
            TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.post_code;
            // A view with the right id but the wrong type fails with a ClassCastException at this
            // assignment, not with the missing-view message.
            TextInputEditText postCode = ViewBindings.findChildViewById(rootView, id);
            if (postCode == null) {
                break missingId;
            }

            // post_code and post_code_text_input are separate ids. Both must be present for bind
            // to succeed.
            id = R.id.post_code_text_input;
            TextInputLayout postCodeTextInput = ViewBindings.findChildViewById(rootView, id);
            if (postCodeTextInput == null) {
                break missingId;
            }

            id = R.id.surname;
            TextInputEditText surname = ViewBindings.findChildViewById(rootView, id);
            if (surname == null) {
                break missingId;
            }

            id = R.id.update_btn;
            Button updateBtn = ViewBindings.findChildViewById(rootView, id);
            if (updateBtn == null) {
                break missingId;
            }

            id = R.id.weight;
            TextInputEditText weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root is cast to LinearLayout.
            return new ActivityHealthCardFilledBinding((LinearLayout) rootView, address, emergencyEmail,
                    emergencyNameAndSurname, emergencyPhone, name, phone, postCode, postCodeTextInput, surname,
                    updateBtn, weight);
        }
        // id holds the resource that was being looked up when the break occurred.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
