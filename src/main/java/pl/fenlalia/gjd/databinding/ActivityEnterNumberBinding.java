/*
 * Binds the activity_enter_number layout, a ScrollView root, to fields for the phone number field,
 * its input layout, toSmsCodeButton and a help text. bind looks up seven children in order and
 * throws naming the first one not found. Three of them (a description, an icon and a title) are
 * checked but not kept in any field. inflate creates the tree and routes its root through bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.PhoneNumberEditText;

public final class ActivityEnterNumberBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Typed as the app's PhoneNumberEditText, so the view with id phone_number_edit_text must be
     * that class or a subclass. ViewBindings.findChildViewById returns it through a generic type,
     * so a wrong type fails as ClassCastException at the assignment in bind.
     */
    @NonNull
    public final PhoneNumberEditText phoneNumberEditText;

    @NonNull
    public final TextInputLayout textInputLayoutOfPhoneNumber;

    @NonNull
    public final Button toSmsCodeButton;

    @NonNull
    public final TextView tvHelp;

    /**
     * description, ivIcon and tvTitle are received from bind but not stored, so callers would have
     * to find them again from getRoot.
     */
    private ActivityEnterNumberBinding(@NonNull ScrollView rootView, @NonNull TextView description,
            @NonNull PhoneNumberEditText phoneNumberEditText, @NonNull TextInputLayout textInputLayoutOfPhoneNumber,
            @NonNull Button toSmsCodeButton, @NonNull ImageView ivIcon, @NonNull TextView tvHelp,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.textInputLayoutOfPhoneNumber = textInputLayoutOfPhoneNumber;
        this.toSmsCodeButton = toSmsCodeButton;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For example, inflate(inflater, container, true) inflates without attaching, adds the root to
     * container, then binds it. inflate(inflater) passes a null parent and false, which leaves the
     * root detached.
     */
    @NonNull
    public static ActivityEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_enter_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which id is reported. If both iv_icon and tv_title were absent, bind
     * stops at iv_icon and the message names only that entry.
     */
    @NonNull
    public static ActivityEnterNumberBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.phone_number_edit_text;
            PhoneNumberEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.text_input_layout_of_phone_number;
            TextInputLayout textInputLayoutOfPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutOfPhoneNumber == null) {
                break missingId;
            }

            id = R.id.to_sms_code_button;
            Button toSmsCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (toSmsCodeButton == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityEnterNumberBinding((ScrollView) rootView, description, phoneNumberEditText,
                    textInputLayoutOfPhoneNumber, toSmsCodeButton, ivIcon, tvHelp, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
