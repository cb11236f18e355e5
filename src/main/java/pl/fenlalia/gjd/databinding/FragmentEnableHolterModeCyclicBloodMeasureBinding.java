/*
 * Binds the holter-mode cyclic blood measure layout, whose root is a ScrollView, and exposes its
 * primary and secondary buttons. inflate builds the view tree and passes the root to bind. bind
 * requires primaryButton, secondaryButton, hintView and subtitleView, in that order. It stops at
 * the first absent one with a NullPointerException, so a caller either gets a complete binding or
 * none.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.GrayInfoPanelWidget;

public final class FragmentEnableHolterModeCyclicBloodMeasureBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Private; bind is the only caller, and it passes views already checked to be non-null.
   */
  private FragmentEnableHolterModeCyclicBloodMeasureBinding(@NonNull ScrollView rootView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull GrayInfoPanelWidget hintView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableHolterModeCyclicBloodMeasureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableHolterModeCyclicBloodMeasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching through the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_enable_holter_mode_cyclic_blood_measure, parent, false);
    if (attachToParent) {
      // Runs only on request, and then the nullable parent must in fact be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableHolterModeCyclicBloodMeasureBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error after the labelled block reports the right view.
    int id;
    missingId: {
      id = R.id.primaryButton;
      // findChildViewById is generic, so a view with this id but another type fails with
      // ClassCastException at the assignment instead of returning null.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.hintView;
      GrayInfoPanelWidget hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView, or the cast throws.
      return new FragmentEnableHolterModeCyclicBloodMeasureBinding((ScrollView) rootView,
          primaryButton, secondaryButton, hintView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
