package network.api;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.core.ConfigHolder;
import pl.fenlalia.gjd.activity.WebActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlInfoActivity;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlert;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertAction;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertsInfo;
import pl.fenlalia.gjd.parentalControl.domain.Type;

/**
 * One consumer serves several loads, chosen by action; target and argument are cast to what the
 * action needs. Action 1: the parental dashboard's alerts info, with the progress shown while it loaded.
 */
public final class ResponseConsumer implements Consumer<Object> {
    public final int action;
    public final Object target;
    public final Object argument;

    public ResponseConsumer(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        switch (action) {
            case 1: {
                ParentalControlDashboardActivity activity = (ParentalControlDashboardActivity) target;
                ((ConfigHolder) argument).config.dispose();
                ParentalControlAlert alert = ((ParentalControlAlertsInfo) value).getAlert();
                if (alert == null) {
                    activity.initScreen();
                } else if (alert.isFullscreen()) {
                    // A full-screen alert has its own screen; the dashboard loads behind it.
                    Intent intent = new Intent(activity, ParentalControlInfoActivity.class);
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.PARENTAL_CONTROL_ALERT", alert);
                    activity.startActivity(intent);
                    activity.initScreen();
                } else {
                    List<ParentalControlAlertAction> actions = alert.getActions();
                    DialogInterface.OnClickListener listener = (dialog, button) -> {
                        // Positive maps to the first action. Any other button maps to the second
                        // action when there are at least two; with a single action it does nothing.
                        ParentalControlAlertAction alertAction = button == DialogInterface.BUTTON_POSITIVE
                                ? actions.get(0) : (actions.size() >= 2 ? actions.get(1) : null);
                        if (alertAction == null) {
                            return;
                        }
                        if (alertAction.getType() == Type.MAIN || alertAction.getType() == Type.SECONDARY) {
                            // MAIN and SECONDARY behave alike: isClose finishes the activity,
                            // otherwise the screen is built.
                            if (alertAction.isClose()) {
                                activity.finish();
                            } else {
                                activity.initScreen();
                            }
                        } else if (alertAction.getType() == Type.LINK) {
                            activity.startActivity(WebActivity.newIntent(activity, alertAction.getUrl()));
                        }
                    };
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                            .setTitle(alert.getTitle())
                            .setMessage(alert.getMessage())
                            .setCancelable(alert.isCancelable())
                            .setPositiveButton(actions.get(0).getTitle(), listener);
                    if (actions.size() >= 2) {
                        builder.setNegativeButton(actions.get(1).getTitle(), listener);
                    }
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
            }
        }
    }
}
