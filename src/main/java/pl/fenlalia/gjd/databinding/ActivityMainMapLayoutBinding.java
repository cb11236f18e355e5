/*
 * Binds the main map screen: bind resolves each view the screen needs by id beneath a
 * CoordinatorLayout root and stores them in final fields, so later code uses views without lookups
 * or null checks. Seven of the fields are themselves bindings. Each is built by finding an
 * included layout's root by id and handing it to that class's own bind, which runs its own
 * lookups. Lookups run in a fixed order and stop at the first missing id, which is reported by
 * resource name in a NullPointerException. The inflate overloads only create the tree and delegate
 * to bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget;
import pl.fenlalia.gjd.widget.GpsTrackerBatterySavingWidget;

public final class ActivityMainMapLayoutBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout: both are the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  /**
   * bind checks only that a view with this id exists and is of this widget class. It does nothing
   * else with it.
   */
  @NonNull
  public final GpsTrackerBatterySavingWidget gpsTrackerWidget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View overlayView;

  /**
   * Binding over an included subtree. Its fields were found by searching only inside that subtree.
   */
  @NonNull
  public final ActivityMainMapDeviceOffViewBinding deviceOffView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout markerContainer;

  @NonNull
  public final LocatingTypeChangedInfoViewBinding locatingTypeChangedInfoView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ActivityMainMapShareLocationViewBinding shareLocationView;

  @NonNull
  public final ActivityMainMapSosInfoViewBinding sosInfoView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ActivityMainMapToolbarWithSpinnerBinding toolbar;

  @NonNull
  public final Button trackerTurnOnButton;

  @NonNull
  public final ActivityMainMapTrackerAccuracyViewBinding trackerAccuracyView;

  @NonNull
  public final ActivityMainMapTrackerLocatingViewBinding trackerLocatingView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The binding only holds the reference. A Google Maps MapView expects its host to forward
   * lifecycle calls such as onCreate and onResume to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final BottomSheetWidget bottomSheetWidget;

  /**
   * Not found by id: bind fills this by casting the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Private, so instances come only from bind, which passes only values it has checked for null or
   * built through a nested bind.
   */
  private ActivityMainMapLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton actionButton, @NonNull GpsTrackerBatterySavingWidget gpsTrackerWidget,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout containerLayout,
      @NonNull View overlayView, @NonNull ActivityMainMapDeviceOffViewBinding deviceOffView,
      @NonNull ImageButton menuButton, @NonNull FrameLayout mapContainer,
      @NonNull FrameLayout markerContainer,
      @NonNull LocatingTypeChangedInfoViewBinding locatingTypeChangedInfoView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerTextView,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTextView,
      @NonNull ImageButton closeButton,
      @NonNull ActivityMainMapShareLocationViewBinding shareLocationView,
      @NonNull ActivityMainMapSosInfoViewBinding sosInfoView, @NonNull LinearLayout statusLayout,
      @NonNull TextView titleTextView, @NonNull TextView subtitleTextView,
      @NonNull ActivityMainMapToolbarWithSpinnerBinding toolbar,
      @NonNull Button trackerTurnOnButton,
      @NonNull ActivityMainMapTrackerAccuracyViewBinding trackerAccuracyView,
      @NonNull ActivityMainMapTrackerLocatingViewBinding trackerLocatingView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull MapView mapView,
      @NonNull BottomSheetWidget bottomSheetWidget, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.gpsTrackerWidget = gpsTrackerWidget;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.overlayView = overlayView;
    this.deviceOffView = deviceOffView;
    this.menuButton = menuButton;
    this.mapContainer = mapContainer;
    this.markerContainer = markerContainer;
    this.locatingTypeChangedInfoView = locatingTypeChangedInfoView;
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
    this.infoLayout = infoLayout;
    this.infoTextView = infoTextView;
    this.closeButton = closeButton;
    this.shareLocationView = shareLocationView;
    this.sosInfoView = sosInfoView;
    this.statusLayout = statusLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.toolbar = toolbar;
    this.trackerTurnOnButton = trackerTurnOnButton;
    this.trackerAccuracyView = trackerAccuracyView;
    this.trackerLocatingView = trackerLocatingView;
    this.lottieAnimationView = lottieAnimationView;
    this.mapView = mapView;
    this.bottomSheetWidget = bottomSheetWidget;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. The root gets no layout params from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, which
    // guarantees that bind receives the inflated tree.
    View root = inflater.inflate(R.layout.activity_main_map_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a missing view can be reported by its resource name.
    int id;
    // Example: if actionButton is found but gpsTrackerWidget is not, id equals
    // R.id.gpsTrackerWidget at the break, the message names that resource, and no later id is
    // looked up.
    missingId: {
      id = R.id.actionButton;
      // The generic lookup casts to the declared type on assignment. A view with this id but of
      // another class therefore throws ClassCastException instead of breaking out.
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.gpsTrackerWidget;
      GpsTrackerBatterySavingWidget gpsTrackerWidget = ViewBindings.findChildViewById(rootView, id);
      if (gpsTrackerWidget == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.deviceOffView;
      View deviceOffRoot = ViewBindings.findChildViewById(rootView, id);
      if (deviceOffRoot == null) {
        break missingId;
      }
      // Only the included root is checked here. A child missing inside it is reported by the
      // nested bind's own NullPointerException, not by the throw at the end of this method.
      ActivityMainMapDeviceOffViewBinding deviceOffView =
          ActivityMainMapDeviceOffViewBinding.bind(deviceOffRoot);

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.markerContainer;
      FrameLayout markerContainer = ViewBindings.findChildViewById(rootView, id);
      if (markerContainer == null) {
        break missingId;
      }

      // Same two steps as deviceOffView: find the include's root by this id, then bind the
      // contents beneath it.
      id = R.id.locatingTypeChangedInfoView;
      View locatingTypeChangedInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (locatingTypeChangedInfoRoot == null) {
        break missingId;
      }
      LocatingTypeChangedInfoViewBinding locatingTypeChangedInfoView =
          LocatingTypeChangedInfoViewBinding.bind(locatingTypeChangedInfoRoot);

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.shareLocationView;
      View shareLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationRoot == null) {
        break missingId;
      }
      ActivityMainMapShareLocationViewBinding shareLocationView =
          ActivityMainMapShareLocationViewBinding.bind(shareLocationRoot);

      id = R.id.sosInfoView;
      View sosInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (sosInfoRoot == null) {
        break missingId;
      }
      ActivityMainMapSosInfoViewBinding sosInfoView =
          ActivityMainMapSosInfoViewBinding.bind(sosInfoRoot);

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }
      ActivityMainMapToolbarWithSpinnerBinding toolbar =
          ActivityMainMapToolbarWithSpinnerBinding.bind(toolbarRoot);

      id = R.id.trackerTurnOnButton;
      Button trackerTurnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerTurnOnButton == null) {
        break missingId;
      }

      id = R.id.trackerAccuracyView;
      View trackerAccuracyRoot = ViewBindings.findChildViewById(rootView, id);
      if (trackerAccuracyRoot == null) {
        break missingId;
      }
      ActivityMainMapTrackerAccuracyViewBinding trackerAccuracyView =
          ActivityMainMapTrackerAccuracyViewBinding.bind(trackerAccuracyRoot);

      id = R.id.trackerLocatingView;
      View trackerLocatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (trackerLocatingRoot == null) {
        break missingId;
      }
      ActivityMainMapTrackerLocatingViewBinding trackerLocatingView =
          ActivityMainMapTrackerLocatingViewBinding.bind(trackerLocatingRoot);

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.bottomSheetWidget;
      BottomSheetWidget bottomSheetWidget = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWidget == null) {
        break missingId;
      }

      // The cast happens before bottomLayout is looked up. A root that is not a CoordinatorLayout
      // therefore fails here with ClassCastException even when bottomLayout is also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same object. Argument order must match the
      // constructor's parameters, because many of them share a type and a swap would still
      // compile.
      return new ActivityMainMapLayoutBinding((CoordinatorLayout) rootView, actionButton,
          gpsTrackerWidget, recyclerView, containerLayout, overlayView, deviceOffView, menuButton,
          mapContainer, markerContainer, locatingTypeChangedInfoView, headerLayout, headerTextView,
          infoLayout, infoTextView, closeButton, shareLocationView, sosInfoView, statusLayout,
          titleTextView, subtitleTextView, toolbar, trackerTurnOnButton, trackerAccuracyView,
          trackerLocatingView, lottieAnimationView, mapView, bottomSheetWidget, coordinatorLayout,
          bottomLayout);
    }
    // getResourceName returns the full package:type/entry form. Only the last id assigned, the one
    // whose lookup failed, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
