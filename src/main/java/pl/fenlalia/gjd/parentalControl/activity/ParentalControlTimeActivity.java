/*
 * Hosts two tabs for the localizable item: a daily time limit page at position 0 and a
 * time-to-sleep planner page otherwise. A reference to each fragment is kept as it is created. A
 * page-change callback is registered on the view pager. The save menu item asks each created
 * fragment to save, then finishes the activity once the saves it started complete, as signalled
 * through each fragment's subject.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import io.reactivex.Completable;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.parentalcontrol.ParentalControlTabActivity;
import app.parentalcontrol.TimePageChangeCallback;

import io.reactivex.subjects.MaybeSubject;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlDailyTimeLimitFragment;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlTimeToSleepFragment;

public class ParentalControlTimeActivity extends ParentalControlTabActivity {

    public ParentalControlDailyTimeLimitFragment dailyTimeLimitFragment;
    public ParentalControlTimeToSleepFragment timeToSleepFragment;
    /**
     * Read only when the planner fragment is created, so a later change does not reach a fragment
     * that already exists.
     */
    public boolean timeToSleepEnabled;

    @Override
    public final Fragment createTabFragment(int position) {
        if (position == 0) {
            // Fragments are kept in fields so the save action can reach them. A tab that was never
            // created leaves its field null, and that fragment is skipped on save.
            dailyTimeLimitFragment = ParentalControlDailyTimeLimitFragment.getInstance(localizable.getId());
            return dailyTimeLimitFragment;
        } else {
            timeToSleepFragment = ParentalControlTimeToSleepFragment.getInstance(localizable.getId(), timeToSleepEnabled);
            return timeToSleepFragment;
        }
    }

    @Override
    public final int getTabTitleRes(int position) {
        return position == 0 ?
                R.string.time_daily_limit
                : R.string.time_planner;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.viewPager.registerOnPageChangeCallback(new TimePageChangeCallback(this));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.save) {

            // Stays null when neither fragment exists; then nothing is subscribed and the screen
            // stays open.
            Completable progress = null;

            if (dailyTimeLimitFragment != null) {
                dailyTimeLimitFragment.onSave();
                MaybeSubject<Boolean> publishSubject = dailyTimeLimitFragment.getOnSavedSubject();
                // fromMaybe ignores the Boolean value. It completes when the subject succeeds or
                // completes, and it errors when the subject errors.
                progress = Completable.fromMaybe(publishSubject);
            }

            if (timeToSleepFragment != null) {
                // onSave is called before the subject is read, in the same order as for the daily
                // limit fragment.
                timeToSleepFragment.onSave();
                if (progress != null) {
                    MaybeSubject<Boolean> publishSubject = timeToSleepFragment.getOnSavedSubject();
                    Completable publishTimeout = Completable.fromMaybe(publishSubject);
                    // mergeArray completes only after both saves have completed, and it fails as
                    // soon as either one fails.
                    progress = Completable.mergeArray(progress, publishTimeout);
                } else {
                    MaybeSubject<Boolean> publishSubject = timeToSleepFragment.getOnSavedSubject();
                    progress = Completable.fromMaybe(publishSubject);
                }
            }

            if (progress != null) {
                // finish is passed as the completion callback, so the screen closes only after the
                // combined save completes.
                progress
                        .as(this.<Object>bindUntilEvent(null))
                        .subscribe(this::finish);
            }

            // The save item counts as handled even when no fragment was there to save.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
