/*
 * Binds the activity_health_card_filled layout to typed fields: TextInputEditText fields for
 * personal details, the emergency contact and health data, plus two TextInputLayout views and an
 * update button. inflate builds the tree and hands its root to bind, which looks up nineteen
 * children in a fixed order and stops at the first one absent. Every field is final, non-null and
 * set only by the private constructor, so a binding either holds all nineteen views from one tree
 * or is not created. ActivityHealthCardBinding reuses bind on its filled_card view.
 */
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
 * Holds the card's text fields, the name and post-code input layouts and the update button from
 * activity_health_card_filled. The root must be a LinearLayout, including when this layout is
 * bound as filled_card.
 */
public final class ActivityHealthCardFilledBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. When bound from the health card layout, it is the
     * filled_card view itself.
     */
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

    /**
     * Holds the TextInputEditText found by id name. The TextInputLayout nameLayout is looked up
     * separately by name_layout, last of all, so each needs its own id.
     */
    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputEditText phone;

    /**
     * Found by id post_code. postCodeTextInput below is a separate TextInputLayout found by
     * post_code_text_input, and the two lookups are independent.
     */
    @NonNull
    public final TextInputEditText postCode;

    @NonNull
    public final TextInputLayout postCodeTextInput;

    @NonNull
    public final TextInputEditText surname;

    /**
     * The only Button among the fields. bind fails if update_btn is absent, even when every text
     * field is present.
     */
    @NonNull
    public final Button updateBtn;

    @NonNull
    public final TextInputEditText weight;

    @NonNull
    public final TextInputEditText birthDate;

    @NonNull
    public final TextInputEditText bloodType;

    @NonNull
    public final TextInputEditText height;

    @NonNull
    public final TextInputEditText illnesses;

    @NonNull
    public final TextInputEditText allergies;

    @NonNull
    public final TextInputEditText medications;

    @NonNull
    public final TextInputEditText notes;

    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * Parameters follow the same order as bind's lookups and the field declarations. Sixteen of
     * them are TextInputEditText, so passing two in swapped order would compile and wire, for
     * example, weight to the height view.
     */
    private ActivityHealthCardFilledBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText address,
            @NonNull TextInputEditText emergencyEmail, @NonNull TextInputEditText emergencyNameAndSurname,
            @NonNull TextInputEditText emergencyPhone, @NonNull TextInputEditText name,
            @NonNull TextInputEditText phone, @NonNull TextInputEditText postCode,
            @NonNull TextInputLayout postCodeTextInput, @NonNull TextInputEditText surname,
            @NonNull Button updateBtn, @NonNull TextInputEditText weight, @NonNull TextInputEditText birthDate, @NonNull TextInputEditText bloodType, @NonNull TextInputEditText height, @NonNull TextInputEditText illnesses, @NonNull TextInputEditText allergies, @NonNull TextInputEditText medications, @NonNull TextInputEditText notes, @NonNull TextInputLayout nameLayout) {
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
        this.birthDate = birthDate;
        this.bloodType = bloodType;
        this.height = height;
        this.illnesses = illnesses;
        this.allergies = allergies;
        this.medications = medications;
        this.notes = notes;
        this.nameLayout = nameLayout;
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

    /**
     * The inner inflater call always passes attachToRoot false. Attaching, when asked, happens
     * through parent.addView before bind, so bind gets a root that is already in the parent.
     */
    @NonNull
    public static ActivityHealthCardFilledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_health_card_filled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the constructor's parameter order, so adding a view means a new lookup here,
     * a new parameter and a new field, all kept in one order. For example, a tree lacking weight
     * and notes stops at weight, the eleventh lookup, and the message names weight only.
     */
    @NonNull
    public static ActivityHealthCardFilledBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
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

            // This lookup is independent of name_layout below. If both were absent, the error
            // would name name, because it is checked first.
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
            TextInputEditText postCode = ViewBindings.findChildViewById(rootView, id);
            if (postCode == null) {
                break missingId;
            }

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

            id = R.id.birth_date;
            TextInputEditText birthDate = ViewBindings.findChildViewById(rootView, id);
            if (birthDate == null) {
                break missingId;
            }

            id = R.id.blood_type;
            TextInputEditText bloodType = ViewBindings.findChildViewById(rootView, id);
            if (bloodType == null) {
                break missingId;
            }

            id = R.id.height;
            TextInputEditText height = ViewBindings.findChildViewById(rootView, id);
            if (height == null) {
                break missingId;
            }

            id = R.id.illnesses;
            TextInputEditText illnesses = ViewBindings.findChildViewById(rootView, id);
            if (illnesses == null) {
                break missingId;
            }

            id = R.id.allergies;
            TextInputEditText allergies = ViewBindings.findChildViewById(rootView, id);
            if (allergies == null) {
                break missingId;
            }

            id = R.id.medications;
            TextInputEditText medications = ViewBindings.findChildViewById(rootView, id);
            if (medications == null) {
                break missingId;
            }

            id = R.id.notes;
            TextInputEditText notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            // name_layout is checked last, so it is reported only when all eighteen earlier views
            // exist.
            id = R.id.name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds. The root is cast to LinearLayout.
            return new ActivityHealthCardFilledBinding((LinearLayout) rootView, address, emergencyEmail,
                    emergencyNameAndSurname, emergencyPhone, name, phone, postCode, postCodeTextInput, surname,
                    updateBtn, weight, birthDate, bloodType, height, illnesses, allergies, medications, notes, nameLayout);
        }
        // id holds whichever lookup failed. getResourceName turns it into the resource's full
        // name, so the message shows an entry such as id/name_layout rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
