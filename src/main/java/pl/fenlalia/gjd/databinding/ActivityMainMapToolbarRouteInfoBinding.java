package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import pl.fenlalia.gjd.R;

/**
 * View binding dla sekcji informacji o trasie w toolbarze.
 */
public final class ActivityMainMapToolbarRouteInfoBinding implements ViewBinding {

    /** Główny kontener widoku */
    @NonNull
    public final RelativeLayout root;

    /**
     * Non-null once bind returns, because bind throws before construction if a lookup fails.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /** Tekst z czasem względnym */
    @NonNull
    public final RelativeTimeTextView timeText;

    /**
     * Konstruktor prywatny - używany wewnętrznie przez metody tworzenia.
     */
    private ActivityMainMapToolbarRouteInfoBinding(
        @NonNull RelativeLayout root,
        @NonNull TextView routePrimary,
        @NonNull TextView transportMode,
        @NonNull TextView routeSecondary,
        @NonNull TextView infoIcon,
        @NonNull RelativeTimeTextView infoTime
    ) {
        // Arguments are positional: titleText takes routePrimary, subtitleText takes
        // routeSecondary, and timeText takes infoTime. Reordering the parameters changes which
        // view each field holds.
        this.root = root;
        this.titleText = routePrimary;
        this.subtitleText = routeSecondary;
        this.timeText = infoTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Tworzy nowy binding bez rodzica.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @return Nowy ActivityMainMapToolbarRouteInfoBinding
     */
    @NonNull
    public static ActivityMainMapToolbarRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Tworzy nowy binding i opcjonalnie dodaje go jako child do parent.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @param parent ViewGroup rodziców (może być null)
     * @param attachToParent true aby dodać do parent
     * @return Nowy ActivityMainMapToolbarRouteInfoBinding
     */
    @NonNull
    public static ActivityMainMapToolbarRouteInfoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, so the returned view is the layout root. A non-null parent
        // only supplies its layout params.
        View root = inflater.inflate(R.layout.activity_main_map_toolbar_route_info, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tworzy binding na podstawie istniejącego View.
     *
     * @param rootView Główny View layoutu
     * @return ActivityMainMapToolbarRouteInfoBinding instance
     * @throws NullPointerException jeśli wymagane widoki nie zostaną znalezione
     */
    @NonNull
    public static ActivityMainMapToolbarRouteInfoBinding bind(@NonNull View rootView) {
        int viewId;

        // Lookups run in a fixed order, and only the first missing view is reported. transportMode
        // and infoIcon are required even though no field holds them.
        viewId = R.id.routePrimary;
        TextView routePrimaryView = ViewBindings.findChildViewById(rootView, viewId);
        if (routePrimaryView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.transportMode;
        TextView transportModeView = ViewBindings.findChildViewById(rootView, viewId);
        if (transportModeView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.routeSecondary;
        TextView routeSecondaryView = ViewBindings.findChildViewById(rootView, viewId);
        if (routeSecondaryView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The view's class is checked at this assignment. Anything that is not a TextView throws
        // ClassCastException rather than the missing-view error.
        viewId = R.id.infoIcon;
        TextView infoIconView = ViewBindings.findChildViewById(rootView, viewId);
        if (infoIconView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        viewId = R.id.timeText;
        RelativeTimeTextView infoTimeView = ViewBindings.findChildViewById(rootView, viewId);
        if (infoTimeView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new ActivityMainMapToolbarRouteInfoBinding(
            (RelativeLayout) rootView,
            routePrimaryView,
            transportModeView,
            routeSecondaryView,
            infoIconView,
            infoTimeView
        );
    }
}
