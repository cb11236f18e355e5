/*
 * Routes menu actions from the main map's navigation drawer and popup menu to the activity. It
 * also acts as an ActionHandler that, given device subscription data, opens the watch finder when
 * minutes remain and shows the subscription dialog otherwise.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.navigation.NavigationView;

import app.core.ActionHandler;
import app.core.AnalyticsTracker;
import app.core.DeviceSubscriptionData;
import app.core.MinutesInfo;
import app.core.NoLimitState;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.activity.MonitorInfoActivity;
import pl.fenlalia.gjd.utils.MinutesInfoViewManager;

public final class MainMapMenuListener implements NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener, ActionHandler {

    public final MainMapActivity activity;

    public MainMapMenuListener(MainMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(Context context, DeviceSubscriptionData deviceSubscriptionData) {
        MainMapActivity activity = this.activity;
        Object minutesInfo = deviceSubscriptionData.getMinutesInfo();
        if (minutesInfo instanceof MinutesInfo) {
            MinutesInfo limitState = (MinutesInfo) minutesInfo;
            // Minutes are still left: go straight to the watch finder.
            if (Math.max(0, limitState.minutesLimit - limitState.minutesUsed) != 0) {
                AnalyticsTracker.trackAction(null, "MainMapActivity", "button_press", "find_watch");
                Intent intent = new Intent(activity, MonitorInfoActivity.class);
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.selectedLocalizable.getId());
                activity.startActivityForResult(intent, 1);
                return;
            }
        }
        activity.getAppUtils().showSubscriptionDialog(context, deviceSubscriptionData);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return this.activity.handleMenuItem(menuItem.getItemId());
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer is closed before the item is handled, whatever the handler returns.
        this.activity.drawerLayout.closeDrawer(this.activity.navigationView);
        return this.activity.onOptionsItemSelected(menuItem);
    }
}
