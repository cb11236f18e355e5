package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.parentalControl.widget.WelsaVelSwitchWithDescriptionWidget;
import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

/**
 * View binding of R.layout.stop_hate_container_fragment, written like its neighbours (the first commit lacks it).
 */
public final class WelsaVelContainerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WelsaVelSwitchWithDescriptionWidget switchWidget;

  @NonNull
  public final View divider;

  @NonNull
  public final SegmentedControl segmentedControl;

  @NonNull
  public final ViewPager2 viewPager;

  private WelsaVelContainerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WelsaVelSwitchWithDescriptionWidget switchWidget, @NonNull View divider, @NonNull SegmentedControl segmentedControl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
    this.divider = divider;
    this.segmentedControl = segmentedControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelsaVelContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaVelContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stop_hate_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaVelContainerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchWidget;
      WelsaVelSwitchWithDescriptionWidget switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      SegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WelsaVelContainerFragmentBinding((ConstraintLayout) rootView, switchWidget, divider, segmentedControl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
