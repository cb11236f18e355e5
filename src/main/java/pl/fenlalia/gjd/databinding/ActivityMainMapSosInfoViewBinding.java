/*
 * Binds the activity_main_map_sos_info_view layout to typed fields for its ConstraintLayout root,
 * an icon, a title, a description and an inner content container. Both inflate overloads end in
 * bind, which searches six ids in a fixed order and throws a NullPointerException naming the first
 * one absent. Only after all six are found does it pass them, together with the root, to the
 * private constructor. topTextLayout and hiddenLabel must also be present in the layout, even
 * though no field exposes them.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

/**
 * View binding dla panelu informacji SOS.
 * Klasa pomocnicza do dostępu do widoków w panelu informacji SOS.
 */
public final class ActivityMainMapSosInfoViewBinding implements ViewBinding {

    /** Główny kontener widoku */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Resolved from R.id.sosIcon. bind guarantees it is non-null.
     */
    @NonNull
    public final ImageView sosIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Comes from the prefixed id activity_main_map_sos_info_view_descriptionText, so the XML must
     * use that full name.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * A nested container found under activity_main_map_sos_info_view_contentLayout. It is a
     * different view from root, which is the top-level layout itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Konstruktor prywatny - używany wewnętrznie przez metody tworzenia.
     */
    private ActivityMainMapSosInfoViewBinding(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayout topTextLayout,
        @NonNull TextView titleText,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView descriptionText,
        @NonNull ConstraintLayout baseLayout,
        @NonNull ImageView sosIcon,
        @NonNull TextView hiddenLabel
    ) {
        // Each assignment stores a view that bind has already null-checked, which keeps every
        // @NonNull field true.
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.sosIcon = sosIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout cast from bind's argument, the same object inflate
        // produced.
        return root;
    }

    /**
     * Tworzy nowy binding bez rodzica.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @return Nowy ActivityMainMapSosInfoViewBinding
     */
    @NonNull
    public static ActivityMainMapSosInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no LayoutParams come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Tworzy nowy binding i opcjonalnie dodaje go jako child do parent.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @param parent ViewGroup rodziców (może być null)
     * @param attachToParent true aby dodać do parent
     * @return Nowy ActivityMainMapSosInfoViewBinding
     */
    @NonNull
    public static ActivityMainMapSosInfoViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the layout root rather than parent. parent must
        // be non-null if attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_main_map_sos_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tworzy binding na podstawie istniejącego View.
     *
     * @param rootView Główny View layoutu
     * @return ActivityMainMapSosInfoViewBinding instance
     * @throws NullPointerException jeśli wymagane widoki nie zostaną znalezione
     */
    @NonNull
    public static ActivityMainMapSosInfoViewBinding bind(@NonNull View rootView) {
        int viewId;

        // topTextLayout is checked first. If it is missing, the exception names it and none of the
        // later ids are searched.
        viewId = R.id.topTextLayout;
        LinearLayout topTextLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (topTextLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The title, content and description lookups all use layout-prefixed ids, unlike sosIcon
        // and hiddenLabel.
        viewId = R.id.activity_main_map_sos_info_view_titleText;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (titleTextView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.activity_main_map_sos_info_view_contentLayout;
        ConstraintLayout contentLayoutView = ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayoutView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.activity_main_map_sos_info_view_descriptionText;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (descriptionTextView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.sosIcon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, viewId);
        if (iconView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The view is found by the hiddenLabel id. The local name phoneLabel has no effect on
        // which view is matched.
        viewId = R.id.hiddenLabel;
        TextView phoneLabel = ViewBindings.findChildViewById(rootView, viewId);
        if (phoneLabel == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rootView is cast to ConstraintLayout for two arguments, root and baseLayout, so both are
        // the same object. A root of another type throws a ClassCastException only after all six
        // lookups pass.
        return new ActivityMainMapSosInfoViewBinding(
            (ConstraintLayout) rootView,
            topTextLayoutView,
            titleTextView,
            contentLayoutView,
            descriptionTextView,
            (ConstraintLayout) rootView,
            iconView,
            phoneLabel
        );
    }
}
