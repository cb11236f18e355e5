/*
 * Binds the dialog_operator_promotion_result layout, whose root is a NestedScrollView. inflate
 * builds the tree from the layout resource, and bind checks five children in order: button, hint
 * label, image, info panel and title. bind throws a NullPointerException naming the first absent
 * ID; otherwise it builds the binding from the found views.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;

public final class DialogOperatorPromotionResultBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView helpfulHintLabel;

    @NonNull
    public final ImageView imageView;

    /**
     * App-defined widget. findChildViewById returns a generic View subtype, so if the view under
     * infoPanel has another type, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CardViewInfoPanelWidget infoPanel;

    @NonNull
    public final TextView title;

    private DialogOperatorPromotionResultBinding(@NonNull NestedScrollView rootView,
            @NonNull Button button, @NonNull TextView helpfulHintLabel,
            @NonNull ImageView imageView, @NonNull CardViewInfoPanelWidget infoPanel,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.helpfulHintLabel = helpfulHintLabel;
        this.imageView = imageView;
        this.infoPanel = infoPanel;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOperatorPromotionResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOperatorPromotionResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. A true attachToParent adds the root with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_operator_promotion_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOperatorPromotionResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = R.id.dialog_confirm_decision_button;
        // Read from the dialog_confirm_decision_button ID, shared with the promotion dialog's main
        // button.
        Button button = ViewBindings.findChildViewById(rootView, R.id.dialog_confirm_decision_button);
        if (button != null) {
            id = R.id.titleText;
            // helpfulHintLabel is read from the titleText ID and title from messageText, so error
            // messages name those IDs rather than the field names.
            TextView helpfulHintLabel = ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (helpfulHintLabel != null) {
                id = R.id.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
                if (imageView != null) {
                    id = R.id.infoPanel;
                    CardViewInfoPanelWidget infoPanel = ViewBindings.findChildViewById(rootView, R.id.infoPanel);
                    if (infoPanel != null) {
                        id = R.id.messageText;
                        TextView title = ViewBindings.findChildViewById(rootView, R.id.messageText);
                        if (title != null) {
                            // The root must be a NestedScrollView for this cast to succeed.
                            return new DialogOperatorPromotionResultBinding((NestedScrollView) rootView,
                                    button, helpfulHintLabel, imageView, infoPanel, title);
                        }
                    }
                }
            }
        }
        // Example: if button and the titleText view exist but imageView does not, id is imageView
        // and the message ends with package:id/imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
