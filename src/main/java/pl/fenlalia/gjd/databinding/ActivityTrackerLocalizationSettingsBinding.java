/*
 * Binds the tracker localization settings layout: a ConstraintLayout root that must contain a
 * FragmentContainerView with the id nav_host_back_navigation. bind checks that this child exists
 * and then wraps the root, which callers reach through getRoot or rootView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityTrackerLocalizationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityTrackerLocalizationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostBackNavigation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerLocalizationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerLocalizationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters; addView attaches the
    // tree afterwards when requested, and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_tracker_localization_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerLocalizationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_back_navigation;
      // If the fragment container is absent, this lookup makes bind throw instead of returning a
      // binding.
      FragmentContainerView navHostBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (navHostBackNavigation == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type throws
      // ClassCastException here.
      return new ActivityTrackerLocalizationSettingsBinding((ConstraintLayout) rootView,
          navHostBackNavigation);
    }
    // getResourceName yields package:type/name, which here ends in id/nav_host_back_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
