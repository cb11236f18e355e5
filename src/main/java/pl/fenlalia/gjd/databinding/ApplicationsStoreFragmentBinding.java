/*
 * Binds the applications_store_fragment layout, whose root is a NestedScrollView, and exposes two
 * sections, each a ConstraintLayout holding a SwitchMaterial. bind first casts the root, then
 * looks up ten children in a fixed order: a header layout, then each section's container, switch,
 * title and description, and finally a divider. Only when every lookup succeeds does it call the
 * private constructor, passing the scroll view both as root and as scrollView. The public fields
 * then hold the root, both sections and both switches.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import pl.fenlalia.gjd.R;

public final class ApplicationsStoreFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final ConstraintLayout secondSection;

  @NonNull
  public final SwitchMaterial secondSwitch;

  /**
   * Receives every view bind found, in lookup order; the scroll view arrives twice because the
   * layout's root element is itself the scroll view.
   */
  private ApplicationsStoreFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout firstSection, @NonNull SwitchMaterial firstSwitch,
      @NonNull TextView firstTitle, @NonNull TextView firstDescription,
      @NonNull ConstraintLayout secondSection, @NonNull SwitchMaterial secondSwitch,
      @NonNull TextView secondTitle, @NonNull TextView secondDescription,
      @NonNull View divider) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.firstSwitch = firstSwitch;
    this.secondSection = secondSection;
    this.secondSwitch = secondSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationsStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationsStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, the scroll view is added to parent
    // afterwards, but bind still receives the scroll view, not the parent.
    View root = inflater.inflate(R.layout.applications_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationsStoreFragmentBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root of another type throws ClassCastException
    // instead of the missing-view NullPointerException.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    // The id of the first view that is not found is reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its views, and the first missing one stops
      // the rest. For example, if only secondSwitch is missing, six lookups succeed, the block is
      // left with id equal to R.id.secondSwitch, and the three later lookups never run.
      id = R.id.applications_store_fragment_headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.firstSection;
      ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.firstSwitch;
      SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.firstDescription;
      TextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.secondSection;
      ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.secondDescription;
      TextView secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any view class under R.id.divider satisfies the
      // check; only its presence matters.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ApplicationsStoreFragmentBinding(scrollView, scrollView, headerLayout,
          firstSection, firstSwitch, firstTitle, firstDescription, secondSection, secondSwitch,
          secondTitle, secondDescription, divider);
    }
    // id still holds the first id that was not found, so the message names exactly one view even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
