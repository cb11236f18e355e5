package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;

/**
 * Binding for activity_payments: a FrameLayout holding the navigation host (navigationHost) of the payments graph,
 * a fragment tag, so that the host's NavController is set while the activity's onCreate inflates it.
 */
public final class ActivityPaymentsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navigationHost;

  private ActivityPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navigationHost) {
    this.rootView = rootView;
    this.navigationHost = navigationHost;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    FragmentContainerView navigationHost = rootView.findViewById(R.id.navigationHost);
    if (navigationHost == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.navigationHost)));
    }
    return new ActivityPaymentsBinding((FrameLayout) rootView, navigationHost);
  }
}
