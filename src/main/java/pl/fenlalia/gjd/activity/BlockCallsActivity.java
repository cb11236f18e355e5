/*
 * Edits one block-calls time period for the current localizable device. onCreate sets up the
 * switch and two time buttons, loads the device image and requests the existing periods, whose
 * reply goes to BlockCallsListResponseHandler. Changes are sent on back press. With the switch on,
 * the period is created or updated as ACTIVE with both button times. With the switch off while
 * editing, the period is deleted; otherwise the screen simply closes. Only the first entry of
 * blockedCalls is used.
 */
package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import app.core.ActionAnalyticsEvent;
import app.core.AnalyticsTracker;
import app.dialogs.DialogUtils;
import app.dialogs.ThemeAttrs;
import app.listeners.BlockCallsDeleteHandler;
import app.listeners.BlockCallsListResponseHandler;
import app.listeners.BlockCallsResponseHandler;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.SmartWatchBlockCall;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityBlockCallsBinding;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerBlockCallsCrudRequestFrame;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerBlockCallsListRequest;
import pl.fenlalia.gjd.utils.ImageLoader;

/**
 * Class represents activity for block calls functionality.
 */
public class BlockCallsActivity extends LocalizableActivity {

    public final Lazy<ImageLoader> mapHelper = KoinJavaComponent.inject(ImageLoader.class);
    public final Lazy<AnalyticsTracker> blockCallsTracker = KoinJavaComponent
            .inject(AnalyticsTracker.class);

    /**
     * List of blocked calls.
     */
    public List<SmartWatchBlockCall> blockedCalls;

    /**
     * Boolean that indicates whether user wants to edit block calls.
     */
    public boolean isEditing;

    /**
     * Binding of components.
     */
    public ActivityBlockCallsBinding binding;

    /**
     * Constant meaning that no flag is set.
     */
    public static final int NO_FLAG = 0;

    @Override
    public final void onBackPressed() {
        if (this.binding.blockSwitch.isChecked()) {
            // isEditing picks UPDATE over CREATE; it starts false in onCreate.
            final CrudActionType crudActionType =
                    this.isEditing ? CrudActionType.UPDATE : CrudActionType.CREATE;
            // -1 is sent when no period is known, e.g. for a first CREATE; otherwise the first
            // entry's period id is used.
            long periodId = -1;
            if (this.blockedCalls != null && !this.blockedCalls.isEmpty()) {
                periodId = this.blockedCalls.get(0).getPeriodId();
            }
            this.sendRequest(
                    new TrackerBlockCallsCrudRequestFrame(localizable.getId(),
                            crudActionType, periodId, TrackerBlockCallsCrudRequestFrame.Status.ACTIVE,
                            this.binding.firstButton.getText().toString(),
                            this.binding.secondButton.getText().toString()),
                    new BlockCallsResponseHandler(this), true);
        } else if (isEditing) {
            // While editing, blockedCalls must hold at least one entry, or get(0) throws. The
            // button times are sent even though the period is marked INACTIVE.
            this.sendRequest(
                    new TrackerBlockCallsCrudRequestFrame(localizable.getId(),
                            CrudActionType.DELETE, this.blockedCalls.get(0).getPeriodId(),
                            TrackerBlockCallsCrudRequestFrame.Status.INACTIVE,
                            this.binding.firstButton.getText().toString(),
                            this.binding.secondButton.getText().toString()),
                    new BlockCallsDeleteHandler
                            (this), true);
        } else {
            // Only this branch navigates back here; after either request the activity stays open.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityBlockCallsBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.isEditing = false;
        // Both time buttons share one listener: a 24-hour picker opened at the button's "HH:mm".
        final View.OnClickListener timeSetListener = view -> {
            final TextView timeTextView = (TextView) view;
            final String[] timeParts = timeTextView.getText().toString().split(":");
            final TimePickerDialog timePickerDialog = new TimePickerDialog(this, (picker, hourOfDay, minute) -> {
                final String text = String.format(Locale.getDefault(), "%02d", hourOfDay) + ":"
                        + String.format(Locale.getDefault(), "%02d", minute);
                timeTextView.setText(text);
                AnalyticsTracker.track(new ActionAnalyticsEvent("BlockCallsActivity", "onTimeSet", timeTextView.getId() + " " + text));
            }, Integer.parseInt(timeParts[0]), Integer.parseInt(timeParts[1]), true);
            timePickerDialog.setOnShowListener(DialogUtils.wrapDialog(timePickerDialog));
            timePickerDialog.show();
        };
        this.binding.blockSwitch.setOnCheckedChangeListener((button, checked) -> {
            // On: firstLayout takes the theme's appTextPrimary colour and secondLayout is shown.
            // Off: firstLayout turns grey and secondLayout is made INVISIBLE, which keeps its
            // space in the layout.
            this.binding.firstLayout.setBackgroundColor(checked ? ThemeAttrs.getThemeColor(R.attr.appTextPrimary, this) : Color.GRAY);
            this.binding.secondLayout.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        });
        this.binding.firstButton.setOnClickListener(timeSetListener);
        this.binding.secondButton.setOnClickListener(timeSetListener);
        // localizable must be a GpsTracker, or the cast throws ClassCastException.
        this.mapHelper.getValue()
                .loadDeviceTrackerImage(this.binding.iconImage, (GpsTracker) localizable);
        this.sendRequest(new TrackerBlockCallsListRequest(localizable.getId()),
                new BlockCallsListResponseHandler(this), true);
    }
}
