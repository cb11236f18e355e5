package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.mainmap.widget.LocalizationTypeWidget;

/**
 * Holds the views of the location history screen (activity_history); the top menu is the
 * included activity_history_top_menu_view.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;
  @NonNull
  public final ActivityHistoryTopMenuViewBinding topMenuBinding;
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;
  @NonNull
  public final ImageView roundedImageView;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageButton imageButton;
  @NonNull
  public final LinearLayout layout2;
  @NonNull
  public final TextView textView;
  @NonNull
  public final Button button;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageButton firstActionButton;
  @NonNull
  public final ImageButton secondActionButton;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final ImageButton imageButton2;
  @NonNull
  public final ImageButton imageButton4;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final FrameLayout markerView;
  @NonNull
  public final ImageView alertIcon;
  @NonNull
  public final LinearLayout infoContainer;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final LocalizationTypeWidget localizationTypeWidget;

  private ActivityHistoryBinding(@NonNull RelativeLayout root,
      @NonNull ActivityHistoryTopMenuViewBinding topMenuBinding,
      @NonNull com.google.android.gms.maps.MapView mapView,
      @NonNull ImageView roundedImageView,
      @NonNull ImageView imageView2,
      @NonNull ImageButton imageButton,
      @NonNull LinearLayout layout2,
      @NonNull TextView textView,
      @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageButton firstActionButton,
      @NonNull ImageButton secondActionButton,
      @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout,
      @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton4,
      @NonNull FrameLayout frameLayout,
      @NonNull SeekBar seekBar,
      @NonNull TextView textView5,
      @NonNull TextView textView4,
      @NonNull FrameLayout markerView,
      @NonNull ImageView alertIcon,
      @NonNull LinearLayout infoContainer,
      @NonNull TextView addressText,
      @NonNull TextView dateText,
      @NonNull LocalizationTypeWidget localizationTypeWidget) {
    this.root = root;
    this.topMenuBinding = topMenuBinding;
    this.mapView = mapView;
    this.roundedImageView = roundedImageView;
    this.imageView2 = imageView2;
    this.imageButton = imageButton;
    this.layout2 = layout2;
    this.textView = textView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.imageButton2 = imageButton2;
    this.imageButton4 = imageButton4;
    this.frameLayout = frameLayout;
    this.seekBar = seekBar;
    this.textView5 = textView5;
    this.textView4 = textView4;
    this.markerView = markerView;
    this.alertIcon = alertIcon;
    this.infoContainer = infoContainer;
    this.addressText = addressText;
    this.dateText = dateText;
    this.localizationTypeWidget = localizationTypeWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      ActivityHistoryTopMenuViewBinding topMenuBinding = ActivityHistoryTopMenuViewBinding.bind(topMenu);
      id = R.id.history_map_view;
      com.google.android.gms.maps.MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      id = R.id.history_avatar;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }
      id = R.id.history_empty_view;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.history_alerts_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }
      id = R.id.history_alert_panel;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      id = R.id.history_alert_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.history_alert_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.history_timeline_indicator;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      id = R.id.history_previous_point_button;
      ImageButton firstActionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstActionButton == null) {
        break missingId;
      }
      id = R.id.history_next_point_button;
      ImageButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }
      id = R.id.history_controls;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }
      id = R.id.history_timeline;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.history_route_button;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }
      id = R.id.history_play_button;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }
      id = R.id.history_timeline_points;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.history_seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.history_start_time;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }
      id = R.id.history_end_time;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.history_marker_view;
      FrameLayout markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }
      id = R.id.history_marker_alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }
      id = R.id.history_info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }
      id = R.id.history_info_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }
      id = R.id.history_info_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.history_info_location_type;
      LocalizationTypeWidget localizationTypeWidget = ViewBindings.findChildViewById(rootView, id);
      if (localizationTypeWidget == null) {
        break missingId;
      }
      return new ActivityHistoryBinding((RelativeLayout) rootView, topMenuBinding, mapView, roundedImageView, imageView2, imageButton, layout2, textView, button, constraintLayout, firstActionButton, secondActionButton, relativeLayout, linearLayout, imageButton2, imageButton4, frameLayout, seekBar, textView5, textView4, markerView, alertIcon, infoContainer, addressText, dateText, localizationTypeWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
