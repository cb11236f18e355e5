/*
 * Binds the dialog_operator_promotion layout: a ConstraintLayout root with a card, a divider, two
 * buttons, a checkbox, promo-code title and subtitle texts, a subtitle and a RecyclerView. inflate
 * builds the tree from the layout resource, and bind checks nine child IDs in a fixed nested
 * order. If any is missing, bind throws a NullPointerException naming the first missing ID. When
 * all are present, it casts the root and calls the private constructor, which fills the public
 * fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import pl.fenlalia.gjd.R;

public final class DialogOperatorPromotionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView promoCodeSubtitle;

    @NonNull
    public final TextView promoCodeTitle;

    /**
     * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView subtitle;

    /**
     * Private, so a binding exists only after bind has found every argument.
     */
    private DialogOperatorPromotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull Button button,
            @NonNull MaterialDivider divider, @NonNull CheckBox checkBox,
            @NonNull TextView promoCodeSubtitle, @NonNull TextView promoCodeTitle,
            @NonNull RecyclerView recyclerView, @NonNull Button secondaryButton,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.promoCodeSubtitle = promoCodeSubtitle;
        this.promoCodeTitle = promoCodeTitle;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOperatorPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOperatorPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than the inflater, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_operator_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOperatorPromotionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = R.id.dialog_operator_promotion_cardView;
        // The card is the first required child. If it is missing, bind fails before any other
        // lookup, and the error names dialog_operator_promotion_cardView. The divider below is
        // required in the same way.
        CardView cardView = ViewBindings.findChildViewById(rootView, R.id.dialog_operator_promotion_cardView);
        if (cardView != null) {
            id = R.id.dialog_confirm_decision_button;
            // The main button is taken from the dialog_confirm_decision_button ID, the same ID the
            // promotion result binding reads its button from.
            Button button = ViewBindings.findChildViewById(rootView, R.id.dialog_confirm_decision_button);
            if (button != null) {
                id = R.id.divider;
                MaterialDivider divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    id = R.id.dialog_operator_promotion_checkBox;
                    CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.dialog_operator_promotion_checkBox);
                    if (checkBox != null) {
                        id = R.id.promoCodeSubtitle;
                        TextView promoCodeSubtitle = ViewBindings.findChildViewById(rootView, R.id.promoCodeSubtitle);
                        if (promoCodeSubtitle != null) {
                            id = R.id.promoCodeTitle;
                            TextView promoCodeTitle = ViewBindings.findChildViewById(rootView, R.id.promoCodeTitle);
                            if (promoCodeTitle != null) {
                                id = R.id.dialog_operator_promotion_recyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.dialog_operator_promotion_recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.button2;
                                    // secondaryButton is read from the button2 ID, so that is the
                                    // name a missing-view error shows for it.
                                    Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.button2);
                                    if (secondaryButton != null) {
                                        id = R.id.messageText;
                                        // subtitle comes from the messageText ID, which several
                                        // sibling bindings read into title fields instead.
                                        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.messageText);
                                        if (subtitle != null) {
                                            // The cast requires a ConstraintLayout root, otherwise
                                            // ClassCastException is thrown after all nine checks
                                            // passed.
                                            return new DialogOperatorPromotionBinding((ConstraintLayout) rootView,
                                                    cardView, button, divider, checkBox, promoCodeSubtitle,
                                                    promoCodeTitle, recyclerView, secondaryButton, subtitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with everything down to recyclerView present but button2 absent, id is button2
        // and the message ends with the package:id/button2 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
