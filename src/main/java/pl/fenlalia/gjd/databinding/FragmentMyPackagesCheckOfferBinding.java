/*
 * Binds the check-offer layout to typed fields for five frame layouts and its root. Inflate loads
 * the layout and calls bind. Bind looks up the frames from first to fifth and stops at the first
 * one that is absent. It then casts the root to LinearLayout, once for contentLayout and once for
 * rootView, so both fields refer to the same object.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentMyPackagesCheckOfferBinding implements ViewBinding {
  /**
   * Same object as contentLayout; bind fills both fields from the one root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  @NonNull
  public final FrameLayout fourthFrameLayout;

  @NonNull
  public final FrameLayout fifthFrameLayout;

  /**
   * Not looked up by id; it is the root cast, so changes made through it affect the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Private; bind confirms every frame is non-null before calling it.
   */
  private FragmentMyPackagesCheckOfferBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout,
      @NonNull FrameLayout thirdFrameLayout, @NonNull FrameLayout fourthFrameLayout,
      @NonNull FrameLayout fifthFrameLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.thirdFrameLayout = thirdFrameLayout;
    this.fourthFrameLayout = fourthFrameLayout;
    this.fifthFrameLayout = fifthFrameLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPackagesCheckOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPackagesCheckOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually if asked, so this method returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_packages_check_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPackagesCheckOfferBinding bind(@NonNull View rootView) {
    int id;
    // Checks run first to fifth; for example, if both the third and fifth frames are absent, the
    // block exits at thirdFrameLayout and that name is reported.
    missingId: {
      id = R.id.firstFrameLayout;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.thirdFrameLayout;
      FrameLayout thirdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrameLayout == null) {
        break missingId;
      }

      id = R.id.fourthFrameLayout;
      FrameLayout fourthFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrameLayout == null) {
        break missingId;
      }

      id = R.id.fifthFrameLayout;
      FrameLayout fifthFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthFrameLayout == null) {
        break missingId;
      }

      // No lookup or null check; a root that is not a LinearLayout throws ClassCastException here,
      // after all five frames were found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The five frames are all FrameLayout, so a swapped argument would compile; the order must
      // match the constructor.
      return new FragmentMyPackagesCheckOfferBinding((LinearLayout) rootView, firstFrameLayout,
          secondFrameLayout, thirdFrameLayout, fourthFrameLayout, fifthFrameLayout, contentLayout);
    }
    // Reached only through a break, so id names the first frame layout that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
