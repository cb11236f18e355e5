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

/**
 * Binding for a dialog layout with a ConstraintLayout root. bind requires nine children, so every
 * exposed field is non-null once built.
 */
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

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView subtitle;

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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOperatorPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root takes layout params from parent. Attaching is a separate
        // step.
        View root = inflater.inflate(2131558661, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOperatorPromotionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = 2131362383;
        // The card and the divider are required children too. bind fails on them just as on any
        // exposed view.
        CardView cardView = ViewBindings.findChildViewById(rootView, 2131362383);
        if (cardView != null) {
            id = 2131362478;
            Button button = ViewBindings.findChildViewById(rootView, 2131362478);
            if (button != null) {
                id = 2131362653;
                MaterialDivider divider = ViewBindings.findChildViewById(rootView, 2131362653);
                if (divider != null) {
                    id = 2131362686;
                    // Typed as the framework CheckBox, so a MaterialCheckBox subclass under this
                    // id also binds.
                    CheckBox checkBox = ViewBindings.findChildViewById(rootView, 2131362686);
                    if (checkBox != null) {
                        id = 2131362687;
                        TextView promoCodeSubtitle = ViewBindings.findChildViewById(rootView, 2131362687);
                        if (promoCodeSubtitle != null) {
                            id = 2131363447;
                            TextView promoCodeTitle = ViewBindings.findChildViewById(rootView, 2131363447);
                            if (promoCodeTitle != null) {
                                id = 2131363689;
                                // Only the reference is kept. No adapter or layout manager is set
                                // here.
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131363689);
                                if (recyclerView != null) {
                                    id = 2131363693;
                                    Button secondaryButton = ViewBindings.findChildViewById(rootView, 2131363693);
                                    if (secondaryButton != null) {
                                        id = 2131364096;
                                        TextView subtitle = ViewBindings.findChildViewById(rootView, 2131364096);
                                        if (subtitle != null) {
                                            // The root must be a ConstraintLayout or the cast
                                            // throws ClassCastException.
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
        // Reached only after a null lookup. id names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
