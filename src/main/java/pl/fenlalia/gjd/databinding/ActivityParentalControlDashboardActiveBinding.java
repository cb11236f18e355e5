/*
 * Binds the activity_parental_control_dashboard_active layout, whose root is a ScrollView, and
 * holds fifteen child views: six ParentalControlFeatureItemWidget rows, a BarChart from the
 * MPAndroidChart library, a ProgressBar, a LinearLayout and six TextViews. inflate builds the
 * views from the layout resource and hands the root to bind. bind checks sixteen IDs in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * The sixteenth view, under the extraFeatureWidget ID, must be present for binding to succeed but
 * gets no field, so callers cannot reach it through this object.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.parentalControl.widget.ParentalControlFeatureItemWidget;

/**
 * A view binding class for the layout file R.layout.activity_parental_control_dashboard_active.
 */
public final class ActivityParentalControlDashboardActiveBinding implements ViewBinding {
  /**
   * Typed as the platform ScrollView, so the layout's root must be that class or a subclass of it.
   */
  @NonNull
  public final ScrollView root;

  /**
   * The feature widgets are instances of the app's ParentalControlFeatureItemWidget class, so the
   * layout must declare each of them with that exact class for findChildViewById to return the
   * right type.
   */
  @NonNull
  public final ParentalControlFeatureItemWidget firstFeatureWidget;

  /**
   * A BarChart from the MPAndroidChart library; this binding only locates it, and the data and
   * styling are set elsewhere.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ParentalControlFeatureItemWidget secondFeatureWidget;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ParentalControlFeatureItemWidget thirdFeatureWidget;

  @NonNull
  public final ParentalControlFeatureItemWidget fourthFeatureWidget;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ParentalControlFeatureItemWidget fifthFeatureWidget;

  @NonNull
  public final ParentalControlFeatureItemWidget sixthFeatureWidget;

  /**
   * Takes seventeen arguments in lookup order, including extraFeatureWidget between valueText and
   * contentLayout, and stores sixteen of them, leaving that widget out.
   */
  private ActivityParentalControlDashboardActiveBinding(@NonNull ScrollView root,
      @NonNull ParentalControlFeatureItemWidget firstFeatureWidget, @NonNull BarChart chart,
      @NonNull ParentalControlFeatureItemWidget secondFeatureWidget, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull ParentalControlFeatureItemWidget extraFeatureWidget,
      @NonNull LinearLayout contentLayout, @NonNull TextView footerText,
      @NonNull ParentalControlFeatureItemWidget thirdFeatureWidget,
      @NonNull ParentalControlFeatureItemWidget fourthFeatureWidget,
      @NonNull TextView captionText, @NonNull ProgressBar progressBar,
      @NonNull TextView percentText, @NonNull ParentalControlFeatureItemWidget fifthFeatureWidget,
      @NonNull ParentalControlFeatureItemWidget sixthFeatureWidget) {
    this.root = root;
    this.firstFeatureWidget = firstFeatureWidget;
    this.chart = chart;
    this.secondFeatureWidget = secondFeatureWidget;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.thirdFeatureWidget = thirdFeatureWidget;
    this.fourthFeatureWidget = fourthFeatureWidget;
    this.captionText = captionText;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.fifthFeatureWidget = fifthFeatureWidget;
    this.sixthFeatureWidget = sixthFeatureWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityParentalControlDashboardActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlDashboardActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root; attaching is done below
    // only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parental_control_dashboard_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlDashboardActiveBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.firstFeatureWidget;
      // findChildViewById returns its result as the declared local type, so if the view under this
      // ID is a different class, the assignment throws ClassCastException rather than reaching the
      // null check.
      ParentalControlFeatureItemWidget firstFeatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (firstFeatureWidget == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.secondFeatureWidget;
      ParentalControlFeatureItemWidget secondFeatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (secondFeatureWidget == null) {
        break missingId;
      }

      // The title uses dashboardTitleText, and the content layout below uses
      // dashboardContentLayout, not the plain titleText and contentLayout IDs that the package
      // details layout uses.
      id = R.id.dashboardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This view is found and checked like the others, so a layout without extraFeatureWidget
      // fails here, even though the binding never exposes it.
      id = R.id.extraFeatureWidget;
      ParentalControlFeatureItemWidget extraFeatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (extraFeatureWidget == null) {
        break missingId;
      }

      id = R.id.dashboardContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.thirdFeatureWidget;
      ParentalControlFeatureItemWidget thirdFeatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (thirdFeatureWidget == null) {
        break missingId;
      }

      id = R.id.fourthFeatureWidget;
      ParentalControlFeatureItemWidget fourthFeatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (fourthFeatureWidget == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The progress bar and percentText are two separate children; this binding only finds them,
      // and nothing in it keeps the bar's value and the text in step.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.fifthFeatureWidget;
      ParentalControlFeatureItemWidget fifthFeatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (fifthFeatureWidget == null) {
        break missingId;
      }

      id = R.id.sixthFeatureWidget;
      ParentalControlFeatureItemWidget sixthFeatureWidget = ViewBindings.findChildViewById(rootView, id);
      if (sixthFeatureWidget == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups have returned non-null views; the cast to ScrollView
      // is the last check that can fail.
      return new ActivityParentalControlDashboardActiveBinding((ScrollView) rootView,
          firstFeatureWidget, chart, secondFeatureWidget, titleText, subtitleText, valueText,
          extraFeatureWidget, contentLayout, footerText, thirdFeatureWidget, fourthFeatureWidget,
          captionText, progressBar, percentText, fifthFeatureWidget, sixthFeatureWidget);
    }
    // For example, a layout without sixthFeatureWidget passes fifteen checks, and the message then
    // names the sixthFeatureWidget ID in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
