/*
 * Gives typed access to the activity_main_map layout. Its DrawerLayout root holds a title, a
 * FrameLayout container, a NavigationView, a RecyclerView, a RelativeLayout, a SettingsBottomSheet
 * and two included layouts, mapFlux and loadingLayout. For each include, bind finds the include's
 * root by id and hands it to that layout's own binding class, storing the resulting binding rather
 * than the view. The root itself fills both rootView and drawer. Any missing id makes bind throw
 * NullPointerException naming the first one it hits; inflate inflates detached, optionally
 * attaches to a parent, then calls bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.mainmap.view.SettingsBottomSheet;

public final class ActivityMainMapBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * The same object as rootView; bind casts the root instead of looking up a child.
     */
    @NonNull
    public final DrawerLayout drawer;

    /**
     * Binding object for the included loading layout, built by GlobalLoadingLayoutBinding.bind;
     * its views are reached through it.
     */
    @NonNull
    public final GlobalLoadingLayoutBinding loadingLayout;

    @NonNull
    public final ActivityMainMapLayoutBinding mapFlux;

    @NonNull
    public final RecyclerView mapFluxChildRecyclerView;

    @NonNull
    public final RelativeLayout mapFluxLayout;

    @NonNull
    public final NavigationView navigationView;

    /**
     * App-defined view type. The view under R.id.settingsBottomSheet must be a
     * SettingsBottomSheet, or bind throws ClassCastException.
     */
    @NonNull
    public final SettingsBottomSheet settingsBottomSheet;

    @NonNull
    public final TextView title;

    private ActivityMainMapBinding(@NonNull DrawerLayout rootView,
            @NonNull FrameLayout container, @NonNull DrawerLayout drawer,
            @NonNull GlobalLoadingLayoutBinding loadingLayout,
            @NonNull ActivityMainMapLayoutBinding mapFlux,
            @NonNull RecyclerView mapFluxChildRecyclerView,
            @NonNull RelativeLayout mapFluxLayout,
            @NonNull NavigationView navigationView, @NonNull SettingsBottomSheet settingsBottomSheet,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.drawer = drawer;
        this.loadingLayout = loadingLayout;
        this.mapFlux = mapFlux;
        this.mapFluxChildRecyclerView = mapFluxChildRecyclerView;
        this.mapFluxLayout = mapFluxLayout;
        this.navigationView = navigationView;
        this.settingsBottomSheet = settingsBottomSheet;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the DrawerLayout root, which
        // bind casts to.
        View root = inflater.inflate(R.layout.activity_main_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMapBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mapFlux;
            View mapFlux = ViewBindings.findChildViewById(rootView, id);
            if (mapFlux == null) {
                break missingId;
            }
            // The nested bind runs before title and the later ids are checked, so anything it
            // throws surfaces ahead of a missing id further down.
            ActivityMainMapLayoutBinding binding_mapFlux = ActivityMainMapLayoutBinding.bind(mapFlux);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            GlobalLoadingLayoutBinding binding_loadingLayout = GlobalLoadingLayoutBinding.bind(loadingLayout);

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // No lookup is needed for the drawer because the root is the drawer, so this step
            // cannot break out.
            DrawerLayout drawer = (DrawerLayout) rootView;

            id = R.id.mapFluxChildRecyclerView;
            RecyclerView mapFluxChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mapFluxChildRecyclerView == null) {
                break missingId;
            }

            id = R.id.mapFluxLayout;
            RelativeLayout mapFluxLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapFluxLayout == null) {
                break missingId;
            }

            // Checked last; its id is the one reported only when every earlier view is present.
            id = R.id.settingsBottomSheet;
            SettingsBottomSheet settingsBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (settingsBottomSheet == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as drawer.
            return new ActivityMainMapBinding((DrawerLayout) rootView, container, drawer,
                    binding_loadingLayout, binding_mapFlux, mapFluxChildRecyclerView,
                    mapFluxLayout, navigationView, settingsBottomSheet, title);
        }
        // getResourceName turns the failing int id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
