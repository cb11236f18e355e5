package app.parentalcontrol;

import app.core.ConfigHolder;

import android.content.Intent;

import network.api.ResponseConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlFullDashboardActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlWebActivityActivity;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertsInfo;

/**
 * Runs one of five dashboard actions chosen by action: 0 loads the dashboard, 1 closes the screen,
 * 2 toggles enuresis, 3 opens the web activity screen, and any other value opens the full
 * dashboard.
 */
public final class DashboardTask implements Runnable {
    public final ParentalControlDashboardActivity activity;
    public final int action;

    public DashboardTask(ParentalControlDashboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // The holder is built before the branch so both paths own it; when the timer is
                // already running its config is disposed at once instead of going to the response
                // consumer.
                ConfigHolder configHolder = new ConfigHolder(activity.navigator.flow.source.load());
                if (activity.timerRunning) {
                    activity.initScreen();
                    configHolder.config.dispose();
                } else {
                    CompositeDisposable disposables = new CompositeDisposable();
                    disposables.add(activity.repository.getValue().dataSource
                            .init(activity.localizable.getId())
                            .d(new ParentalControlAlertsInfo())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseConsumer(1, activity, configHolder),
                                    new DashboardResultConsumer(activity, 2)));
                }
                break;
            }
            case 1: {
                activity.finish();
                break;
            }
            case 2: {
                // The switch's current state picks the direction: enabled means stop, disabled
                // means start.
                boolean stopEnuresis = activity.binding.content.settings.enabled;
                if (stopEnuresis) {
                    activity.repository.getValue().dataSource.stopEnuresis(activity.localizable.getId())
                            .s(c5.i_2.c)
                            .o(J4.c.a())
                            .i(activity.bindUntilEvent(null))
                            .d(
                                    new DashboardResultConsumer(activity, 5),
                                    new PhoneUnblockedDialog(activity, 0)
                            );
                } else {
                    activity.repository.getValue().dataSource.startEnuresis()
                            .o(c5.i_2.c)
                            .m(J4.c.a())
                            .h(activity.bindUntilEvent(null))
                            .a(
                                    new DashboardResultConsumer(activity, 6),
                                    new DashboardResultConsumer(activity, 7)
                            );
                }
                break;
            }
            case 3: {
                SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
                Intent intent = new Intent(activity, ParentalControlWebActivityActivity.class);
                // The child's id goes in the ID extra; both screens use request code 1, so a
                // result cannot tell them apart by code alone.
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.localizable.getId());
                activity.startActivityForResult(intent, 1);
                break;
            }
            // Every action outside 0 to 3 lands here, so an unexpected value opens the full
            // dashboard.
            default: {
                SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
                Intent intent = new Intent(activity, ParentalControlFullDashboardActivity.class);
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.localizable.getId());
                activity.startActivityForResult(intent, 1);
            }
        }
    }
}
