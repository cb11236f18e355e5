/*
 * Event sink for the main map screen: one class serves many streams, and the mode given at
 * construction selects the branch of accept and the type obj must have (list, Throwable,
 * Localizable, MapEvent, LiveTrackingInfo, Integer, Boolean, OnlineStatus, LocalizableId or
 * String). A mismatched type throws ClassCastException. Branches read and change shared state on
 * MainMapActivity: the current selection, marker manager, list and empty-state views, the tip
 * layout and the subjects that signal that localizables or zones have finished loading. Two
 * branches send server requests through the activity.
 */
package app.listeners;

import pl.fenlalia.gjd.R;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.core.AnalyticsTracker;
import app.dialogs.AppLogger;
import app.dialogs3.TrackerConfigDialogController;
import app.map.CheckLocalizableToSelectFromDeeplinkIntent;
import app.zones3.MapEvent;
import app.map.RefreshLocalizablesIntent;
import app.map.SelectLocalizableEvent;
import app.mvi.HideInfoScreenIntent;
import app.mvi.SetLocalizablesIntent;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.DefaultSubscriptionState;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.LiveTrackingAction;
import pl.fenlalia.tracker.beans.LiveTrackingInfo;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.NoneSubscriptionState;
import pl.fenlalia.tracker.beans.Zone;
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus;
import pl.fenlalia.gjd.domain.LocalizableId;
import pl.fenlalia.gjd.mainmap.MainMapLocalizableViewModel;
import pl.fenlalia.gjd.mainmap.viewModel.MainMapViewModel;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;
import pl.fenlalia.gjd.providers.ZonesDataHolder;
import pl.fenlalia.gjd.rateApp.data.RateAppPath;
import pl.fenlalia.gjd.rateApp.data.ReceiveGiftsDialogConfig;
import pl.fenlalia.gjd.rateApp.viewModel.RateAppViewModel;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerRestartConfigurationRequest;
import pl.fenlalia.gjd.utils.SubscriptionInfoViewManager;
import rate.app.RateAppPathData;

public final class MainMapObserver2 implements io.reactivex.functions.Consumer<Object> {

    public final int mode;
    public final MainMapActivity activity;

    public MainMapObserver2(MainMapActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        MainMapActivity activity = this.activity;
        switch(mode) {
            // Example: three localizables give z3 true, so the empty-state frame is GONE and the
            // list VISIBLE; an empty list gives the reverse.
            case 0:
                List list = (List) obj;
                activity.getClass();
                boolean z3 = !list.isEmpty();
                activity.emptyStateFrame.setVisibility(z3 ? View.GONE : View.VISIBLE);
                activity.localizablesList.setVisibility(z3 ? View.VISIBLE : View.GONE);

                io.reactivex.disposables.Disposable subscribe = activity.mapReadySubject
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        // Once the map is ready the list is built and every localizable gets its markers.
                        .subscribe(new MainMapTask(activity, 2));
                // The subscription is added to the activity's disposables so it is disposed
                // together with them.
                activity.disposables.add(subscribe);
                // Completion of an Rx subject is terminal, so only the first list delivered here
                // completes it and later onComplete calls have no effect.
                activity.localizablesLoadedSubject.onComplete();
                break;
            case 1:
                // Reload errors are only logged; the list and empty-state views keep their current
                // visibility.
                Throwable th = (Throwable) obj;
                activity.getClass();
                AppLogger.logError(activity, "Error during reloading localizables", th);
                break;
            case 2:
                Localizable localizable = (Localizable) obj;
                activity.getClass();
                AppLogger.logVerbose(activity, "Added " + localizable.getClass().getSimpleName() + " named " + localizable.getName());
                break;
            case 3:
                Localizable localizable2 = (Localizable) obj;
                // When the repository holds exactly one localizable, the list is set up through
                // the UI view model with the list and its shadow view.
                if (((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getLocalizables().size() == 1) {
                    activity.mainMapUiViewModel.getValue().handleIntent(new SetLocalizablesIntent(activity.localizablesList, activity.listShadowView));
                }
                // Children log relative events and every other type logs tracker events; "first"
                // is chosen when the count of that kind is 1. Example: with two trackers in the
                // repository, a tracker addition logs add_tracker_next.
                if (localizable2 instanceof Child) {
                    if (((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getChildren().size() == 1) {

                        AnalyticsTracker.logEvent(null, "MainMapActivity", "add_relative_first", null);
                    } else {

                        AnalyticsTracker.logEvent(null, "MainMapActivity", "add_relative_next", null);
                    }
                } else if (((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getTrackers().size() == 1) {

                    AnalyticsTracker.logEvent(null, "MainMapActivity", "add_tracker_first", null);
                } else {

                    AnalyticsTracker.logEvent(null, "MainMapActivity", "add_tracker_next", null);
                }
                if (localizable2 != null) {
                    // The added item is selected when nothing is selected or when it has the
                    // selected item's id.
                    if (activity.selectedLocalizable == null || activity.selectedLocalizable.getId() == localizable2.getId()) {
                        activity.selectLocalizableById(localizable2.getId());
                    }
                }
                // The permission request depends only on the repository holding exactly one
                // tracker, whatever kind of item was just added.
                if (((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getTrackers().size() == 1) {
                    activity.requestLocationPermission();
                    break;
                }
                break;
            case 4:
                Localizable localizable3 = (Localizable) obj;
                activity.getClass();
                AppLogger.logVerbose(activity, "Removed " + localizable3.getClass().getSimpleName() + " named " + localizable3.getName());
                break;
            case 5:
                Localizable localizable4 = (Localizable) obj;
                activity.getClass();
                long id = localizable4.getId();
                // The remembered selection id is reset on every removal, even when the removed
                // item was not the one selected.
                activity.lastSelectedLocalizableId = Integer.MIN_VALUE;
                Localizable localizable5 = activity.selectedLocalizable;
                // Selection is cleared and the tracker configuration dialog dismissed only when
                // the removed item was the selected one; notifications and the marker are removed
                // in every case.
                if (localizable5 != null && localizable5.getId() == id) {
                    activity.clearSelection(true);
                    activity.trackerConfigurationDialog.getValue().dismiss();
                }
                activity.notificationsCanceller.getValue().cancelNotifications(id);
                activity.markerManager.getValue().removeLocalizableById(id);
                ArrayList list2 = ((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getLocalizables();
                // Example: removing one of two items leaves a list of size 1, so the remaining
                // item is selected automatically.
                if (list2.size() == 1) {
                    activity.selectLocalizable(((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getLocalizables().get(0));
                    break;
                }
                break;
            case 6:
                MapEvent event = (MapEvent) obj;
                activity.getClass();
                // Any other MapEvent type is ignored.
                if (event instanceof SelectLocalizableEvent) {
                    activity.refreshLocalizable(((SelectLocalizableEvent) event).getLocalizable());
                }
                break;
            case 7:
                LiveTrackingInfo info = (LiveTrackingInfo) obj;
                activity.getClass();

                LiveTrackingAction action = info.getLiveTrackingAction();
                // For NoneSubscriptionState the tracker's live tracking flag is cleared, and the
                // button is refreshed only if that same object is the selected one (reference
                // comparison).
                if (action instanceof NoneSubscriptionState) {
                    GpsTracker findGpsTrackerById = ((LocalizableDataHolder) activity.localizableProvider.getValue()).findGpsTrackerById(info.getTrackerId());
                    if (findGpsTrackerById != null) {
                        findGpsTrackerById.setLiveTrackingStatus(false);
                        Localizable localizable7 = activity.selectedLocalizable;
                        if (localizable7 != null && localizable7 == findGpsTrackerById) {
                            activity.runOnUiThread(activity::updateLiveTrackingButton);
                        }
                    }
                } else if (action instanceof DefaultSubscriptionState) {
                    Localizable localizable8 = activity.selectedLocalizable;
                    if (localizable8 != null) {
                        long j = info.getTrackerId();
                        // Ids are compared by absolute value, so a selected id of -42 matches
                        // tracker id 42; for this state no tracker flag is changed.
                        if (j == Math.abs(localizable8.getId())) {
                            activity.runOnUiThread(activity::updateLiveTrackingButton);
                        }
                    }
                }
                break;
            case 8:
                // The Integer value is unused; the event clears the selection and fits the camera
                // to every localizable.
                Integer num = (Integer) obj;
                activity.clearSelection(true);
                activity.mapCameraAnimator.getValue().fitToLocalizables(((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getLocalizables());
                break;
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                activity.tipLayout.setVisibility(View.VISIBLE);
                // true shows the first tip text and false the second; tapping the tip goes to
                // MainMapClickListener mode 14.
                int i = booleanValue ? R.string.main_map_tip_first : R.string.main_map_tip_second;
                activity.tipTextView.setText(i);
                activity.tipLayout.setOnClickListener(new MainMapClickListener(activity, 14));
                break;
            case 10:
                activity.showTrackerOnlineStatus((OnlineStatus) obj);
                break;
            case 11:
                // The Boolean is unused. The HARD path reads the hard-mode config and any other
                // path the soft one; a campaign is set up only when both configs exist and a
                // campaign name is set, otherwise nothing happens.
                Boolean bool3 = (Boolean) obj;
                RateAppPathData rateAppConfig = (RateAppPathData) activity.getRemoteViewConfigHandler().getValue().getRemoteObjectOrNull(RateAppPathData.class, "RateAppConfig");
                if (rateAppConfig != null) {
                    String configKey = rateAppConfig.getRateAppPath() == RateAppPath.HARD ? "RateAppHardModeConfig" : "RateAppSoftModeConfig";
                    ReceiveGiftsDialogConfig campaignConfig = (ReceiveGiftsDialogConfig) activity.getRemoteViewConfigHandler().getValue().getRemoteObjectOrNull(ReceiveGiftsDialogConfig.class, configKey);
                    if (campaignConfig != null && campaignConfig.getCampaignName() != null) {
                        RateAppViewModel value = activity.rateAppViewModel.getValue();
                        RateAppPath rateAppPath = rateAppConfig.getRateAppPath();
                        value.setupCampaign$gjd(campaignConfig.getCampaignName(), rateAppPath);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                LocalizableId event2 = (LocalizableId) obj;
                activity.getClass();
                activity.selectLocalizableById(event2.getLocalizableId());
                break;
            case 13:
                activity.refreshMarker((Localizable) obj);
                break;
            case 14:
                String configuration = (String) obj;
                // The info screen is hidden before the request is sent; selectedLocalizable must
                // be non-null, and its id is captured for the response handler.
                activity.mainMapUiViewModel.getValue().handleIntent(HideInfoScreenIntent.INSTANCE);
                long id2 = activity.selectedLocalizable.getId();
                activity.sendRequest(new TrackerRestartConfigurationRequest(id2, configuration), new MainMapTrackerResponseHandler(activity, id2), true);
                break;
            default:
                // The Boolean is unused; each zone marker is updated before zonesLoadedSubject
                // completes, so observers of that completion see the updated markers.
                Boolean bool2 = (Boolean) obj;
                for (Zone zone : ((ZonesDataHolder) activity.zonesProvider.getValue()).getZones()) {
                    activity.markerManager.getValue().updateZoneMarker(zone);
                }
                activity.zonesLoadedSubject.onComplete();
        }

    }
}
