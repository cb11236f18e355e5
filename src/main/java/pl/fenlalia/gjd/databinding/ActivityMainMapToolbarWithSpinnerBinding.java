package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.OperatorLogoWidget;

/**
 * View binding dla toolbara mapy.
 * Toolbar zawiera widget logo operatora oraz dołączoną sekcję
 * {@link ActivityMainMapToolbarRouteInfoBinding}.
 */
public final class ActivityMainMapToolbarWithSpinnerBinding implements ViewBinding {

    /** Główny kontener toolbara */
    @NonNull
    public final Toolbar root;

    /** Widget logo operatora */
    @NonNull
    public final OperatorLogoWidget logoWidget;

    /** Sekcja informacji o trasie */
    @NonNull
    public final ActivityMainMapToolbarRouteInfoBinding routeInfo;

    /**
     * Konstruktor prywatny - używany wewnętrznie przez metody tworzenia.
     */
    private ActivityMainMapToolbarWithSpinnerBinding(
        @NonNull Toolbar toolbar,
        @NonNull OperatorLogoWidget operatorLogoWidget,
        @NonNull ActivityMainMapToolbarRouteInfoBinding leftSection
    ) {
        // routeInfo wraps a nested layout. Its own fields are reached through that binding, not
        // through this class.
        this.root = toolbar;
        this.logoWidget = operatorLogoWidget;
        this.routeInfo = leftSection;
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
     * @return Nowy ActivityMainMapToolbarWithSpinnerBinding
     */
    @NonNull
    public static ActivityMainMapToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Tworzy nowy binding i opcjonalnie dodaje go jako child do parent.
     *
     * @param inflater LayoutInflater do inflacji layoutu
     * @param parent ViewGroup rodziców (może być null)
     * @param attachToParent true aby dodać do parent
     * @return Nowy ActivityMainMapToolbarWithSpinnerBinding
     */
    @NonNull
    public static ActivityMainMapToolbarWithSpinnerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, so the returned view is the layout root. A non-null parent
        // only supplies its layout params.
        View root = inflater.inflate(R.layout.activity_main_map_toolbar_with_spinner, parent, false);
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
     * @return ActivityMainMapToolbarWithSpinnerBinding instance
     * @throws NullPointerException jeśli wymagane widoki nie zostaną znalezione
     */
    @NonNull
    public static ActivityMainMapToolbarWithSpinnerBinding bind(@NonNull View rootView) {
        int viewId;

        // Znajdź widget logo operatora
        viewId = R.id.logoWidget;
        // Any view with this id that is not an OperatorLogoWidget fails here with
        // ClassCastException.
        OperatorLogoWidget logoWidgetView = ViewBindings.findChildViewById(rootView, viewId);
        if (logoWidgetView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Znajdź dołączoną sekcję informacji o trasie
        viewId = R.id.routeInfo;
        // Looked up as a plain View because its concrete type is checked by the nested bind below.
        View routeInfoSectionView = ViewBindings.findChildViewById(rootView, viewId);
        if (routeInfoSectionView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The nested bind needs this view to be a RelativeLayout holding all five route-info
        // views. Otherwise it throws, and its message names the id from the nested layout.
        ActivityMainMapToolbarRouteInfoBinding routeInfoBinding =
            ActivityMainMapToolbarRouteInfoBinding.bind(routeInfoSectionView);

        // The cast throws ClassCastException if the layout root is not an androidx Toolbar.
        return new ActivityMainMapToolbarWithSpinnerBinding(
            (Toolbar) rootView,
            logoWidgetView,
            routeInfoBinding
        );
    }
}
