/*
 * Opens the screen an upsell tip points to. openScreen switches on the UpsellScreen's ordinal, and
 * most cases start an activity, some named only by a class string. Ordinals 2 and 17 show a
 * not-available toast and 8 does nothing; ordinals with no case, including 1, go to the parent's
 * openScreen. Screens that need a child call findChild first and skip the action when it returns
 * null.
 */
package app.upsell;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.WebActivity;
import pl.fenlalia.gjd.activity.AccountInfoActivity;
import pl.fenlalia.gjd.activity.HelpActivity;
import pl.fenlalia.gjd.activity.SendAppActivity;
import pl.fenlalia.gjd.notificationsettings.ui.NotificationSettingsActivity;
import org.koin.java.KoinJavaComponent;
import app.core.UpsellTipClickListener;


import app.model2.OperatorManager;
import app.model2.OperatorProvider;

import kotlin.Lazy;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;
import app.zones.ZoneBundleFactory;
import pl.fenlalia.gjd.zones.ZonesActivity;

import java.util.Iterator;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.enums.UpsellScreen;

public final class UpsellActionHandler extends UpsellTipClickListener {

    /**
     * Koin injection is lazy, so the OperatorProvider is resolved on the first getValue call,
     * which happens only in the FAQ case.
     */
    public final Lazy operatorProvider = KoinJavaComponent.inject(OperatorProvider.class);

    /**
     * Both constructors pass straight to the parent; the String argument is only forwarded.
     */
    public UpsellActionHandler(Activity activity, UpsellSchema.Tip tip, String str) {
        super(activity, tip, str);
    }

    public UpsellActionHandler(Activity activity, UpsellSchema.Tip tip) {
        super(activity, tip);
    }

    @Override
    public final void openScreen(UpsellScreen upsellScreen) {
        // Cases are raw ordinals, so reordering or inserting UpsellScreen constants changes which
        // branch runs.
        switch (upsellScreen.ordinal()) {
            case 0: {
                Intent intent = new Intent(this.activity, ZonesActivity.class);
                intent.putExtras(ZoneBundleFactory.Companion.createEmptyBundle());
                this.activity.startActivity(intent);
                break;
            }
            case 2:
                Toast.makeText(this.activity, R.string.upsell_not_available, Toast.LENGTH_LONG).show();
                break;
            case 3:
            case 4: {
                // The intent is built before looking for a child; if none is found, nothing is
                // started.
                Intent intent = new Intent().setClassName(this.activity, "pl.fenlalia.gjd.activity.HistoryActivity");
                Child child = findChild(false);
                if (child == null) {
                    break;
                }
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", child.getId());
                // SHOW_LIST is true only for LOCALIZATION_HISTORY_LIST; any other screen reaching
                // this case gets false.
                intent.putExtra("pl.fenlalia.gjd.SHOW_LIST", UpsellScreen.LOCALIZATION_HISTORY_LIST.equals(upsellScreen));
                startForResult(intent);
                break;
            }
            case 5:
                startActivityOf(SendAppActivity.class);
                break;
            case 6: {
                Intent intent = new Intent(this.activity, SendAppActivity.class);
                intent.putExtra("pl.fenlalia.gjd.SHOW_PARENT_APP", true);
                startForResult(intent);
                break;
            }
            case 7:
                startForResult(WebActivity.newIntent(this.activity, this.activity.getString(R.string.upsell_web_url)));
                break;
            case 8:
                break;
            case 9:
                startActivityOf("pl.fenlalia.gjd.activity.ContactsListActivity");
                break;
            case 10:
                startActivityOf("pl.fenlalia.gjd.activity.ContactsListActivity");
                break;
            case 11:
                startForResult(WebActivity.newIntent(this.activity, this.activity.getString(R.string.upsell_contacts_url)));
                break;
            case 12:
                startActivityOf(NotificationSettingsActivity.class);
                break;
            case 13:
                startActivityOf(AccountInfoActivity.class);
                break;
            case 14:
                startActivityOf(HelpActivity.class);
                break;
            case 15:
                // The cast assumes the injected OperatorProvider is an OperatorManager; the FAQ
                // address comes from its current operator.
                startForResult(WebActivity.newIntent(this.activity, ((OperatorManager) this.operatorProvider.getValue()).getOperator().getFaqUrl(this.activity)));
                break;
            case 16:
                startActivityOf("pl.fenlalia.gjd.activity.PackagesListActivity");
                break;
            case 17:
                Toast.makeText(this.activity, R.string.upsell_not_available, Toast.LENGTH_LONG).show();
                break;
            case 18: {
                // false takes the selected child whether or not it can be localized, and otherwise
                // the first scheduled child.
                Child child = findChild(false);
                if (child == null) {
                    break;
                }
                long id = child.getId();
                Intent intent = new Intent().setClassName(this.activity, "pl.fenlalia.gjd.activity.ChildActionActivity");
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", id);
                intent.putExtra("pl.fenlalia.gjd.INTENT_ACTION", "SEND_APP");
                startForResult(intent);
                break;
            }
            case 19: {
                // true asks only for a child that cannot be localized; with none, no agreement
                // request is sent.
                Localizable localizable = findChild(true);
                if (localizable != null) {
                    long id = localizable.getId();
                    Intent intent = new Intent().setClassName(this.activity, "pl.fenlalia.gjd.activity.ChildActionActivity");
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", id);
                    intent.putExtra("pl.fenlalia.gjd.INTENT_ACTION", "LOC_AGREEMENT");
                    startForResult(intent);
                }
                break;
            }
            default:
                super.openScreen(upsellScreen);
                break;
        }
    }

    /**
     * Picks a child for an action, or returns null. The candidate is MainMapActivity's
     * selectedLocalizable, when the host is that activity and the value is a Child. With z false
     * the candidate is used as is; without one, the first entry of getSchedules is used, or null
     * if the list is empty. With z true the candidate counts only if canBeLocalized is false;
     * otherwise the schedules are scanned for the first child that cannot be localized, and null
     * is returned if every child can. Example: z is true, the selected child can be localized, and
     * the schedules hold A (can) and B (cannot), so B is returned.
     */
    public final Child findChild(boolean z) {
        Activity activity = this.activity;
        Localizable localizable = null;
        if (activity instanceof pl.fenlalia.gjd.activity.MainMapActivity) {
            localizable = ((pl.fenlalia.gjd.activity.MainMapActivity) activity).selectedLocalizable;
        }
        Child child = (localizable instanceof Child && (!z || !localizable.canBeLocalized())) ? (Child) localizable : null;
        if (child == null) {
            if (z) {
                // The cast assumes every entry of getSchedules is a Child; any other type throws
                // ClassCastException while iterating.
                Iterator<Child> it = ((java.util.List<Child>) GJDApplication.instance2.getSchedules()).iterator();
                while (it.hasNext()) {
                    Child candidate = it.next();
                    if (!candidate.canBeLocalized()) {
                        return candidate;
                    }
                }
                // child is null here, so a scan that ends without a match returns null.
                return child;
            }
            if (!GJDApplication.instance2.getSchedules().isEmpty()) {
                child = (Child) GJDApplication.instance2.getSchedules().get(0);
            }
        }
        return child;
    }
}
