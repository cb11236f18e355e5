/*
 * Binds the user registration layout: a ConstraintLayout root that must contain a
 * FragmentContainerView with the id nav_host_registration. bind checks that child and wraps the
 * root, and otherwise throws a NullPointerException naming the missing id.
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

public final class ActivityUserRegistrationFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityUserRegistrationFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostRegistration) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegistrationFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegistrationFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters; addView attaches the
    // tree when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_user_registration_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegistrationFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_registration;
      // If no view has this id under the root, the result is null and the break below leads to the
      // error path.
      FragmentContainerView navHostRegistration = ViewBindings.findChildViewById(rootView, id);
      if (navHostRegistration == null) {
        break missingId;
      }

      // The cast happens after the lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException here.
      return new ActivityUserRegistrationFeatureBinding((ConstraintLayout) rootView,
          navHostRegistration);
    }
    // getResourceName formats the failed id as package:type/name, ending here in
    // id/nav_host_registration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
