/*
 * Edits screen-time limits in one of two modes chosen by a radio group. One mode sets a single
 * everyday limit on a pair of hours and minutes wheels. The other lists per-day limits in a
 * DisplayContext adapter, whose rows open ParentalControlSetDailyLimitActivity. Arguments from
 * getInstance supply the existing limits, two default values and the access level needed to enter
 * per-day mode, which goes through the host's checkAccess. Per-day edits come back through
 * onActivityResult into the adapter's limitsByDay map, and getAccessLimits reads the state of the
 * current mode back out.
 */
package pl.fenlalia.gjd.parentalControl.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.PickerCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.fenlalia.gjd.adapter.DisplayContext;
import pl.fenlalia.tracker.beans.AccessLevel;
import pl.fenlalia.tracker.beans.AccessLimit;
import pl.fenlalia.tracker.beans.Duration2;
import pl.fenlalia.gjd.databinding.FragmentParentalControlLimitTimePickerBinding;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlSetDailyLimitActivity;

public class ParentalControlLimitTimePickerFragment extends ParentalControlFragment {

    /**
     * Marks editor launches from openLimitEditor so that onActivityResult can tell their results
     * from others.
     */
    private static final int REQUEST_CODE_EDIT_LIMIT = 45;

    private FragmentParentalControlLimitTimePickerBinding mViewBinding;
    /**
     * One listener instance shared by both wheels.
     */
    private final View.OnTouchListener mOnTouchListener = ParentalControlLimitTimePickerFragment::dispatchTouch;

    /**
     * Created in onViewCreated; holds the per-day limits that getAccessLimits and onActivityResult
     * read and change.
     */
    private DisplayContext mDaysAdapter;

    /**
     * Static wrappers give the lambdas and row callbacks below a path into the private methods.
     */
    public static void onCustomizeRequested(ParentalControlLimitTimePickerFragment fragment) {
        fragment.onCustomizeSelected();
    }

    public static void resetToEveryday(ParentalControlLimitTimePickerFragment fragment) {
        fragment.resetToEveryday();
    }

    public static boolean dispatchTouch(@Nullable View view, @Nullable MotionEvent event) {
        return handleTouch(view, event);
    }

    public static void onOpenLimitEditor(ParentalControlLimitTimePickerFragment fragment, AccessLimit.Days weekDay,
                                         @Nullable AccessLimit limit) {
        fragment.openLimitEditor(weekDay, limit);
    }

    /**
     * On ACTION_DOWN, the parent is asked not to intercept the gesture, so a
     * scrolling container can't take it from the wheel. ACTION_UP also triggers performClick.
     * Every non-null event is consumed.
     */
    private static boolean handleTouch(@Nullable View v, @Nullable MotionEvent motionEvent) {
        if (v == null || motionEvent == null) {
            return false;
        } else {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
            }

            v.onTouchEvent(motionEvent);
            return true;
        }

    }

    /**
     * Checking the button may also reach the radio listener. onEverydaySelected is called
     * directly, so the wheels show even when the listener's isShown guard stops it.
     */
    private void resetToEveryday() {
        mViewBinding.radioGroup.check(mViewBinding.secondRadioButton.getId());
        onEverydaySelected();
    }

    /**
     * The limit is nullable, so a day without a stored limit still opens the editor; the reply
     * arrives in onActivityResult under request code 45.
     */
    private void openLimitEditor(AccessLimit.Days weekDay, @Nullable AccessLimit limit) {
        final Intent intent = new Intent(getContext(), ParentalControlSetDailyLimitActivity.class);
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.WEEK_DAY", weekDay);
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME", limit);
        startActivityForResult(intent, REQUEST_CODE_EDIT_LIMIT);
    }

    /**
     * Only visibility changes; the wheel values and the day map are kept, so switching back shows
     * what was there.
     */
    private void onCustomizeSelected() {
        mViewBinding.timeWheelPicker.getRoot().setVisibility(View.GONE);
        mViewBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void onEverydaySelected() {
        mViewBinding.timeWheelPicker.getRoot().setVisibility(View.VISIBLE);
        mViewBinding.recyclerView.setVisibility(View.GONE);
    }

    @NonNull
    public List<AccessLimit> getAccessLimits() {
        List<AccessLimit> limits = new ArrayList<>();

        if (mViewBinding.secondRadioButton.isChecked()) {
            final int hours = Integer.parseInt(mViewBinding.timeWheelPicker.firstPicker.getCurrentItem());
            final int minutes = Integer.parseInt(mViewBinding.timeWheelPicker.secondPicker.getCurrentItem());
            limits.add(new AccessLimit(null, hours, minutes));
        } else {
            // Entries without a day are skipped, so an everyday limit held in the map never
            // reaches the per-day result.
            for (AccessLimit limit : mDaysAdapter.limitsByDay.values()) {
                if (limit != null && limit.getDay() != null) {
                    limits.add(limit);
                }
            }
        }

        return limits;
    }

    /**
     * The two ints are stored boxed through putSerializable. onViewCreated reads them back with
     * getInt, which still works for an Integer value. Bundle(5) is sized for the five entries.
     */
    public static ParentalControlLimitTimePickerFragment getInstance(long id, ArrayList<AccessLimit> limits,
                                                                     int defaultWeekdayMinutes, int defaultWeekendMinutes,
                                                                     AccessLevel requiredAccessLevel) {
        ParentalControlLimitTimePickerFragment fragment = new ParentalControlLimitTimePickerFragment();
        final Bundle arguments = new Bundle(5);
        arguments.putSerializable("pl.fenlalia.gjd.IntentExtras.ID", id);
        arguments.putSerializable("pl.fenlalia.gjd.IntentExtras.ACCESS_LIMITS", limits);
        arguments.putSerializable("pl.fenlalia.gjd.IntentExtras.DEFAULT_LIMIT_WEEK_HOURS", defaultWeekdayMinutes);
        arguments.putSerializable("pl.fenlalia.gjd.IntentExtras.DEFAULT_LIMIT_WEEKEND_HOURS", defaultWeekendMinutes);
        arguments.putSerializable("pl.fenlalia.gjd.IntentExtras.REQUIRED_ACCESS_LEVEL", requiredAccessLevel);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ParentalControlLimitTimePickerFragment getInstance(long id, AccessLimit[] limits, int defaultWeekdayMinutes,
                                                                    int defaultWeekendMinutes, AccessLevel requiredAccessLevel) {
        // Wraps the array in a java.util.ArrayList because the other overload takes that type; a
        // null array throws NullPointerException in Arrays.asList.
        return getInstance(id, new ArrayList<>(Arrays.asList(limits)),
                defaultWeekdayMinutes, defaultWeekendMinutes, requiredAccessLevel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_EDIT_LIMIT) {
            // Other result codes and missing data leave the map as it was.
            if (resultCode == Activity.RESULT_OK && data != null) {
                final AccessLimit limit = (AccessLimit) data.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME");
                // A returned limit replaces the entry for its own day. Without one, the entry for
                // the WEEK_DAY extra is removed instead.
                if (limit != null) {
                    mDaysAdapter.limitsByDay.put(limit.getDay(), limit);
                    mDaysAdapter.notifyDataSetChanged();
                } else {
                    final AccessLimit.Days weekDay = (AccessLimit.Days) data.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.WEEK_DAY");
                    mDaysAdapter.limitsByDay.remove(weekDay);
                    mDaysAdapter.notifyDataSetChanged();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mViewBinding = FragmentParentalControlLimitTimePickerBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must come from getInstance; a fragment without that bundle fails on these
        // reads.
        List<AccessLimit> accessLimits = (List) getArguments().getSerializable("pl.fenlalia.gjd.IntentExtras.ACCESS_LIMITS");
        int defaultLimitWeekMinutes = getArguments().getInt("pl.fenlalia.gjd.IntentExtras.DEFAULT_LIMIT_WEEK_HOURS");
        int defaultLimitWeekendMinutes = getArguments().getInt("pl.fenlalia.gjd.IntentExtras.DEFAULT_LIMIT_WEEKEND_HOURS");
        AccessLevel requiredAccessLevel = (AccessLevel) getArguments().getSerializable("pl.fenlalia.gjd.IntentExtras.REQUIRED_ACCESS_LEVEL");

        // Registered before the initial checks below, and its isShown guard stops it from acting
        // while the button is not on screen. Choosing per-day mode asks the host for
        // requiredAccessLevel: if granted, the day list is shown; if denied, the everyday button
        // is checked again.
        mViewBinding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (mViewBinding.secondRadioButton.isShown()) {
                if (checkedId == mViewBinding.secondRadioButton.getId()) {
                    onEverydaySelected();
                } else {
                    checkAccess(requiredAccessLevel, () -> onCustomizeRequested(this),
                            () -> resetToEveryday(this));
                }
            }
        });

        // The wheels are read when the limits are saved (getAccessLimits); a pick needs nothing else here.
        final PickerCallback onPicked = (picker, oldValue, newValue) -> { };
        mViewBinding.timeWheelPicker.firstPicker.setOnValueChangedListener(onPicked);
        // Only the first wheel gets a default, the weekday value; the second keeps its own
        // starting item unless a stored everyday limit sets it below.
        mViewBinding.timeWheelPicker.firstPicker.setCurrentItem(defaultLimitWeekMinutes);
        mViewBinding.timeWheelPicker.firstPicker.setOnTouchListener(mOnTouchListener);
        mViewBinding.timeWheelPicker.secondPicker.setOnValueChangedListener(onPicked);
        mViewBinding.timeWheelPicker.secondPicker.setOnTouchListener(mOnTouchListener);
        // Each day row's click opens the editor with that row's day and limit.
        mDaysAdapter = new DisplayContext(accessLimits, defaultLimitWeekMinutes, defaultLimitWeekendMinutes,
                (weekDay, limit) -> onOpenLimitEditor(this, weekDay, limit));
        mViewBinding.recyclerView.setAdapter(mDaysAdapter);

        // Sets the starting mode. A list of exactly one limit with no day is an everyday limit and
        // fills the wheels from its duration. Any other non-empty list, such as two per-day
        // limits, opens per-day mode. An empty list starts in everyday mode with the defaults; a
        // null list throws here.
        if (accessLimits.size() > 0) {
            if (accessLimits.size() == 1 && accessLimits.get(0).getDay() == null) {
                onEverydaySelected();
                mViewBinding.radioGroup.check(mViewBinding.secondRadioButton.getId());

                final AccessLimit limit = accessLimits.get(0);
                final Duration2 duration = new Duration2(limit.getDuration());
                mViewBinding.timeWheelPicker.firstPicker.setCurrentItem((int) duration.hours);
                mViewBinding.timeWheelPicker.secondPicker.setCurrentItem((int) duration.minutes);
            } else {
                mViewBinding.radioGroup.check(mViewBinding.firstRadioButton.getId());
                onCustomizeSelected();
            }
        } else {
            mViewBinding.radioGroup.check(mViewBinding.secondRadioButton.getId());
            onEverydaySelected();
        }
    }
}
