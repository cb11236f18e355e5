/*
 * Binds the activity_health_card layout, a FrameLayout root holding two cards: one found by
 * empty_card and one by filled_card. bind finds each card's view and binds it with the matching
 * card binding. The returned object exposes both card bindings, whose fields reach each card's own
 * children.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityHealthCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Bound from the view with id empty_card, which ActivityHealthCardEmptyBinding.bind casts to
     * LinearLayout.
     */
    @NonNull
    public final ActivityHealthCardEmptyBinding emptyCard;

    @NonNull
    public final ActivityHealthCardFilledBinding filledCard;

    private ActivityHealthCardBinding(@NonNull FrameLayout rootView,
            @NonNull ActivityHealthCardEmptyBinding emptyCard, @NonNull ActivityHealthCardFilledBinding filledCard) {
        this.rootView = rootView;
        this.emptyCard = emptyCard;
        this.filledCard = filledCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_health_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Errors can come from two levels. A missing empty_card or filled_card gives this method's
     * message. A card that is present but lacks a child, such as edit_empty_card_btn, throws from
     * the card's own bind and names that child instead.
     */
    @NonNull
    public static ActivityHealthCardBinding bind(@NonNull View rootView) {
        // Both included card layouts are required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.empty_card;
            View child = ViewBindings.findChildViewById(rootView, id);
            if (child == null) {
                break missingId;
            }
            // The empty card is bound before filled_card is looked up, so a fault inside the empty
            // card is reported even when the filled card is also absent.
            ActivityHealthCardEmptyBinding emptyCard = ActivityHealthCardEmptyBinding.bind(child);

            id = R.id.filled_card;
            child = ViewBindings.findChildViewById(rootView, id);
            if (child == null) {
                break missingId;
            }
            ActivityHealthCardFilledBinding filledCard = ActivityHealthCardFilledBinding.bind(child);

            return new ActivityHealthCardBinding((FrameLayout) rootView, emptyCard, filledCard);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
