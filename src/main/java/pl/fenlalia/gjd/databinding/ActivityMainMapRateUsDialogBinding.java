/*
 * Wraps the activity_main_map_rate_us_dialog layout in an object that holds typed, final
 * references to its views. Both inflate overloads lead into bind. bind looks up every required
 * child by id and stops with a NullPointerException that names the first one it cannot find. Only
 * when all are found does it hand them to the private constructor, which keeps the root plus ten
 * children as public fields so callers reach views directly. Instances hold no other state, and
 * nothing changes after construction.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

/**
 * View binding dla dialogu oceny.
 * Klasa pomocnicza do dostępu do widoków w dialogu oceny.
 */
public final class ActivityMainMapRateUsDialogBinding implements ViewBinding {

    /** Główny kontener widoku */
    @NonNull
    public final RelativeLayout root;

    /**
     * Resolved from R.id.icon. Like every field here, it is set once in the constructor and is
     * never null afterwards, because bind refuses to build the object if any required view is
     * absent.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundedImageView photo;

    /** Pole tekstowe */
    @NonNull
    public final TextInputEditText inputField;

    /**
     * Declared as Button, so the view with id confirmButton must be a Button or a subclass.
     * Otherwise the assignment from the generic lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final Button confirmButton;

    /**
     * A child container found by id, not the root. The root is the separate RelativeLayout
     * returned by getRoot.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final RoundedImageView thumbnail;

    @NonNull
    public final TextView message;

    /**
     * Konstruktor prywatny - używany wewnętrznie przez metody tworzenia.
     */
    private ActivityMainMapRateUsDialogBinding(
        @NonNull RelativeLayout root,
        @NonNull ImageView icon,
        @NonNull RoundedImageView photo,
        @NonNull TextInputEditText inputField,
        @NonNull Button confirmButton,
        @NonNull TextInputLayout layoutField,
        @NonNull RelativeLayout contentLayout,
        @NonNull ImageView closeIcon,
        @NonNull RoundedImageView avatar,
        @NonNull RelativeLayout ratingLayout,
        @NonNull ImageView badge,
        @NonNull RoundedImageView thumbnail,
        @NonNull TextView message,
        @NonNull TextView title,
        @NonNull TextView card
    ) {
        // Each assignment copies a view that bind has already checked for null. That check is what
        // keeps the @NonNull annotations on the fields true.
        this.root = root;
        this.icon = icon;
        this.photo = photo;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.avatar = avatar;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.message = message;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same RelativeLayout that bind cast from its argument, so this is the
        // inflated top-level view rather than contentLayout.
        return root;
    }

    /**
     * Tworzy nowy binding bez rodzica.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @return Nowy ActivityMainMapRateUsDialogBinding
     */
    @NonNull
    public static ActivityMainMapRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach set to false. The inflated root therefore gets no
        // LayoutParams from a parent, and the caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Tworzy nowy binding i opcjonalnie dodaje go jako child do parent.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @param parent ViewGroup rodziców (może być null)
     * @param attachToParent true aby dodać do parent
     * @return Nowy ActivityMainMapRateUsDialogBinding
     */
    @NonNull
    public static ActivityMainMapRateUsDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from the
        // parent but leaves the view detached. The returned View is then always the layout's own
        // root, never the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_main_map_rate_us_dialog, parent, false);
        // When attachToParent is true, parent must be non-null. Otherwise addView is called on
        // null and throws a NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. If a required view is missing, the root is already inside
        // parent when the exception escapes.
        return bind(root);
    }

    /**
     * Tworzy binding na podstawie istniejącego View.
     *
     * @param rootView Główny View layoutu
     * @return ActivityMainMapRateUsDialogBinding instance
     * @throws NullPointerException jeśli wymagane widoki nie zostaną znalezione
     */
    @NonNull
    public static ActivityMainMapRateUsDialogBinding bind(@NonNull View rootView) {
        // viewId is overwritten before each lookup, so the failure branch always names the id that
        // was just tried.
        int viewId;

        // Lookups run in a fixed order, and only the first absent view is reported. For example,
        // with both photo and card missing, the message names photo and card is never searched.
        viewId = R.id.icon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, viewId);
        if (iconView == null) {
            // getResourceName turns the int id into its readable resource name for the message. It
            // runs only on the failure path.
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.photo;
        RoundedImageView photoView = ViewBindings.findChildViewById(rootView, viewId);
        if (photoView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.inputField;
        TextInputEditText inputFieldView = ViewBindings.findChildViewById(rootView, viewId);
        if (inputFieldView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.confirmButton;
        Button confirmButtonView = ViewBindings.findChildViewById(rootView, viewId);
        if (confirmButtonView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // layoutField, ratingLayout, title and card are checked as strictly as the views exposed
        // as fields. Removing any of them from the layout makes bind throw here.
        viewId = R.id.layoutField;
        TextInputLayout layoutFieldView = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutFieldView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.contentLayout;
        RelativeLayout contentLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.closeIcon;
        ImageView closeIconView = ViewBindings.findChildViewById(rootView, viewId);
        if (closeIconView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.avatar;
        RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, viewId);
        if (avatarView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.ratingLayout;
        RelativeLayout ratingLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (ratingLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.badge;
        ImageView badgeView = ViewBindings.findChildViewById(rootView, viewId);
        if (badgeView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.thumbnail;
        RoundedImageView thumbnailView = ViewBindings.findChildViewById(rootView, viewId);
        if (thumbnailView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.message;
        TextView messageView = ViewBindings.findChildViewById(rootView, viewId);
        if (messageView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.title;
        TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
        if (titleView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.card;
        TextView cardView = ViewBindings.findChildViewById(rootView, viewId);
        if (cardView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast requires the layout's top-level element to be a RelativeLayout. It runs only
        // after all fourteen lookups succeed, so a missing child is reported before a wrong root
        // type.
        return new ActivityMainMapRateUsDialogBinding(
            (RelativeLayout) rootView,
            iconView,
            photoView,
            inputFieldView,
            confirmButtonView,
            layoutFieldView,
            contentLayoutView,
            closeIconView,
            avatarView,
            ratingLayoutView,
            badgeView,
            thumbnailView,
            messageView,
            titleView,
            cardView
        );
    }
}
