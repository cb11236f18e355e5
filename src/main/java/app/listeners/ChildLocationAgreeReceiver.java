/*
 * Reacts to the broadcast sent when a child grants location consent. It looks the child up by id
 * in the localizable data holder, then reselects or refreshes it on the map activity. It shows the
 * remote-config dialog for the self or other case when one exists. Finally it logs an analytics
 * event whose label says whether another localizable child is already present.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;

import app.core.AnalyticsTracker;
import app.dialogs.AppLogger;
import app.dialogs.DialogUtils;
import pl.fenlalia.androidutils.util.RemoteConfigDialog;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;

public final class ChildLocationAgreeReceiver extends BroadcastReceiver {

    public final MainMapActivity activity;

    public ChildLocationAgreeReceiver(MainMapActivity activity, int ignored) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppLogger.logVerbose(this.activity, "ChildLocationAgreeBroadcastReceiver.onReceive");
        if ("pl.fenlalia.gjd.action.CHILD_GOT_LOC_AGREE".equals(intent.getAction())) {
            // Long.MIN_VALUE marks a missing id extra, so only intents carrying an id pass the
            // check below.
            long childId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE);
            if (childId > Long.MIN_VALUE) {
                Localizable updatedChild = ((LocalizableDataHolder) this.activity.localizableProvider.getValue()).findLocalizableById(childId);
                Localizable selected = this.activity.selectedLocalizable;
                // If the consenting child is the current selection, the selection is cleared and
                // set again with the fresh object so its view is rebuilt; any other child is only
                // refreshed in place.
                if (selected != null && selected.getId() == childId) {
                    MainMapActivity act = this.activity;
                    act.clearSelection(false);
                    act.selectLocalizable(updatedChild);
                } else {
                    MainMapActivity act = this.activity;
                    act.refreshLocalizable(updatedChild);
                }
                // Comparing the child's msisdn with the user's own picks the dialog key,
                // gotSelfLocAgreement when the consent is for the user's own number.
                boolean isSelf = updatedChild.getMsisdn().equals(pl.fenlalia.gjd.UserData.getMsisdn());
                RemoteConfigDialog remoteConfig = this.activity.getRemoteViewConfigHandler().getValue().getRemoteConfigDialog(isSelf ? "gotSelfLocAgreement" : "gotLocAgreement");
                // When remote config has no dialog for the key, nothing is shown, but the
                // analytics event below is still logged.
                if (remoteConfig != null) {
                    remoteConfig.formatMessage(updatedChild.getName());
                    DialogUtils.showConfigDialog(this.activity, null, null, false, null, remoteConfig, null);
                }
                // "next" when another localizable child besides this one exists, otherwise "first".
                String str = "first";
                List children = ((LocalizableDataHolder) this.activity.localizableProvider.getValue()).getLocalizableRepository().getLocalizables();
                // With one entry or none, the loop is skipped and the label stays first. Entries
                // that are not a Child are skipped.
                if (children.size() > 1) {
                    Iterator it = children.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!(next instanceof Child)) {
                            continue;
                        }
                        Child child = (Child) next;
                        // A match needs a different id and canBeLocalized. For example, with two
                        // children where the other one cannot be localized, the label stays first.
                        if (child.getId() != childId && child.canBeLocalized()) {
                            str = "next";
                            break;
                        }
                    }
                }
                AnalyticsTracker.logEvent(null, "MainMapActivity", "child_loc_consent", str);
            }
        }
    }
}
