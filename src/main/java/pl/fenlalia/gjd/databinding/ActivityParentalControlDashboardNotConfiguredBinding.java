/*
 * Binds the dashboard layout shown when the dashboard is not configured, which has a ScrollView
 * root. bind requires five views, including a YouTubePlayerView, in a fixed order and exposes
 * three of them as fields. If any one is absent, bind throws a NullPointerException that names the
 * id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlDashboardNotConfiguredBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView infoDashboardDownloadText;

  @NonNull
  public final TextView textViewDashboardNotConfigured;

  @NonNull
  public final YouTubePlayerView youtubePlayerParentalControl;

  /**
   * dashboardNotConfigured and titleDashboardNotConfigured are only required to exist. This
   * constructor does not store them.
   */
  private ActivityParentalControlDashboardNotConfiguredBinding(@NonNull ScrollView rootView,
      @NonNull TextView infoDashboardDownloadText, @NonNull TextView dashboardNotConfigured,
      @NonNull TextView textViewDashboardNotConfigured,
      @NonNull ImageView titleDashboardNotConfigured,
      @NonNull YouTubePlayerView youtubePlayerParentalControl) {
    this.rootView = rootView;
    this.infoDashboardDownloadText = infoDashboardDownloadText;
    this.textViewDashboardNotConfigured = textViewDashboardNotConfigured;
    this.youtubePlayerParentalControl = youtubePlayerParentalControl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlDashboardNotConfiguredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlDashboardNotConfiguredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent but is added to it only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_parental_control_dashboard_not_configured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlDashboardNotConfiguredBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the block exits, and id keeps the value that failed.
    missingId: {
      id = R.id.info_dashboard_download_text;
      TextView infoDashboardDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (infoDashboardDownloadText == null) {
        break missingId;
      }

      id = R.id.dashboard_not_configured;
      TextView dashboardNotConfigured = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNotConfigured == null) {
        break missingId;
      }

      id = R.id.textView_dashboard_not_configured;
      TextView textViewDashboardNotConfigured = ViewBindings.findChildViewById(rootView, id);
      if (textViewDashboardNotConfigured == null) {
        break missingId;
      }

      id = R.id.titleDashboard_not_configured;
      ImageView titleDashboardNotConfigured = ViewBindings.findChildViewById(rootView, id);
      if (titleDashboardNotConfigured == null) {
        break missingId;
      }

      // The player view is found like any other child. If a view with this id has a different
      // type, the assignment throws ClassCastException.
      id = R.id.youtubePlayer_parental_control;
      YouTubePlayerView youtubePlayerParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerParentalControl == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new ActivityParentalControlDashboardNotConfiguredBinding((ScrollView) rootView,
          infoDashboardDownloadText, dashboardNotConfigured, textViewDashboardNotConfigured,
          titleDashboardNotConfigured, youtubePlayerParentalControl);
    }
    // The thrown message is "Missing required view with ID: " followed by the id's name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
