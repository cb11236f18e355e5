/*
 * Runs one dashboard action against the dashboard activity, chosen by the integer code fixed at
 * construction. Code 0 loads alert info, or only rebuilds the screen when a timer is running. Code
 * 1 closes the screen, code 2 blocks or unblocks the device, code 3 opens the web activity screen,
 * and any other code opens the full dashboard. Network calls run on the io scheduler and report on
 * the main thread, handing results and errors to ResponseConsumer or DashboardResultConsumer with
 * their own codes. The device is identified by the id of activity.localizable.
 */
package app.parentalcontrol;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.core.ConfigHolder;
import app.core.NoOpPicassoCallback;
import app.core.ProgressDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

import network.api.ResponseConsumer;

import pl.fenlalia.gjd.databinding.DialogPhoneUnblockedBinding;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.Message2;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlWebActivityActivity;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertsInfo;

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
                // The progress dialog is requested before the branch so both paths handle it: the
                // timer path disposes it at once, and the network path hands it to
                // ResponseConsumer for the reply.
                ConfigHolder configHolder = new ProgressDialogBuilder(activity).requestProgressDialog();
                // With a timer already running, the screen is rebuilt from what the activity holds
                // and no alerts request is made.
                if (activity.getTimerRunning()) {
                    activity.initScreen();
                    configHolder.config.dispose();
                } else {
                    CompositeDisposable disposables = new CompositeDisposable();
                    // defaultIfEmpty makes an empty reply arrive as a fresh
                    // ParentalControlAlertsInfo, so the success consumer (code 1) runs instead of
                    // the stream completing with no value. Errors go to DashboardResultConsumer
                    // code 2. The subscription passes through the activity's bindUntilEvent with
                    // ON_DESTROY.
                    disposables.add(activity.getRepository().getParentalControlApi()
                            .getAlertsInfo(activity.localizable.getId())
                            .defaultIfEmpty(new ParentalControlAlertsInfo())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(activity.<ParentalControlAlertsInfo>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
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
                // The blocked state currently shown by the first feature widget decides the
                // direction. If the device is shown as blocked, an unblock request is sent;
                // otherwise the blocking messages are fetched so a block can be set up.
                boolean stopEnuresis = activity.binding.activeDashboard.firstFeatureWidget.getDeviceBlocked();
                if (stopEnuresis) {
                    // On completion the blocked indicator is cleared and a dialog shows the
                    // device's name and avatar. A failed unblock goes to DashboardResultConsumer
                    // code 5, and the dialog is not shown.
                    activity.getRepository().getParentalControlApi().unblockDevice(activity.localizable.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(activity.<Object>bindUntilEvent(null))
                            .subscribe(() -> {
                                activity.showDeviceBlocked(false);
                                Localizable localizable = activity.localizable;
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                                DialogPhoneUnblockedBinding binding = DialogPhoneUnblockedBinding.inflate(LayoutInflater.from(activity));
                                binding.statusText.setText(localizable.getName());
                                activity.getAvatarProvider().loadAvatar(localizable, binding.avatarImage, new NoOpPicassoCallback());
                                builder.setView(binding.rootView);
                                AlertDialog dialog = builder.create();
                                // The listener is attached after create because it needs the
                                // dialog instance to dismiss; show runs last.
                                binding.actionButton.setOnClickListener(v -> dialog.dismiss());
                                dialog.show();
                            }, new DashboardResultConsumer(activity, 5));
                } else {
                    // The list of messages goes to DashboardResultConsumer code 6 and failures go
                    // to code 7. This branch only fetches the messages and sends no block request
                    // itself.
                    activity.getRepository().getParentalControlApi().getBlockingMessage()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(activity.<List<Message2>>bindUntilEvent(null))
                            .subscribe(
                                    new DashboardResultConsumer(activity, 6),
                                    new DashboardResultConsumer(activity, 7)
                            );
                }
                break;
            }
            case 3: {
                SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
                Intent intent = new Intent(activity, ParentalControlWebActivityActivity.class);
                // Both screen launches pass the device id under the same extra key with request
                // code 1, so a returning result carries code 1 whichever screen was opened.
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.localizable.getId());
                activity.startActivityForResult(intent, 1);
                break;
            }
            default: {
                SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
                // The target is named by a class-name string, so a wrong name fails only at
                // launch, with ActivityNotFoundException from startActivityForResult.
                Intent intent = new Intent().setClassName(activity, "pl.fenlalia.gjd.parentalControl.activity.ParentalControlFullDashboardActivity");
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.localizable.getId());
                activity.startActivityForResult(intent, 1);
            }
        }
    }
}
