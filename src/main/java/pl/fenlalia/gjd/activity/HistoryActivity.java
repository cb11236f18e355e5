/*
 * Shows one tracked item's location history for a chosen time range on a Google map, as numbered
 * markers, accuracy circles for GSM fixes, an optional route line, a seek-bar timeline and a list.
 * onCreate wires the controls and subscribes to eventSubject, so each range passed to
 * publishDateRange stops playback, hides the secondLayout panel and sends a history request whose
 * reply goes to a HistoryResponseHandler. refreshUi rebuilds the screen from history and
 * dateRange, and needs both map and history to be set first. It rewrites each entry's type field
 * as its offset in seconds from the first entry, and the seek bar, drawRoute, zoomToEntries and
 * selectEntry all compare against that offset.
 */
package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import analytics.DoMeasurementState;
import app.core.AnalyticsTracker;
import app.core.AppVariantChecks;
import app.core.TimeFormatter;
import app.core.VariantFeatures;
import app.dialogs.DensityUtils;
import app.dialogs.DialogUtils;
import app.dialogs.FadeInItemAnimator;
import app.dialogs.MapBounds;
import app.dialogs.ThemeAttrs;
import app.dialogs.InputValidator;
import app.listeners.HistoryErrorHandler;
import android.content.DialogInterface;
import android.widget.Toast;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.server.communication.frames.request.SendReportRequest;
import app.events.HistoryOpenedEvent;
import app.events.HistoryPlaybackModeEndEvent;
import app.events.HistoryPlaybackModeEvent;
import app.events.ReportSendEvent;
import app.listeners.DateSelectionCallback;
import app.listeners.DateSetListener;
import app.listeners.HistoryClickListener;
import app.listeners.HistoryImageFadeInCallback;
import app.listeners.HistoryLayoutRunnable;
import app.listeners.HistoryMapCallbacks;
import app.listeners.HistoryResponseHandler;
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableGetHistoryRequest;
import app.listeners.HistoryPair;
import app.listeners.HistoryProgressCallback;
import app.listeners.HistoryProgressListener;
import app.listeners.HistorySeekBarListener;
import app.torriren.MarkerIconBuilder;
import app.util.AppUtils;
import app.map.MapViewLifecycleObserver;

import app.text.StringBuilderHelper;

import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import org.koin.java.KoinJavaComponent;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.airbnb.lottie.SimpleColorFilter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.adapter.HistoryAdapter;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.HistoryHolder;
import pl.fenlalia.tracker.beans.LocationPoint2;
import pl.fenlalia.gjd.databinding.ActivityHistoryBinding;
import pl.fenlalia.gjd.databinding.DialogSendReportBinding;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.enums.LocationSource;
import pl.fenlalia.gjd.image.LocalizableAvatarProvider;
import pl.fenlalia.gjd.providers.AppDataHolder;
import pl.fenlalia.gjd.utils.ActivityExtensions;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class HistoryActivity extends LocalizableActivity
   implements OnMapReadyCallback
{
   public static final int NO_RESULT = 0;

   public HistoryAdapter adapter;
   public ActivityHistoryBinding binding;
   public GoogleMap map;
   public MenuItem menuStop;
   /**
    * Loaded history for the current range; refreshUi reads visibleLocations, the accurate-only
    * switch and the alert list from it.
    */
   public HistoryHolder history;
   public MenuItem menuReport;
   /**
    * While false, selectEntry animates the seek bar to the chosen entry; onCreate sets it false.
    */
   public boolean autoFollow;
   /**
    * Task scheduled on executor; stopPlayback and onDestroy cancel it with interruption and set it
    * back to null.
    */
   public ScheduledFuture refreshFuture;
   public LocationPoint2 selectedEntry;
   /**
    * Route line on the map. updateRoute only redraws while this is non-null, so a route is
    * replaced rather than drawn twice.
    */
   public Polyline routePolyline;
   public boolean showRoute;
   /**
    * Current range as firstValue and secondValue in milliseconds. refreshUi uses it for the date
    * labels, the next-day button and the list adapter, and the report request sends it.
    */
   public HistoryPair dateRange;
   /**
    * Local midnight today, with todayEnd from the same Calendar after setEndOfDay; the next-day
    * button is enabled only for ranges that start before todayStart and end before todayEnd.
    */
   public long todayStart;
   public Long todayEnd;
   public MenuItem menuStart;
   /**
    * Play state of imageButton4; stopPlayback clears it along with resetting the icon to play.
    */
   public boolean playing;
   /**
    * Email typed into the report dialog, kept when the report request is sent.
    */
   public String pendingTitle;
   public final Lazy avatarProvider = KoinJavaComponent.inject(LocalizableAvatarProvider.class);
   public final Lazy analytics = KoinJavaComponent.inject(DoMeasurementState.class);
   public final Lazy settingsProvider = KoinJavaComponent.inject(VariantFeatures.class);
   /**
    * A single worker thread, so at most one scheduled task runs at a time; onDestroy shuts it
    * down.
    */
   public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
   /**
    * Maps each added Marker to its entry. refreshUi and onDestroy clear it, together with the
    * markers on the map.
    */
   public final HashMap markerToEntry = new HashMap();
   /**
    * Date ranges to load. The subscriber in onCreate turns each one into a history request.
    */
   public final PublishSubject<HistoryPair> eventSubject = PublishSubject.create();

   /**
    * Queues a reload for the range from startTime to endTime in milliseconds; nothing is fetched
    * if the subscription in onCreate was never made.
    */
   public final void publishDateRange(long startTime, long endTime) {
      HistoryPair pair = new HistoryPair(this, startTime, endTime);
      this.eventSubject.onNext(pair);
   }

   /**
    * Draws or redraws the marker for one entry and stores it in entry.area. An entry without a
    * LatLng gets no marker.
    */
   public final void addEntryMarker(LocationPoint2 entry) {
      if (entry.getLatLng() != null) {
         HashMap markers = this.markerToEntry;
         GoogleMap map = this.map;
         LocationSource source = entry.source;
         // An earlier marker for this entry is removed first, so repeated calls leave one marker
         // per entry.
         Marker existingMarker = entry.area;
         if (existingMarker != null) {
            existingMarker.remove();
         }

         // Icons are 30 dp for GSM fixes and for entries with an end time, and 20 dp only for
         // non-GSM entries with no endTimestamp.
         int iconSize = (int)(AppUtils.isNotGsm(source) ? (entry.endTimestamp != null ? DensityUtils.dpToPx(this, 30.0F) : DensityUtils.dpToPx(this, 20.0F)) : DensityUtils.dpToPx(this, 30.0F));
         boolean isNotGsm = AppUtils.isNotGsm(source);
         MarkerIconBuilder builder = new MarkerIconBuilder(this, iconSize, false, entry.count, entry.alertType, false, isNotGsm);
         BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(builder.bitmap);

         Marker newMarker;
         if (entry.getLatLng() != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(entry.getLatLng());
            options.icon(bitmapDescriptor);
            // The z-index is the entry's running number from refreshUi, so a later entry draws
            // above an earlier one where they overlap.
            options.zIndex(entry.count);
            Marker addedMarker = map.addMarker(options);
            entry.area = addedMarker;
            addedMarker.getClass();
            // Center the icon on the location
            addedMarker.setAnchor(0.5F, 0.5F);
            newMarker = entry.area;
         } else {
            newMarker = null;
         }

         // Lets a marker be traced back to its entry.
         markers.put(newMarker, entry);
      }
   }

   /**
    * Adds a route polyline through every located entry whose offset is at most the given progress,
    * in visibleLocations order. A null progress falls back to the seek bar's current position.
    * Nothing is drawn until map and history are set.
    */
   public final void drawRoute(Integer progress) {
      if (this.map != null && this.history != null && this.history.visibleLocations != null) {
         int seekProgress = progress != null ? progress : this.binding.seekBar.getProgress();
         PolylineOptions options = new PolylineOptions();

         // With progress 300, entries at offsets 0, 120 and 300 are joined and one at 450 is left
         // out.
         for (LocationPoint2 entry : (List<LocationPoint2>) this.history.visibleLocations) {
            if (entry.getLatLng() != null) {
               int entryType = entry.type;
               if (entryType <= seekProgress) {
                  options.add(entry.getLatLng());
               }
            }
         }

         // Width comes from a dimension resource and colour from a theme attribute, so both follow
         // the resources and theme.
         options.width(this.getResources().getDimension(R.dimen.history_route_width));
         options.color(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.locationHistoryRouteColor, this));
         this.routePolyline = this.map.addPolyline(options);
      }
   }

   /**
    * Opens a date picker that starts on date and allows no later date, with minDate as an optional
    * lower bound. The chosen date goes to callback through a DateSetListener.
    */
   public final void showDatePicker(String title, Long date, Long minDate, DateSelectionCallback callback) {
      Calendar calendar = Calendar.getInstance(Locale.getDefault());
      // date is unboxed here, so a null date throws. YEAR, zero-based MONTH and DAY_OF_MONTH are
      // the form DatePickerDialog expects.
      calendar.setTimeInMillis(date + 1L);
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);

      DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DateSetListener(callback, 1), year, month, day);
      if (title != null) {
         datePickerDialog.setTitle(title);
      }

      if (minDate != null) {
         datePickerDialog.getDatePicker().setMinDate(minDate);
      }

      // The maximum is date itself, so the picker cannot move past it.
      datePickerDialog.getDatePicker().setMaxDate(date);
      datePickerDialog.setOnShowListener(DialogUtils.wrapDialog(datePickerDialog));
      datePickerDialog.show();
   }

   /**
    * Fits the camera to the entries up to offset maxProgress, and adds or removes GSM accuracy
    * circles so that only those entries keep one. callback is handed to the camera animation and
    * may be null.
    */
   public final void zoomToEntries(int maxProgress, HistoryProgressCallback callback) {
      LatLngBounds bounds = null;

      // Bounds grow from the first qualifying point. If no entry qualifies, bounds stays null and
      // the camera does not move.
      for (LocationPoint2 entry : (List<LocationPoint2>) this.history.visibleLocations) {
         int entryType = entry.type;
         if (entry.getLatLng() != null) {
            if (entryType <= maxProgress) {
               if (bounds != null) {
                  bounds = bounds.including(entry.getLatLng());
               } else {
                  bounds = new LatLngBounds(entry.getLatLng(), entry.getLatLng());
               }
            }
         }

         // Only GSM entries that have a marker are touched: a circle past maxProgress is removed
         // and its field cleared, and a missing circle within range is drawn.
         if (entry.area != null && entry.source.equals(LocationSource.GSM)) {
            Circle circle = entry.radiusInfo;
            if (circle != null && entryType > maxProgress) {
               circle.remove();
               entry.radiusInfo = null;
            } else if (circle == null && entryType <= maxProgress) {
               this.drawAccuracyCircle(entry);
            }
         }
      }

      // While the playback panel (sixthLayout) is showing, or there is nothing to fit, the camera
      // stays put and linearLayout is just made visible.
      if (this.binding.topMenuBinding.sixthLayout.getVisibility() != View.VISIBLE) {
         if (bounds == null) {
            this.binding.linearLayout.setVisibility(View.VISIBLE);
         } else {
            try {
               new HistoryLayoutRunnable(this, 2).run();
               // Bounds are padded by MapBounds and passed with 0 extra padding; newLatLngBounds
               // throws IllegalStateException if the map has no size yet.
               this.map.animateCamera(CameraUpdateFactory.newLatLngBounds(MapBounds.padBounds(bounds), 0), callback);
            } catch (IllegalStateException ex) {
               // On that failure the camera is left unmoved and linearLayout is still shown, so
               // the screen is not left with it hidden.
               this.binding.linearLayout.setVisibility(View.VISIBLE);
            }
         }
      } else {
         this.binding.linearLayout.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Redraws the route up to progress, but only when the route is switched on and one is already
    * drawn.
    */
   public final void updateRoute(int progress) {
      if (this.showRoute && this.routePolyline != null) {
         this.routePolyline.remove();
         this.drawRoute(progress);
      }
   }

   /**
    * Makes entry the selected one: it fits the map and route to its offset, shows its info window,
    * moves the seek bar to it and shows its alert banner. Selecting the same entry again does
    * nothing. Null only hides the previous entry's info window and leaves selectedEntry unchanged,
    * so callers clear that field themselves.
    */
   public final void selectEntry(LocationPoint2 entry) {
      LocationPoint2 previous = this.selectedEntry;
      if (previous != null) {
         if (previous == entry) {
            return;
         }

         // A previous entry with no marker, for example after map.clear(), gets a new one here.
         Marker previousMarker = previous.area;
         if (previousMarker != null) {
            previousMarker.hideInfoWindow();
         } else {
            this.addEntryMarker(previous);
         }
      }

      if (entry != null) {
         // Selecting an entry leaves playback mode first, so zoomToEntries is not blocked by the
         // playback panel.
         this.resetPlaybackUi();
         int position = entry.type;
         this.zoomToEntries(position, null);
         this.updateRoute(position);
         Marker marker = entry.area;
         if (marker != null) {
            marker.showInfoWindow();
         }

         // Animates the seek bar from its position to the entry's offset over 500 ms, with
         // progress changes going to a HistoryProgressListener.
         if (!this.autoFollow && this.binding.seekBar.getProgress() != position) {
            ValueAnimator animator = ValueAnimator.ofInt(this.binding.seekBar.getProgress(), position);
            animator.setDuration(500L);
            animator.addUpdateListener(new HistoryProgressListener(this, 0));
            animator.start();
         }

         if (entry.alertType != null) {
            this.binding.textView.setText(entry.alertType.getReadableTextStringResId());
            this.binding.textView.setCompoundDrawablesWithIntrinsicBounds(entry.alertType.getNotificationIconResId(), 0, 0, 0);
            // The banner's button is shown only for OK, SOS and NEED alerts.
            if (AlertType.OK.equals(entry.alertType) || AlertType.SOS.equals(entry.alertType) || AlertType.NEED.equals(entry.alertType)) {
               this.binding.button.setVisibility(View.VISIBLE);
            } else {
               this.binding.button.setVisibility(View.GONE);
            }

            this.binding.layout2.setBackgroundColor(this.getResources().getColor(entry.alertType.getColorResId()));
            this.binding.layout2.setVisibility(View.VISIBLE);
         } else {
            this.binding.layout2.setVisibility(View.GONE);
         }

         this.selectedEntry = entry;
      }
   }

   /**
    * Adds a circle showing the accuracy radius around a GSM entry, once per entry; entries of
    * other sources, without a position, or that already have a circle are skipped.
    */
   public final void drawAccuracyCircle(LocationPoint2 entry) {
      if (entry.source.equals(LocationSource.GSM) && entry.getLatLng() != null && entry.radiusInfo == null) {
         int strokeColor;
         int fillColor;
         if (entry.alertType != null) {
            strokeColor = this.getResources().getColor(entry.alertType.getColorResId());
            // With an alert, the stroke uses the alert colour and the fill uses the same colour at
            // alpha 63 of 255, about a quarter opaque.
            fillColor = ColorUtils.setAlphaComponent(strokeColor, 63);
         } else {
            fillColor = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.accuracyCircleFillColor, this);
            strokeColor = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.accuracyCircleStrokeColor, this);
         }

         GoogleMap map = this.map;
         CircleOptions options = new CircleOptions();
         LatLng center = entry.getLatLng();
         Preconditions.checkNotNull(center, "center must not be null.");
         options.center(center);
         // CircleOptions takes the radius in metres; accuracy is cut to a whole number, so 12.9
         // gives 12. accuracy is unboxed here and must not be null.
         options.radius(entry.accuracy.intValue());
         options.fillColor(fillColor);
         options.strokeColor(strokeColor);
         options.strokeWidth(1.0F);
         // Shares the marker's z-index, so circles stack in the same order as their markers.
         options.zIndex(entry.count);
         Circle addedCircle = map.addCircle(options);
         entry.radiusInfo = addedCircle;
      }
   }

   /**
    * Leaves playback mode: the play item is shown, the stop item is hidden, and the playback panel
    * gives way to relativeLayout. The menu items are null until onCreateOptionsMenu runs, hence
    * the checks.
    */
   public final void resetPlaybackUi() {
      if (this.menuStart != null) {
         this.menuStart.setVisible(true);
      }

      if (this.menuStop != null) {
         this.menuStop.setVisible(false);
      }

      this.binding.topMenuBinding.sixthLayout.setVisibility(View.GONE);
      this.binding.relativeLayout.setVisibility(View.VISIBLE);
   }

   /**
    * Shows or hides the secondLayout panel. The empty-state image is updated from the panel's
    * visibility before the change: it is hidden if the panel was gone, and shown if the panel was
    * visible and there are no visible locations.
    */
   public final void setControlsVisible(boolean visible) {
      int visibility = this.binding.topMenuBinding.secondLayout.getVisibility();
      if (visibility == View.GONE) {
         this.binding.imageView2.setVisibility(View.GONE);
      } else if (this.history != null) {
         List<LocationPoint2> locations = this.history.visibleLocations;
         if (locations == null || locations.isEmpty()) {
            this.binding.imageView2.setVisibility(View.VISIBLE);
         }
      }

      this.binding.topMenuBinding.secondLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   /**
    * Puts the play button back to its play icon and cancels any running playback task.
    */
   public final void stopPlayback() {
      this.binding.imageButton4.setImageResource(R.drawable.ic_play);
      this.playing = false;
      if (this.refreshFuture != null) {
         this.refreshFuture.cancel(true);
         this.refreshFuture = null;
      }
   }

   /**
    * Rebuilds the whole screen for the current history: accurate-only filter, report menu,
    * timeline icons and labels, markers, circles, route, list adapter, date header and alert
    * button. It clears the map before drawing, so calling it again replaces rather than adds.
    * accurateAvailable chooses whether the accurate-only filter is applied when accurate fixes
    * exist.
    */
   public final void refreshUi(boolean accurateAvailable) {
      this.binding.topMenuBinding.firstImageButton.setEnabled(true);
      this.binding.topMenuBinding.secondImageButton.setEnabled(true);
      // Dropping every map object here invalidates the stored markers and circles;
      // selectEntry(null) then recreates a marker only for the previously selected entry, and the
      // second clear further down removes that too.
      this.map.clear();
      this.binding.layout2.setVisibility(View.GONE);
      this.binding.constraintLayout.setVisibility(View.GONE);
      this.binding.linearLayout.setVisibility(View.INVISIBLE);
      this.selectEntry(null);
      // If accurate fixes were requested but none exist, the filter is switched off, its button
      // disabled and the other button highlighted.
      if (accurateAvailable) {
         boolean hasAccurate = !this.history.getAccurateLocations().isEmpty();
         this.history.setAccurateOnly(hasAccurate);
         this.binding.topMenuBinding.firstButton.setEnabled(hasAccurate);
         if (!hasAccurate) {
            this.binding.topMenuBinding.fourthButton.setBackgroundColor(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.historySelectedButtonColor, this));
            this.binding.topMenuBinding.firstButton.setBackgroundColor(Color.WHITE);
         }
      } else {
         this.history.setAccurateOnly(false);
         this.binding.topMenuBinding.firstButton.setEnabled(true);
      }

      // The report item appears only if the account has report access and getZwdEnabled is false;
      // it is not changed when there are no visible locations.
      if (this.menuReport != null && !this.history.visibleLocations.isEmpty()) {
         VariantFeatures features = (VariantFeatures) this.settingsProvider.getValue();
         boolean showReport = ((AppDataHolder) features.getAppDataProvider()).getAccountInfo().getReportsAccess() && !AppVariantChecks.INSTANCE.getZwdEnabled();
         this.menuReport.setVisible(showReport);
      }

      // Any playback in progress stops and the old timeline icons are removed before new ones are
      // added.
      this.stopPlayback();
      this.binding.frameLayout.removeAllViews();
      if (this.history != null) {
         List<LocationPoint2> locations = this.history.visibleLocations;
         if (locations != null && !locations.isEmpty()) {
            LocationPoint2 firstEntry = this.history.visibleLocations.get(0);
            LocationPoint2 secondEntry = StringBuilderHelper.getItem(this.history.visibleLocations, 1);
            // Offsets are in whole seconds from the first entry. The seek bar maximum is the gap
            // to the entry that getItem returns for index 1, and at least 1, so the timeline
            // division below never divides by zero.
            long firstTimeSec = (int)(firstEntry.timestamp / 1000L);

            long maxTime = Math.max(
               (int)(secondEntry.timestamp / 1000L) - firstTimeSec,
               1L
            );

            this.binding.seekBar.setMax((int)maxTime);
            // "dd MMMM-HH:mm" split on "-" gives [day and month, time]; the end uses endTimestamp
            // when present, so a stay ends when it was left.
            String[] startParts = TimeFormatter.formatDate(this.history.visibleLocations.get(0).timestamp, "dd MMMM-HH:mm").split("-");
            Long endTime = secondEntry.endTimestamp;
            long endTimestamp;
            if (endTime == null) {
               endTimestamp = secondEntry.timestamp;
            } else {
               endTimestamp = endTime;
            }

            String[] endParts = TimeFormatter.formatDate(endTimestamp, "dd MMMM-HH:mm").split("-");

            if (startParts[0].equals(endParts[0])) {
               this.binding.textView5.setText(startParts[1]);
               this.binding.textView4.setText(endParts[1]);
            } else {
               this.binding.textView5.setText(startParts[0]);
               this.binding.textView4.setText(endParts[0]);
            }

            long rangeMax = 86400000L;
            // For a range of at most one day (86400000 ms), both labels show times. Longer ranges
            // show "day, time" to time when start and end fall on the same day, and the two days
            // otherwise.
            if (this.dateRange.firstValue + rangeMax >= this.dateRange.secondValue) {
               this.binding.textView5.setText(startParts[1]);
               this.binding.textView4.setText(endParts[1]);
            } else if (startParts[0].equals(endParts[0])) {
               this.binding.textView5.setText(startParts[0] + ", " + startParts[1]);
               this.binding.textView4.setText(endParts[1]);
            } else {
               this.binding.textView5.setText(startParts[0]);
               this.binding.textView4.setText(endParts[0]);
            }

            int frameWidth = this.binding.frameLayout.getWidth();

            // Each icon is placed at offset divided by maxTime times the frame width; with maxTime
            // 600 s and width 1000 px, an entry at 300 s lands at 500 px. The width is read once,
            // so before layout it may be 0.
            for (LocationPoint2 point : (List<LocationPoint2>) this.history.visibleLocations) {
               // This type value becomes the entry's position on the seek bar for the other
               // drawing methods.
               point.type = (int)(point.timestamp / 1000L - firstTimeSec);

               ImageView icon = new ImageView(this);
               if (point.endTimestamp != null) {
                  icon.setImageResource(R.drawable.ic_history_stay_point);
               } else {
                  icon.setImageResource(R.drawable.ic_history_point);
               }

               icon.setColorFilter(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.historyTimelineIconColor, this), PorterDuff.Mode.SRC_IN);

               // Place the icon proportionally along the timeline
               int offset = (int)((double) point.type / maxTime * frameWidth);

               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
               // An icon that would land at or past the frame's width is pinned to the right end
               // instead.
               if (offset < this.binding.frameLayout.getWidth()) {
                  params.setMargins(offset, 0, 0, 0);
                  params.gravity = Gravity.CENTER_VERTICAL;
               } else {
                  params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
               }

               this.binding.frameLayout.addView(icon, params);
            }

            // Forces a redraw so the new icons show at once.
            this.binding.frameLayout.invalidate();
         }
      }

      // The two playback buttons show only when there is something to play; imageButton4 is raised
      // above the timeline icons.
      if (!this.history.visibleLocations.isEmpty()) {
         this.binding.imageButton2.setVisibility(View.VISIBLE);
         this.binding.imageButton4.setVisibility(View.VISIBLE);
         this.binding.imageButton4.bringToFront();
      } else {
         this.binding.imageButton2.setVisibility(View.GONE);
         this.binding.imageButton4.setVisibility(View.GONE);
      }

      this.selectEntry(null);
      this.map.clear();
      this.markerToEntry.clear();
      this.selectedEntry = null;
      // Markers are numbered 1, 2, 3 in list order, skipping entries without a position. The
      // number sets the marker's icon and z-index.
      int markerIndex = 1;

      for (LocationPoint2 point : (List<LocationPoint2>) this.history.visibleLocations) {
         if (point.getLatLng() != null) {
            this.drawAccuracyCircle(point);
            point.count = markerIndex;
            this.addEntryMarker(point);
            markerIndex++;
         }
      }

      // markerIndex above 1 means at least one marker was drawn. The camera then fits the whole
      // range and the route is drawn up to the index-1 entry's offset.
      if (markerIndex > 1) {
         this.zoomToEntries(this.binding.seekBar.getMax(), new HistoryProgressCallback(this));
         if (this.showRoute) {
            this.drawRoute(StringBuilderHelper.getItem(this.history.visibleLocations, 1).type);
         }
      }

      HistoryPair range;
      HistoryAdapter newAdapter = new HistoryAdapter(
         this,
         this.history.visibleLocations,
         (range = this.dateRange).firstValue,
         range.secondValue,
         this.localizable,
         new HistoryMapCallbacks(this, 4)
      );

      this.adapter = newAdapter;
      this.binding.topMenuBinding.fifthRecyclerView.swapAdapter(newAdapter, true);
      this.binding.topMenuBinding.fifthRecyclerView.setEmptyView(this.binding.imageView2);
      View nextDayButton = this.binding.topMenuBinding.firstImageButton;
      // Next-day navigation is allowed only while the range starts before today's midnight and
      // ends before today's end of day.
      boolean enableNextDay = this.dateRange.firstValue < this.todayStart && this.dateRange.secondValue < this.todayEnd;
      nextDayButton.getBackground().setAlpha(enableNextDay ? 255 : 30);
      nextDayButton.setEnabled(enableNextDay);
      // For a range of at most one day, one label is shown: "today", "yesterday" when start plus
      // one day is today, or the full date.
      if (this.dateRange.secondValue - this.dateRange.firstValue <= 86400000L) {
         this.binding.topMenuBinding.frameLayout.setVisibility(View.VISIBLE);
         this.binding.topMenuBinding.fourthLayout.setVisibility(View.GONE);
         TextView dateLabel = this.binding.topMenuBinding.fourthTextView;
         Long start = this.dateRange.firstValue;
         String label;

         if (DateUtils.isToday(start)) {
            label = GJDApplication.instance.getString(R.string.today);
         } else if (DateUtils.isToday(start + 86400000L)) {
            label = GJDApplication.instance.getString(R.string.yesterday);
         } else {
            label = TimeFormatter.formatDate(start, "dd MMMM yyyy");
         }

         dateLabel.setText(label);
      } else {
         this.binding.topMenuBinding.fifthTextView.setText(TimeFormatter.formatDate(this.dateRange.firstValue, "dd.MM.yyyy"));
         this.binding.topMenuBinding.secondTextView.setText(TimeFormatter.formatDate(this.dateRange.secondValue, "dd.MM.yyyy"));
         this.binding.topMenuBinding.frameLayout.setVisibility(View.GONE);
         this.binding.topMenuBinding.fourthLayout.setVisibility(View.VISIBLE);
      }

      // The alert filter button is hidden when there are no alerts. When alerts are not excluded,
      // it is tinted opaque red.
      if (this.history.getAlertLocations().isEmpty()) {
         this.binding.imageButton.setVisibility(View.GONE);
      } else {
         if (this.history.getExcludeAlerts()) {
            this.binding.imageButton.getBackground().clearColorFilter();
         } else {
            this.binding.imageButton.getBackground().setColorFilter(new SimpleColorFilter(Color.RED));
         }
         this.binding.imageButton.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Stores the map once it is ready and posts a HistoryLayoutRunnable to the map view, so it runs
    * after the view has been laid out. Drawing methods check map for null before this point.
    */
   @Override
   public final void onMapReady(GoogleMap map) {
      this.map = map;
      // Posted on the map view, so it runs once the screen is laid out and reads the overlays' heights.
      this.binding.mapView.post(new HistoryLayoutRunnable(this, 0));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
      // Result -10017 is ignored, -30 is passed on as this activity's result with the same intent,
      // and any other result goes to the superclass.
      if (resultCode != -10017) {
         if (resultCode == -30) {
            this.setResult(-30, intent);
         } else {
            super.onActivityResult(requestCode, resultCode, intent);
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The secure flag is set before the superclass's onCreate and before content is shown.
      ActivityExtensions.enableSecureFlag(this);
      super.onCreate(savedInstanceState);
      this.binding = ActivityHistoryBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.root);
      // Everything after this needs localizable. Without it the layout is inflated but no
      // listener, request subscription or date state is set up.
      if (this.localizable != null) {
         if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle((CharSequence)(this.getSupportActionBar().getTitle() + ": " + this.localizable.getName()));
         }

         this.binding.topMenuBinding.firstButton.setBackgroundColor(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.historySelectedButtonColor, this));
         this.binding.topMenuBinding.fourthButton.setBackgroundColor(Color.WHITE);
         this.binding.topMenuBinding.firstButton.setOnClickListener(new HistoryClickListener(this, 13));
         this.binding.topMenuBinding.fourthButton.setOnClickListener(new HistoryClickListener(this, 14));
         this.binding.topMenuBinding.frameLayout.setOnClickListener(new HistoryClickListener(this, 0));
         this.binding.topMenuBinding.fourthLayout.setOnClickListener(new HistoryClickListener(this, 4));
         this.binding.topMenuBinding.secondLayout.setOnClickListener(new HistoryClickListener(this, 5));
         this.binding.topMenuBinding.firstTextView.setOnClickListener(new HistoryClickListener(this, 6));
         this.binding.topMenuBinding.thirdTextView.setVisibility(this.localizable instanceof Child ? View.GONE : View.VISIBLE);
         this.binding.topMenuBinding.thirdTextView.setOnClickListener(new HistoryClickListener(this, 7));
         this.binding.topMenuBinding.firstImageButton.setOnClickListener(new HistoryClickListener(this, 8));
         this.binding.topMenuBinding.secondImageButton.setOnClickListener(new HistoryClickListener(this, 9));
         this.binding.topMenuBinding.secondButton.setOnClickListener(new HistoryClickListener(this, 10));
         this.binding.topMenuBinding.sixthTextView.setText(TimeFormatter.formatDate(System.currentTimeMillis(), "EEEE, dd MMMM yyyy"));
         this.binding.firstActionButton.setOnClickListener(new HistoryClickListener(this, 11));
         this.binding.secondActionButton.setOnClickListener(new HistoryClickListener(this, 12));
         // Each published range stops playback, hides the panel and sends a request for that
         // range; the subscription is bound through bindUntilEvent.
         this.eventSubject.as(this.<HistoryPair>bindUntilEvent(null)).subscribe(range -> {
            this.stopPlayback();
            this.setControlsVisible(false);
            this.sendRequest(new LocalizableGetHistoryRequest(this.localizable, range.firstValue, range.secondValue), new HistoryResponseHandler(this, range), true);
         });
         Calendar calendar = Calendar.getInstance(Locale.getDefault());
         calendar.setTimeInMillis(System.currentTimeMillis());
         calendar.setTime(new Date());
         // With the time fields zeroed, todayStart is local midnight today.
         calendar.set(Calendar.HOUR_OF_DAY, 0);
         calendar.set(Calendar.MINUTE, 0);
         calendar.set(Calendar.SECOND, 0);
         calendar.set(Calendar.MILLISECOND, 0);
         this.todayStart = calendar.getTimeInMillis();
         // The same Calendar is moved to the end of the day, so todayEnd is on today's date.
         app.settings.AppUtils.setEndOfDay(calendar);
         this.todayEnd = calendar.getTimeInMillis();
         this.binding.topMenuBinding.fourthTextView.setText(this.getString(R.string.history_today));
         // The range starts on today, so next-day navigation starts disabled and faded to alpha
         // 30.
         View nextDayButton = this.binding.topMenuBinding.firstImageButton;
         nextDayButton.getBackground().setAlpha(30);
         nextDayButton.setEnabled(false);
         this.binding.imageButton2.setVisibility(View.GONE);
         this.binding.imageButton2.setOnClickListener(new HistoryClickListener(this, 1));
         this.binding.imageButton4.setOnClickListener(new HistoryClickListener(this, 2));
         this.binding.imageButton.setOnClickListener(new HistoryClickListener(this, 3));
         this.autoFollow = false;
         this.binding.seekBar.setOnSeekBarChangeListener(new HistorySeekBarListener(this));
         this.binding.topMenuBinding.fifthRecyclerView.setItemAnimator(new FadeInItemAnimator(true));
         ((LocalizableAvatarProvider)this.avatarProvider.getValue()).loadAvatar(this.localizable, this.binding.roundedImageView, new HistoryImageFadeInCallback(this));
         ((DoMeasurementState)this.analytics.getValue()).getClass();
         AnalyticsTracker.trackEvent(HistoryOpenedEvent.INSTANCE);
         // Ties the MapView to this activity's lifecycle; getMapAsync in onPostCreate then
         // delivers the map to onMapReady.
         new MapViewLifecycleObserver(this.binding.mapView, this.getLifecycle());
         this.resetPlaybackUi();
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Keeps the play, stop and report items for later; resetPlaybackUi and refreshUi change
      // their visibility. Play is visible and stop hidden at first.
      this.getMenuInflater().inflate(R.menu.menu_history, menu);
      this.menuStart = menu.findItem(R.id.action_history_play);
      this.menuStop = menu.findItem(R.id.action_history_stop);
      this.menuReport = menu.findItem(R.id.action_history_report);
      this.menuStart.setVisible(true);
      this.menuStop.setVisible(false);
      return true;
   }

   @Override
   public final void onDestroy() {
      // References to map objects and entries are released, the map is cleared, and any playback
      // task is cancelled before the executor stops.
      this.selectedEntry = null;
      this.routePolyline = null;
      this.markerToEntry.clear();
      GoogleMap map = this.map;
      if (map != null) {
         map.clear();
      }

      if (this.refreshFuture != null) {
         this.refreshFuture.cancel(true);
         this.refreshFuture = null;
      }

      // shutdownNow interrupts any running task and drops queued ones, so nothing runs after the
      // activity is gone.
      this.executor.shutdownNow();
      super.onDestroy();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // Handles the three history menu items: sending a report, entering playback mode and leaving
      // it. Any other item goes to the superclass.
      switch (item.getItemId()) {
         case R.id.action_history_report:
            ((DoMeasurementState)this.analytics.getValue()).getClass();
            AnalyticsTracker.trackEvent(ReportSendEvent.INSTANCE);
            DialogSendReportBinding reportBinding = DialogSendReportBinding.inflate(this.getLayoutInflater());
            // The report form starts with the account email, if there is one, and a text built
            // from the item's name (and number, for a Child).
            String userInfo = GJDApplication.instance.getDataHolder().getUserEmail();
            if (!TextUtils.isEmpty(userInfo)) {
               reportBinding.firstInput.setText(userInfo);
            }

            if (this.localizable instanceof Child) {
               reportBinding.secondInput.setText(
                  String.format(
                     this.getString(R.string.history_report_text_child),
                     this.localizable.getName(),
                     this.localizable.getMsisdn()
                  )
               );
            } else {
               reportBinding.secondInput.setText(String.format(this.getString(R.string.history_report_text_device), this.localizable.getName()));
            }

            DialogUtils.createViewDialog(
               this,
               this.getString(R.string.history_report_title),
               reportBinding.rootView,
               this.getString(R.string.yes),
               this.getString(R.string.cancel),
               (dialogInterface, positiveButton) -> {
                  if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                     // A bad email or empty text shows a toast and returns without dismissing, so
                     // the dialog stays open for correction.
                     if (!InputValidator.isValidEmail(reportBinding.firstInput.getText().toString()) || TextUtils.isEmpty(reportBinding.secondInput.getText().toString())) {
                        Toast.makeText(this, R.string.please_enter_correct_data, Toast.LENGTH_SHORT).show();
                        return;
                     }

                     // On valid input the email is kept in pendingTitle and a report for the
                     // current dateRange is sent, with errors going to a HistoryErrorHandler.
                     this.pendingTitle = reportBinding.firstInput.getText().toString();
                     this.sendRequest(new SendReportRequest(this.localizable, this.pendingTitle, reportBinding.secondInput.getText().toString(), this.dateRange.firstValue, this.dateRange.secondValue), new HistoryErrorHandler(this), true);
                     dialogInterface.dismiss();
                  }
               }
            );
            return true;
         case R.id.action_history_play:
            ((DoMeasurementState)this.analytics.getValue()).getClass();
            AnalyticsTracker.trackEvent(HistoryPlaybackModeEvent.INSTANCE);
            // Entering playback mode swaps play for stop, shows the playback panel, hides
            // relativeLayout and resets the play button to its stopped state.
            if (this.menuStart != null) {
               this.menuStart.setVisible(false);
            }

            if (this.menuStop != null) {
               this.menuStop.setVisible(true);
            }

            this.binding.topMenuBinding.sixthLayout.setVisibility(View.VISIBLE);
            this.binding.relativeLayout.setVisibility(View.GONE);
            this.stopPlayback();
            return true;
         case R.id.action_history_stop:
            ((DoMeasurementState)this.analytics.getValue()).getClass();
            AnalyticsTracker.trackEvent(HistoryPlaybackModeEndEvent.INSTANCE);
            this.resetPlaybackUi();
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Asks for the map after creation. onMapReady then stores it, and until then map stays null.
      this.binding.mapView.getMapAsync(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Both day-navigation buttons are re-enabled on every resume; refreshUi sets the next-day
      // button again from the range.
      this.binding.topMenuBinding.firstImageButton.setEnabled(true);
      this.binding.topMenuBinding.secondImageButton.setEnabled(true);
   }
}
