/*
 * Binds the dialog_operator_package_purcharse layout, whose LinearLayout root holds a
 * MaterialCheckBox, a hint label, a main button and a message. inflate builds the tree from the
 * layout resource, and bind checks the four children in that order. bind throws a
 * NullPointerException naming the first absent child; otherwise it returns a binding whose fields
 * hold the found views.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import pl.fenlalia.gjd.R;

public final class DialogOperatorPackagePurcharseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView helpfulHintLabel;

    @NonNull
    public final Button mainButton;

    @NonNull
    public final TextView message;

    private DialogOperatorPackagePurcharseBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull TextView helpfulHintLabel,
            @NonNull Button mainButton, @NonNull TextView message) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.helpfulHintLabel = helpfulHintLabel;
        this.mainButton = mainButton;
        this.message = message;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOperatorPackagePurcharseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOperatorPackagePurcharseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. A true attachToParent adds the root with addView,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_operator_package_purcharse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOperatorPackagePurcharseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = R.id.checkBox;
        // Each lookup searches the root's descendants; a null result falls out of the nested ifs
        // to the throw below.
        MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
        if (checkBox != null) {
            id = R.id.helpfulHintLabel;
            TextView helpfulHintLabel = ViewBindings.findChildViewById(rootView, R.id.helpfulHintLabel);
            if (helpfulHintLabel != null) {
                id = R.id.mainButton;
                Button mainButton = ViewBindings.findChildViewById(rootView, R.id.mainButton);
                if (mainButton != null) {
                    id = R.id.dialog_operator_package_purcharse_message;
                    // Unlike the other three IDs, the message view's ID carries the layout-name
                    // prefix, and that full name is what an error would show.
                    TextView message = ViewBindings.findChildViewById(rootView, R.id.dialog_operator_package_purcharse_message);
                    if (message != null) {
                        // The cast requires a LinearLayout root; a different root type throws
                        // ClassCastException.
                        return new DialogOperatorPackagePurcharseBinding((LinearLayout) rootView,
                                checkBox, helpfulHintLabel,
                                mainButton, message);
                    }
                }
            }
        }
        // Example: if checkBox and helpfulHintLabel exist but mainButton does not, id is
        // mainButton and the message ends with its package:id/mainButton name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
