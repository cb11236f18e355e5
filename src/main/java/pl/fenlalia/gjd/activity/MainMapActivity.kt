/*
 * Runs the main map screen. The account's children and GPS trackers appear as map markers and as
 * rows of a horizontal list, and at most one of them is selected at a time: selectLocalizable
 * builds that selection's panels, route and drawer menu, and clearSelection removes them.
 * loadLocalizables synchronizes the data, then showLocalizables builds the adapter, replays the
 * companion's queued location items and child ids, and picks the starting selection once the map
 * and data subjects complete. Pushed SseLocationItem objects flow through handleSseLocationItem
 * into the localizables and the panels. onResume registers the receivers and starts the agreement
 * poll, and onPause undoes both and clears the selection.
 */
package pl.fenlalia.gjd.activity

import io.reactivex.android.schedulers.AndroidSchedulers
import analyticsevents.RateUsShownEvent
import app.events.ShareLocationButtonPressedEvent
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calling.CallSelectionHost
import videocall.Waiting
import calls.CallViewModel
import com.airbnb.lottie.LottieAnimationView
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import alert.AlertNotificationReceiver
import app.core.AddTrackerAction
import app.core.AnalyticsTracker
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.VariantFeatures
import core.BuildFlags
import app.core.BdrRouteLink
import core.DangerNotificationBuilder
import app.core.DialogDismissListener

import app.core.HashedLocalizableData
import core.InvitationDialogClickListener
import core.LifecycleValve
import core.LocalizableBundleFactory
import app.core.LocalizeAction
import app.core.MapLocalizableClickListener
import app.core.NotificationCanceller
import core.OperatorPromotionLauncher
import app.core.ParentalControlAction
import app.core.PushIntentHandler
import app.core.ActivityPermissionManager
import app.core.PhoneDialer
import app.core.InvitationAcceptedAction
import app.core.LastLocalizableLocation
import app.core.LocalizableEvent
import app.core.RemoteDataSource
import app.core.SearchManagerQueryResult
import core.ShortcutsUpdater
import core.SnackbarFactory
import app.core.SelectLocalizableAction
import app.core.ShowLocalizableAction
import core.TrackerFormatter
import access.allowsFirstAccess
import app.dialogs.KeyboardUtils
import data.AccountRepository
import data.AlertsRepository
import data.InvitationsProvider
import data.PendingZonesProvider
import localizable.LocalizableProvider
import holders.ZonesProvider
import filters.BottomSheetStateFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import helpers.FadeItemAnimator
import helpers.FamilyPackageHelper
import androidx.core.text.HtmlCompat
import app.dialogs.ThemeAttrs
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Random
import java.util.Timer
import adapterconfig.AdapterConfigProvider
import app.analytics.AnalyticsSession
import analytics.LocationSharingAnalytics
import locationsharingargs.LocationSharingArgsFactory
import mainmapactions.BaseMapActivity
import mainmapactions.CallListener
import app.listeners.ChildGetResponseHandler
import app.listeners.ChildLocationAgreeReceiver
import mainmapactions.ChildLocalizeCallback
import app.listeners.ConfirmDialogClickListener
import app.listeners.MainMapDialogListener
import mainmapactions.EmptyDialogCallback
import app.listeners.FavouriteToggleHandler
import mainmapactions.FeedbackCallback
import mainmapactions.ForceReloadReceiver
import app.listeners.LocalizableHashCallback
import app.listeners.MainMapDismissListener
import app.listeners.LocalizableClickListener
import app.listeners.MainMapChildCallback
import app.listeners.MainMapTask
import mainmapactions.MainMapActionClickListener
import mainmapactions.MainMapCallable
import app.listeners.MainMapClickListener
import app.listeners.MainMapObserver2
import app.listeners.MainMapNotificationHelper
import app.ixrilio.IxriLioViewState
import pl.fenlalia.gjd.R
import mainmapactions.MapCallbacks
import app.listeners.MainMapMenuListener
import app.listeners.MainMapAsyncTask
import app.map.ArcSettingsHolder
import markertexts.LocalizationDescriptionOverrides
import pl.fenlalia.gjd.utils.map.LocalizableMarkerDescriptor
import android.content.SharedPreferences
import app.listeners.ChildrenStatusReceiver
import app.listeners.LocationBroadcastReceiver
import app.listeners.RouteDetailsLoader
import app.listeners.MainMapRouteResponseHandler
import app.listeners.MapRefreshRunnable

import app.listeners.TipSwipeBehavior
import app.listeners.TipDismissListener
import mainmapactions.TrackerDialogCallback
import app.mvi.LocatingProcessIntent
import app.mvi.SetLocalizablesIntent
import mainmapevents.LocateTrackerEvent
import app.mvi.UpdateLastLocationIntent
import app.mvi.ShowInfoFragmentIntent
import mainmapevents.ShowNoAccessEvent
import app.mvi.ShowInfoScreenIntent
import mainmapevents.StartLiveTrackingEvent
import mainmapevents.StopLiveTrackingEvent
import garveza.GarveZaEventHandler
import mvi.LiveTrackingStartedEvent
import mvi.LiveTrackingStoppedEvent
import tracking.LiveTrackingStore
import pl.fenlalia.gjd.service.LiveTrackingService
import mapcallbacks.TrackerActionsListener
import mapcallbacks.VideoCallResultHandler
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import mapstate.FollowLocalizableEvent
import mapstate.LocationInfoPresenter
import mapstate.LocationInfoPresenterImpl
import app.map.LocalizableSelection
import mapstate.MapControls
import app.map.MapViewLifecycleObserver
import mapstate.MyLocationButtonBinder
import mapstate.ShowActionsEvent
import mapstate.TrackerOverlays
import app.onboarding.OnboardingConfigChecker
import appintro.AppIntroInitialized
import appintro.AppIntroIntent
import app.mvi.ShowInfoScreenEvent
import app.map.DeviceUnboundEvent
import app.map.RefreshCurrentSelectionEvent
import app.map.SelectLocalizableEvent
import app.map.SelectMultipleLocalizablesEvent
import app.map.SuccessLoadedLocalizableViewState
import map.LocalizableChangedViewState
import login.action.VerificationNokState
import login.action.VerificationOkState
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.fragment.InfoScreenFragment
import onboarding.FeatureOnboardingRepository
import org.koin.android.compat.ViewModelCompat
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent
import org.koin.core.parameter.parametersOf

import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.`Constants$FormAccess` as FormAccess
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.UserData
import pl.fenlalia.gjd.adapter.LocalizableListAdapter
import pl.fenlalia.gjd.adapter.MapChildViewHolder
import app.core.ZoneMapController
import pl.fenlalia.gjd.adapter.LocationRunningInfoProvider
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.TrackerLiveTrackingInfo
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.RoutePoint
import pl.fenlalia.tracker.beans.UnavailableFamilyPacketInfo
import pl.fenlalia.gjd.chat.view.ChatActivity
import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus
import pl.fenlalia.gjd.databinding.ActivityMainMapNoChildrenLayoutBinding
import pl.fenlalia.gjd.databinding.ActivityMainMapRateUsDialogBinding
import pl.fenlalia.gjd.databinding.ActivityMainMapShowFormDialogBinding
import pl.fenlalia.gjd.databinding.DialogDevicesOffBinding
import pl.fenlalia.gjd.databinding.DialogInvitationSentBinding
import pl.fenlalia.gjd.databinding.DialogLocalizeBinding
import pl.fenlalia.gjd.databinding.DialogOperatorPromotionResultBinding
import pl.fenlalia.gjd.databinding.DialogTrackerActionBinding
import pl.fenlalia.gjd.databinding.DialogTrackerConfigurationBinding
import pl.fenlalia.gjd.databinding.LocatingTypeChangedInfoViewBinding
import pl.fenlalia.gjd.dialogs.BtsInfoDialogFragment
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.enums.EventType
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.featureOnboarding.viewModel.AppIntroViewModel
import pl.fenlalia.gjd.ixriLio.IxriLioView
import pl.fenlalia.gjd.ixriLio.IxriLioViewModel
import pl.fenlalia.gjd.fragment.AddToServiceFragment
import pl.fenlalia.gjd.fragment.InvitationPopupFragment
import pl.fenlalia.gjd.fragment.LocalizationPopupFragment
import pl.fenlalia.gjd.fragment.ServerCommunicationFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.localizationSettings.view.TrackerLocalizationSettingsActivity
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import pl.fenlalia.gjd.locationsharing.view.LocationSharingArgs
import pl.fenlalia.gjd.mainmap.LocalizableActionsViewModel
import pl.fenlalia.gjd.mainmap.LocalizableSelector
import pl.fenlalia.gjd.mainmap.MapCameraAnimator
import pl.fenlalia.gjd.mainmap.MarkerManager
import pl.fenlalia.gjd.mainmap.ShareLocationWidget
import pl.fenlalia.gjd.mainmap.StartupChecker
import pl.fenlalia.gjd.mainmap.view.SettingsBottomSheet
import pl.fenlalia.gjd.mainmap.viewModel.BottomSheetViewModel
import pl.fenlalia.gjd.mainmap.viewModel.MainMapViewModel
import pl.fenlalia.gjd.mainmap.widget.BottomSheetWidget
import pl.fenlalia.gjd.mainmap.widget.LocalizableInfoBinder
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.network.sse.SseLocationItem
import pl.fenlalia.gjd.payments.AfterConfigurationUpsellFragment
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.mainmap.MainMapLocalizableViewModel
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.rateApp.viewModel.RateAppViewModel
import pl.fenlalia.gjd.server.communication.frames.request.ChildGetRequest
import pl.fenlalia.gjd.server.communication.frames.request.ChildLocalizeRequest
import pl.fenlalia.gjd.server.communication.frames.request.GetChildByRouteObserverHashkeyRequest
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableGetIdFromHashRequest
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableMarkFavouriteRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse
import pl.fenlalia.gjd.service.TrackerStatusService
import pl.fenlalia.gjd.trackerVolume.view.VolumeSettingsActivity
import pl.fenlalia.gjd.utils.AppEventsBus
import pl.fenlalia.gjd.utils.AppVariants
import app.core.AppCompatDialogButtonListener
import pl.fenlalia.gjd.utils.`DialogHelper$TrackerActionDialogs` as TrackerActionDialogs
import app.di4.UserScopes
import pl.fenlalia.gjd.utils.injectWithParameters
import pl.fenlalia.gjd.utils.LocalizableChangesObserver

import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import pl.fenlalia.gjd.utils.TrackerConfigHelper
import pl.fenlalia.gjd.utils.OnlineStatusChecker
import pl.fenlalia.gjd.utils.TrackerStatusChecker
import pl.fenlalia.gjd.videocalls.VideoCallActivity
import pl.fenlalia.gjd.videocalls.view.CallSelectionView
import pl.fenlalia.gjd.view.MainMapMenu
import pl.fenlalia.gjd.widget.GpsTrackerBatterySavingWidget
import pl.fenlalia.gjd.widget.OnlineStatusText
import pl.fenlalia.gjd.widget.viewmodel.GpsTrackerBatterySavingWidgetViewModel
import pl.fenlalia.gjd.zones.ZonesActivity
import promotion.OperatorPromotionDialogs
import promotion.OperatorPromotionRepository
import promotionmodel.OperatorPromotionDialogConfig
import promotion.gift.GiftAdapter
import app.dialogs.fromHtml
import app.mvi.PromotionDialogShownIntent
import app.mvi.ShowSubscriptionsFailedDialogEvent
import app.mvi.ShowSubscriptionsPromotionDialogEvent
import app.mvi.ShowSubscriptionsSucceedDialogEvent
import app.promotion.dialog.OperatorPromotionController
import app.promotion.dialog.PromotionButtonClickListener
import app.ui.extensions.createDialog
import data.promotion.PromotionResultDialogConfig
import pl.fenlalia.gjd.databinding.DialogOperatorPromotionBinding
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData
import login.action.CheckIsItFirstAccurateLocationIntent
import rate.app.CheckLocationData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import pl.fenlalia.gjd.utils.applyValve
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.generated.ChildPollTask
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import sharing.SharingConfigRepository
import subscriptions.SubscriptionStatusHelper
import app.core.UpsellTipClickListener
import trackeractions.TrackerCommandListener
import trackerdialogs.FeedbackSendClickListener
import trackerdialogs.HappyRatingClickListener
import trackerdialogs.InfoDialogFactory
import trackerdialogs.RateUsDialogHelper
import trackerdialogs.RatingClickListener
import trackerdialogs.TrackerConfigurationDialog
import trackerdialogs.TrackerDialogFactory
import trackerfeatures.TrackerFeatureRepository
import trackersetup.FirstLocationDialog
import trackersetup.ReconfigureView
import uikit.BindingDialogs
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import uikit.ViewVisibility
import settings.getColorCompat
import settings.setTextOrHide
import app.zones.ZoneBundleFactory

/**
 * Besides the base map activity, this class is a call-selection host, a tracker-actions listener
 * and a Koin scope owner. The scope property further down meets the last of these, and the
 * scope.get lazies resolve their objects from it.
 */
class MainMapActivity : BaseMapActivity(), CallSelectionHost, TrackerActionsListener, AndroidScopeComponent {

    /**
     * The snackbar that handleSseLocationItem opens for an item carrying an info screen. A newer
     * item replaces it. Its action opens the info screen and then sets this field back to null, so
     * a later item starts from an empty slot.
     */
    var tipSnackbar: Snackbar? = null
    lateinit var mapOptionsButton: ImageButton
    lateinit var batterySavingWidget: GpsTrackerBatterySavingWidget
    lateinit var myLocationButton: ImageButton
    lateinit var locationInfoTextView: TextView
    /**
     * Set once the devices-off dialog has appeared. selectLocalizable runs on every selection, so
     * without this flag the dialog would come back each time; with it, the dialog shows at most
     * once per activity instance.
     */
    var devicesOffDialogShown = false
    /**
     * Wall-clock milliseconds of the last showLocalizables pass that had localizables; 0 means
     * there has been no such pass yet. onResume reloads everything when
     * UserData.lastDataChangeTime is newer than this value. loadLocalizables shows the list at
     * once only when this value is above 0 and a map is present.
     */
    var lastLocalizablesLoadTime: Long = 0
    lateinit var alertPanel: ConstraintLayout
    /**
     * The GoogleMap once it is available. It is null before that and after resetMapState. While it
     * is null, selectLocalizable stops right after the devices-off check, and
     * handleSseLocationItem drops every item.
     */
    var googleMap: GoogleMap? = null
    lateinit var deviceOffPanel: ConstraintLayout
    var mapControls: MapControls? = null
    lateinit var zonesButton: ImageButton
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var shareLocationWidget: ShareLocationWidget
    lateinit var shareLocationPanel: ConstraintLayout
    lateinit var mapHelper: MapViewLifecycleObserver
    lateinit var btsInfoPanel: FrameLayout
    lateinit var preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    lateinit var markersContainer: FrameLayout
    /**
     * The single selection, or null when nothing is selected. Only clearSelection and
     * resetMapState set it back to null. Many methods dereference it with !! after their own
     * check, so a caller must not clear it in between.
     */
    @JvmField var selectedLocalizable: Localizable? = null
    lateinit var mapView: MapView
    /**
     * The marker at the start of a child's route. selectLocalizable adds it, and clearSelection
     * removes it from the map and nulls the field.
     */
    var routeMarker: Marker? = null
    lateinit var bottomSheetWidget: BottomSheetWidget
    lateinit var loadingOverlay: FrameLayout
    lateinit var locatingTypeChangedBinding: LocatingTypeChangedInfoViewBinding
    lateinit var mainMapMenu: MainMapMenu
    lateinit var promoAnimationView: LottieAnimationView
    lateinit var tipLayout: LinearLayout
    lateinit var extraInfoView: View
    lateinit var emptyStateFrame: FrameLayout
    lateinit var localizablesList: RecyclerView
    var callSelectionView: CallSelectionView? = null
    lateinit var listShadowView: View
    var ixriLioView: IxriLioView? = null
    lateinit var localizablesAdapter: LocalizableListAdapter
    lateinit var tipTitleView: TextView
    /**
     * Makes the empty-account branch of showLocalizables run only once per activity instance. That
     * branch opens the add-device screen, the add-child screen or the empty state.
     */
    var noLocalizablesHandled = false
    lateinit var tipTextView: TextView
    lateinit var routeDistanceView: TextView
    lateinit var routeTimeView: TextView
    lateinit var tipButton: Button
    lateinit var settingsBottomSheet: SettingsBottomSheet
    lateinit var accuracyPanel: ConstraintLayout
    lateinit var locatingPanel: ConstraintLayout
    /**
     * Pairs onResume's registrations with onPause's unregistrations. Because of this flag, neither
     * the register step nor the unregister step can run twice in a row.
     */
    var receiversRegistered = false
    /**
     * These four receivers are created in onCreate only for a logged-in user. onResume registers
     * them only on its logged-in path, so they are never registered before they exist.
     */
    lateinit var refreshLocatingChildReceiver: LocationBroadcastReceiver
    lateinit var redrawChildrenReceiver: ChildrenStatusReceiver
    lateinit var childLocAgreeReceiver: ChildLocationAgreeReceiver
    lateinit var forceReloadReceiver: ForceReloadReceiver
    /**
     * The route line of the selected child, drawn by selectLocalizable. clearSelection removes it
     * from the map and nulls it, and it does the same for extraRoutePolyline.
     */
    var routePolyline: Polyline? = null
    var extraRoutePolyline: Polyline? = null
    /**
     * Runs RouteDetailsLoader for the selected child's route, either delayed or at once.
     * clearSelection drops every pending callback first, so a loader queued for a deselected child
     * never runs.
     */
    lateinit var routeHandler: Handler
    /**
     * onCreate sets routeColor and primaryColor from the theme's primary color, alertRouteColor to
     * plain red, and routeWidth to 3 dp converted to pixels. selectLocalizable uses routeColor and
     * routeWidth for the child route polyline.
     */
    @JvmField var routeColor = 0
    @JvmField var alertRouteColor = 0
    @JvmField var primaryColor = 0
    var routeWidth = 0f
    lateinit var navigationView: NavigationView
    lateinit var toolbar: Toolbar
    lateinit var routeInfoLayout: RelativeLayout
    lateinit var routeAgoTimeView: RelativeTimeTextView
    lateinit var stepCounterLayout: LinearLayout
    lateinit var stepCounterView: TextView
    /**
     * Receives the getMapAsync callback started in onCreate.
     */
    val mapCallbacks = MapCallbacks(this)
    /**
     * Failed location items, keyed by localizable id. handleSseLocationItem stores them, and
     * showLocationProblemDialog reads them and shows nothing for an id without an entry. localize
     * removes the entry when a new request starts, and resetMapState empties the whole array.
     */
    val pendingLocationItems = LongSparseArray<SseLocationItem>()
    /**
     * Both handlers are bound to the looper of the thread that builds the activity. uiHandler
     * carries the MapRefreshRunnable posts from showLocalizables. onPause and onDestroy drop
     * everything pending on both handlers.
     */
    @JvmField val mainHandler = Handler()
    @JvmField val uiHandler = Handler()
    /**
     * Koin view models tied to this activity. They are lazy, so each one is created the first time
     * its value is read.
     */
    val widgetViewModel: Lazy<GpsTrackerBatterySavingWidgetViewModel> = ViewModelCompat.viewModel(this, GpsTrackerBatterySavingWidgetViewModel::class.java)
    @JvmField val rateAppViewModel: Lazy<RateAppViewModel> = ViewModelCompat.viewModel(this, RateAppViewModel::class.java)
    val featureOnboardingViewModel: Lazy<AppIntroViewModel> = ViewModelCompat.viewModel(this, AppIntroViewModel::class.java)
    /**
     * These are resolved from the activity scope on first access, so they live as long as this
     * activity's scope rather than as long as the application.
     */
    val firstLocationDialog: Lazy<FirstLocationDialog> = lazy { scope.get<FirstLocationDialog>() }
    val pendingActionProvider: Lazy<PushIntentHandler> = pushIntentHandlerLazy
    val localizableInfoBinder: Lazy<LocalizableInfoBinder> = lazy { scope.get<LocalizableInfoBinder>() }
    /**
     * LocalizableChangesObserver receives this activity as a parameter. Its localizablesChanged
     * and localizablesRemoved streams are the ones loadLocalizables subscribes to.
     */
    val localizableChangesObserver: Lazy<LocalizableChangesObserver> = lazy { scope.get<LocalizableChangesObserver> { parametersOf(this) } }
    val subscriptionStatusHelper: Lazy<SubscriptionStatusHelper> = lazy { scope.get<SubscriptionStatusHelper>() }
    val familyPackageHelper: Lazy<FamilyPackageHelper> = lazy { scope.get<FamilyPackageHelper>() }
    val rateUsDialogHelper: Lazy<RateUsDialogHelper> = lazy { scope.get<RateUsDialogHelper>() }
    /**
     * Global Koin objects injected through KoinJavaComponent. Each is resolved the first time its
     * value is read, not when the activity is constructed.
     */
    val featureOnboardingRepository: Lazy<FeatureOnboardingRepository> = KoinJavaComponent.inject(FeatureOnboardingRepository::class.java)
    /**
     * Resolved from the user scope rather than the application scope, so it gives the signed-in
     * user's preferences.
     */
    val appPreferences: Lazy<AppPreferences> = lazy { UserScopes.getUserScope().get<AppPreferences>() }
    val localizablesRefresher: Lazy<LocalizableProvider> = KoinJavaComponent.inject(LocalizableProvider::class.java)
    val featureOnboardingConfig: Lazy<OnboardingConfigChecker> = KoinJavaComponent.inject(OnboardingConfigChecker::class.java)
    val startupChecker: Lazy<StartupChecker> = KoinJavaComponent.inject(StartupChecker::class.java)
    val operatorPromotionDialogs: Lazy<OperatorPromotionDialogs> = KoinJavaComponent.inject(OperatorPromotionDialogs::class.java)
    val shareLocationConfigRepository: Lazy<SharingConfigRepository> = KoinJavaComponent.inject(SharingConfigRepository::class.java)
    val adapterConfigProvider: Lazy<AdapterConfigProvider> = KoinJavaComponent.inject(AdapterConfigProvider::class.java)
    val infoDialogFactory: Lazy<InfoDialogFactory> = KoinJavaComponent.inject(InfoDialogFactory::class.java)
    /**
     * This field and locationRunningStateWriter both inject LocalizableSelection. The code reads
     * this one with isSelected and hasAnySelected and writes the other with setSelected.
     */
    val locationRunningInfoProvider: Lazy<LocalizableSelection> = KoinJavaComponent.inject(LocalizableSelection::class.java)
    val localizableActionsViewModel: Lazy<LocalizableActionsViewModel> = KoinJavaComponent.inject(LocalizableActionsViewModel::class.java)
    val locationInfoPresenter: Lazy<LocationInfoPresenter> = KoinJavaComponent.inject(LocationInfoPresenter::class.java)
    val locationRunningStateWriter: Lazy<LocalizableSelection> = KoinJavaComponent.inject(LocalizableSelection::class.java)
    val locationSharingArgsFactory: Lazy<LocationSharingArgsFactory> = KoinJavaComponent.inject(LocationSharingArgsFactory::class.java)
    @JvmField val trackerConfigurationDialog: Lazy<TrackerConfigurationDialog> = KoinJavaComponent.inject(TrackerConfigurationDialog::class.java)
    val trackerStatusChecker: Lazy<TrackerStatusChecker> = KoinJavaComponent.inject(TrackerStatusChecker::class.java)
    val avatarProvider: Lazy<LocalizableAvatarProvider> = KoinJavaComponent.inject(LocalizableAvatarProvider::class.java)
    val operatorPromotionRepository: Lazy<OperatorPromotionRepository> = KoinJavaComponent.inject(OperatorPromotionRepository::class.java)
    val localizableBundleFactory: Lazy<LocalizableBundleFactory> = KoinJavaComponent.inject(LocalizableBundleFactory::class.java)
    val trackerFeatureRepository: Lazy<TrackerFeatureRepository> = KoinJavaComponent.inject(TrackerFeatureRepository::class.java)
    val trackerCommandHelper: Lazy<MinutesInfoViewManager> = KoinJavaComponent.inject(MinutesInfoViewManager::class.java)
    val callViewModel: Lazy<CallViewModel> = KoinJavaComponent.inject(CallViewModel::class.java)
    val phoneCaller: Lazy<PhoneDialer> = KoinJavaComponent.inject(PhoneDialer::class.java)
    val zonesArgsFactory: Lazy<ZoneBundleFactory> = KoinJavaComponent.inject(ZoneBundleFactory::class.java)
    @JvmField val mainMapUiViewModel: Lazy<BottomSheetViewModel> = KoinJavaComponent.inject(BottomSheetViewModel::class.java)
    @JvmField val notificationsCanceller: Lazy<NotificationCanceller> = KoinJavaComponent.inject(NotificationCanceller::class.java)
    val dangerNotificationBuilder: Lazy<DangerNotificationBuilder> = KoinJavaComponent.inject(DangerNotificationBuilder::class.java)
    val onlineStatusRepository: Lazy<OnlineStatusChecker> = KoinJavaComponent.inject(OnlineStatusChecker::class.java)
    val trackerDialogFactory: Lazy<TrackerDialogFactory> = KoinJavaComponent.inject(TrackerDialogFactory::class.java)
    @JvmField val zonesProvider: Lazy<ZonesProvider> = KoinJavaComponent.inject(ZonesProvider::class.java)
    val sseEvents: Lazy<SseClient> = KoinJavaComponent.inject(SseClient::class.java)
    val liveTrackingStore: Lazy<LiveTrackingStore> = KoinJavaComponent.inject(LiveTrackingStore::class.java)
    val accountRepository: Lazy<AccountRepository> = KoinJavaComponent.inject(AccountRepository::class.java)
    @JvmField val localizableProvider: Lazy<LocalizableProvider> = KoinJavaComponent.inject(LocalizableProvider::class.java)
    val pendingZonesProvider: Lazy<PendingZonesProvider> = KoinJavaComponent.inject(PendingZonesProvider::class.java)
    val appEventsBus: Lazy<AppEventsBus> = KoinJavaComponent.inject(AppEventsBus::class.java)
    val shortcutsUpdater: Lazy<ShortcutsUpdater> = KoinJavaComponent.inject(ShortcutsUpdater::class.java)
    val myLocationButtonBinder: Lazy<MyLocationButtonBinder> = KoinJavaComponent.inject(MyLocationButtonBinder::class.java)
    val alertsRepository: Lazy<AlertsRepository> = KoinJavaComponent.inject(AlertsRepository::class.java)
    val ixriLioViewModel: Lazy<IxriLioViewModel> = KoinJavaComponent.inject(IxriLioViewModel::class.java)
    val appVariantChecker: Lazy<VariantFeatures> = KoinJavaComponent.inject(VariantFeatures::class.java)
    val snackbarFactory: Lazy<SnackbarFactory> = KoinJavaComponent.inject(SnackbarFactory::class.java)
    val analyticsSession: Lazy<AnalyticsSession> = KoinJavaComponent.inject(AnalyticsSession::class.java)
    val invitationsProvider: Lazy<InvitationsProvider> = KoinJavaComponent.inject(InvitationsProvider::class.java)
    val locationSharingAnalytics: Lazy<LocationSharingAnalytics> = KoinJavaComponent.inject(LocationSharingAnalytics::class.java)
    val trackerConfigHelper: Lazy<TrackerConfigHelper> = KoinJavaComponent.inject(TrackerConfigHelper::class.java)
    val localizableStatusFormatter: Lazy<ZoneMapController> = KoinJavaComponent.inject(ZoneMapController::class.java)
    val trackerFormatter: Lazy<TrackerFormatter> = KoinJavaComponent.inject(TrackerFormatter::class.java)
    val garveZaDialogs: Lazy<GarveZaEventHandler> = KoinJavaComponent.inject(GarveZaEventHandler::class.java)
    /**
     * These are created with this activity as a parameter on first access. markerManager reads
     * mapCameraAnimator.value and trackerOverlays reads markerManager.value, so touching one of
     * them also creates the ones it depends on.
     */
    @JvmField val trackerViewModel: Lazy<MainMapViewModel> = injectWithParameters(MainMapViewModel::class.java) { parametersOf(this) }
    val permissionsHelper: Lazy<ActivityPermissionManager> = injectWithParameters(ActivityPermissionManager::class.java) { parametersOf(this) }
    @JvmField val mapCameraAnimator: Lazy<MapCameraAnimator> = injectWithParameters(MapCameraAnimator::class.java) { parametersOf(this, MainMapAsyncTask(this)) }
    @JvmField val markerManager: Lazy<MarkerManager> = injectWithParameters(MarkerManager::class.java) { parametersOf(this, KoinJavaComponent.get<ArcSettingsHolder>(ArcSettingsHolder::class.java), MainMapAsyncTask(this), mapCameraAnimator.value) }
    val trackerOverlays: Lazy<TrackerOverlays> = injectWithParameters(TrackerOverlays::class.java) { parametersOf(this, markerManager.value) }
    /**
     * Its parameters read bottomSheetWidget, a lateinit set in onCreate. Reading this lazy before
     * that assignment throws UninitializedPropertyAccessException.
     */
    val localizableSelector: Lazy<LocalizableSelector> = injectWithParameters(LocalizableSelector::class.java) { parametersOf(markerManager.value, this, bottomSheetWidget, mainMapUiViewModel.value) }
    /**
     * Registered in field initializers, which run before the activity is started, as the Activity
     * Result API requires. deviceResultLauncher forwards its results as request code 14, which
     * onActivityResult treats as a device result. localizationSettingsLauncher forwards its
     * results as request code 1.
     */
    val videoCallLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VideoCallResultHandler(this))
    val deviceResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(14, it.resultCode, it.data) }
    val localizationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(1, it.resultCode, it.data) }
    /**
     * observeInitialSelection waits on the map and localizables subjects, and showLocalizables
     * waits on all three. resetMapState swaps in fresh, uncompleted subjects, so a reload waits
     * again. A CompletableSubject stays complete once completed, so a subscriber that arrives
     * later finishes at once.
     */
    @JvmField var localizablesLoadedSubject = CompletableSubject.create()
    @JvmField var mapReadySubject = CompletableSubject.create()
    @JvmField var zonesLoadedSubject = CompletableSubject.create()
    /**
     * The value -2147483648L is the no-id sentinel. selectLocalizable records each new selection
     * here, and showLocalizables restores from it by waiting on mapReadySubject. Paths that must
     * not restore a tracker, such as missing access or a configuration error, reset it to the
     * sentinel.
     */
    @JvmField var lastSelectedLocalizableId = -2147483648L
    /**
     * When false, onBackPressed skips only its last step, leaving the screen. Collapsing the
     * settings sheet, clearing the selection and closing the drawer still happen.
     */
    @JvmField var backPressEnabled = true
    var stateCounter = 0
    var rateAppChecked = false

    /** Taps on the version text in a row; the eighth shares the app's log. */
    var debugTapCount = 0
    /**
     * A Koin scope bound to this activity's lifecycle. The scope.get lazies above resolve their
     * objects from it.
     */
    override val scope: Scope by activityScope()

    /**
     * Puts the tracker locating panel into its idle state and shows its action button. It is used
     * after a tracker's request fails, and when a selected tracker's last request finished
     * unsuccessfully with no request running.
     */
    fun setupLocatingButtons() {
        val locatingView = viewBinding.mapFlux.trackerLocatingView
        locatingView.firstImage.setOnClickListener(MainMapClickListener(this, 11))
        val stateList = ColorStateList.valueOf(resources.getColor(R.color.indicator_active))
        ViewCompat.setBackgroundTintList(locatingView.secondImage, stateList)
        locatingView.textView.setText(R.string.locating_panel_locating)
        val clickListener = MainMapClickListener(this, 12)
        val actionButton = locatingView.button
        actionButton.setOnClickListener(clickListener)
        actionButton.visibility = View.VISIBLE
        locatingPanel.visibility = View.VISIBLE
    }

    /**
     * Picks the remote dialog config by comparing msisdns: "getSelfLocAgreement" when the child's
     * msisdn is the user's own, "getLocAgreement" otherwise. Without a config, the fragment gets
     * only the id and the response.
     */
    fun showInvitationPopup(child: Child, response: ChildGetResponse) {
        val remoteConfigDialog: RemoteConfigDialog? = if (GJDApplication.instance.user().msisdn == child.msisdn) {
            remoteViewConfigHandler.value.getRemoteConfigDialog("getSelfLocAgreement")
        } else {
            remoteViewConfigHandler.value.getRemoteConfigDialog("getLocAgreement")
        }
        val fragment = InvitationPopupFragment()
        val arguments = Bundle()
        arguments.putLong("pl.fenlalia.gjd.IntentExtras.ID", child.id)
        arguments.putSerializable("pl.fenlalia.gjd.IntentExtras.GET_CHILD_RESPONSE", response)
        if (remoteConfigDialog != null) {
            arguments.putParcelable("pl.fenlalia.gjd.IntentExtras.REMOTE_DIALOG_CONFIG", remoteConfigDialog)
        }
        fragment.arguments = arguments
        showPopupFragment(fragment)
    }

    /**
     * Shared-in children are skipped. For any other child, the fragment's localizeListener is a
     * MainMapChildCallback bound to that child.
     */
    fun showLocalizationPopup(child: Child) {
        if (!child.isSharedIn) {
            val fragment = LocalizationPopupFragment()
            val arguments = Bundle()
            arguments.putLong("pl.fenlalia.gjd.IntentExtras.ID", child.id)
            fragment.arguments = arguments
            @Suppress("UNCHECKED_CAST")
            fragment.localizeListener = MainMapChildCallback(this, child) as () -> Unit
            showPopupFragment(fragment)
        }
    }

    /**
     * Asks for fine location only when the account has GPS trackers, the pet variant is on, and
     * the permission is not yet granted. It is called on a first resume without a map and when the
     * my-localization preference turns on.
     */
    fun requestLocationPermission() {
        if ((localizableProvider.value as LocalizableDataHolder).localizableRepository.gpsTrackers.isNotEmpty() && AppVariantChecks.petEnabled
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
        ) {
            val callback = LocationPermissionListener(this)
            val rationale = getString(R.string.location_permission_rationale)
            permissionsHelper.value.requestPermission(PermissionRequest("android.permission.ACCESS_FINE_LOCATION", callback, rationale))
        }
    }

    /**
     * The fragment goes through the bottom-sheet view model rather than a fragment transaction
     * here, so the view model decides how it is shown.
     */
    fun showPopupFragment(fragment: ServerCommunicationFragment) {
        mainMapUiViewModel.value.handleIntent(ShowInfoFragmentIntent(this, fragment, true))
    }

    /**
     * Works only from an item already stored in pendingLocationItems. With no item, or a null
     * status, nothing is shown. An unsuccessful final item opens the failure screen: not while
     * improving, and only while something is selected (its callers show it once). Other
     * statuses get their own dialogs, and the fallback shows the item's own error texts.
     */
    fun showLocationProblemDialog(localizableId: Long) {
        AppLogger.logDebugTag("showProblemsNotification", "")
        val item = pendingLocationItems.get(localizableId)
        if (item != null) {
            val status = item.status
            if (LocationRequestStatusEnum.FINISHED_UNSUCCESSFUL == status) {
                // Inside this branch the status is already FINISHED_UNSUCCESSFUL, so the item
                // passes only through didFail. An improving item, or the lack of a selection,
                // stops the screen from opening.
                if (!item.isImproving && (item.status == LocationRequestStatusEnum.LOCATED_FINAL_LOCATION || item.didFail) && selectedLocalizable != null) {
                    val problemIntent = Intent(this, LocalizationFailedActivity::class.java)
                    problemIntent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizableId)
                    problemIntent.putExtra("pl.fenlalia.gjd.SSE_LOCATION_ITEM", item)
                    // Request code 1 sends the result through onActivityResult's general path.
                    startActivityForResult(problemIntent, 1)
                }
            } else if (status != null) {
                when (status) {
                    LocationRequestStatusEnum.REJECTED_CHILD_HAS_NO_APP, LocationRequestStatusEnum.REJECTED_CHILD_HAS_OLD_APP -> {
                        DialogUtils.createConfigDialog(
                            this, null, getString(R.string.child_has_no_app_message), getString(R.string.yes), getString(R.string.no_thanks),
                            ConfirmDialogClickListener(0, this, localizableId), null
                        )
                    }

                    LocationRequestStatusEnum.REJECTED_NO_SAFE_FAMILY_PACKAGE ->
                        familyPackageHelper.value.showNoPackage(item.popupTitle, item.popupMessage)

                    // The child is looked up again by id. requestChildInfo then sends a
                    // ChildGetRequest for it unless the child is shared in.
                    LocationRequestStatusEnum.REJECTED_NO_LOCATION_AGREE ->
                        requestChildInfo((localizableProvider.value as LocalizableDataHolder).getChildById(localizableId))

                    LocationRequestStatusEnum.REJECTED_NOT_ENOUGH_TOKENS -> {
                        // The "noTokens" remote config, when present, customizes the buy prompt
                        // built from no_tokens_message.
                        val remoteConfigDialog = remoteViewConfigHandler.value.getRemoteConfigDialog("noTokens")
                        DialogUtils.createConfigDialog(
                            this, null, getString(R.string.no_tokens_message), getString(R.string.buy), getString(R.string.no_thanks),
                            MainMapDialogListener(this, 2), remoteConfigDialog
                        )
                    }

                    else -> {
                        val buttonText = getString(R.string.understood)
                        DialogUtils.showConfigDialog(this, item.popupTitle, item.popupMessage, false, buttonText, null, null)
                    }
                }
            }
        }
    }

    /**
     * Merges the two subjects held at this moment. The chain completes once both have completed,
     * and a later resetMapState that replaces the fields does not affect it. The MainMapTask then
     * runs on the main thread.
     */
    fun observeInitialSelection() {
        val mapReady = mapReadySubject
        val localizablesLoaded = localizablesLoadedSubject
        Completable.merge(listOf(mapReady, localizablesLoaded)).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).`as`(bindUntilEvent<Any>(null)).subscribe(MainMapTask(this, 3))
    }

    /**
     * config.fullScreen chooses between a full-screen and a bottom dialog. The info panel shows
     * only when config.info is set. The confirm button's DialogDismissListener holds this dialog,
     * so tapping it closes this dialog.
     */
    fun showOperatorPromotionResult(config: OperatorPromotionDialogConfig) {
        val binding = DialogOperatorPromotionResultBinding.inflate(LayoutInflater.from(this))
        val dialog: Dialog = if (config.fullScreen) {
            BindingDialogs.createFullScreen(binding)
        } else {
            BindingDialogs.createBottom(binding)
        }
        BindingDialogs.configure(dialog)
        binding.imageView.setImageResource(config.imageResId)
        setTextOrHide(binding.title, config.title)
        setTextOrHide(binding.helpfulHintLabel, config.description)
        val confirmButton = binding.button
        setTextOrHide(confirmButton, config.buttonText)
        confirmButton.setOnClickListener(DialogDismissListener(dialog, 4))
        val infoPanel = binding.infoPanel
        val info = config.info
        if (info != null) {
            infoPanel.setDescription(info)
            infoPanel.show()
        } else {
            infoPanel.hide()
        }
        dialog.show()
    }

    /** An accepted promotion's result: its dialog is a bottom one, with the footer as its info. */
    fun showOperatorPromotionResult(config: PromotionResultDialogConfig) {
        showOperatorPromotionResult(OperatorPromotionDialogConfig(false, config.drawableRes, config.title, config.description, config.buttonText, config.footerText))
    }

    /**
     * The pushed operator promotion: its message, gifts and answer buttons. Each event builds a new
     * binding and dialog, so no listener state carries over between showings. Early access (the
     * check box) is still pending.
     */
    fun showOperatorPromotion(promotionData: OperatorPromotionData) {
        val binding = DialogOperatorPromotionBinding.inflate(LayoutInflater.from(this))
        val dialog = binding.createDialog()
        val content = promotionData.promotion
        binding.subtitle.text = content.message.fromHtml()
        OperatorPromotionController.setupAcceptButton(binding, promotionData, this, dialog)
        setTextOrHide(binding.secondaryButton, content.rejectButtonText)
        binding.secondaryButton.setOnClickListener(PromotionButtonClickListener(this, promotionData, dialog, 0))
        setTextOrHide(binding.promoCodeSubtitle, content.obligationSubtext)
        // The check box stays hidden on every showing, whatever the promotion data contains.
        binding.checkBox.hide()
        val adapter = GiftAdapter()
        adapter.submitList(content.benefits)
        binding.recyclerView.adapter = adapter
        // PromotionDialogShownIntent carries the same promotionData that the buttons hold, and it
        // is dispatched before dialog.show.
        trackerViewModel.value.dispatch(PromotionDialogShownIntent(promotionData))
        dialog.show()
    }

    /**
     * Keeps at most one configuration dialog. Any dialog already showing is dismissed. A fresh
     * binding and dialog are then stored in the shared TrackerConfigurationDialog, so its
     * updateProgress writes into the new views. This also sets
     * TrackerStatusService.refreshInterval to 5000 ms, a static value of the service.
     */
    fun showTrackerConfigurationDialog(tracker: GpsTracker) {
        val configurationDialog = trackerConfigurationDialog.value
        val currentDialog = configurationDialog.dialog
        if (currentDialog != null && currentDialog.isShowing) {
            configurationDialog.dialog?.dismiss()
        }
        val builder = MaterialAlertDialogBuilder(this)
        builder.setPositiveButton(R.string.close, null)
        val binding = DialogTrackerConfigurationBinding.inflate(LayoutInflater.from(this))
        builder.setView(binding.root)
        configurationDialog.binding = binding
        val dialog = builder.create()
        configurationDialog.dialog = dialog
        dialog.show()
        // Progress starts at the tracker's configurationPercentage.
        trackerConfigurationDialog.value.updateProgress(tracker.configurationPercentage)
        TrackerStatusService.refreshInterval = 5000L
    }

    /**
     * In the GENERAL, SENIOR and PET variants the after-configuration upsell is shown. Other
     * variants reset lastSelectedLocalizableId so the tracker is not restored, and dispatch
     * ShowNoAccessEvent with the tracker's model name.
     */
    fun handleNoTrackerAccess(tracker: GpsTracker) {
        if (VariantFeatures.isVariantOneOf(AppVariants.GENERAL, AppVariants.SENIOR, AppVariants.PET)) {
            showAfterConfigurationUpsell(tracker)
        } else {
            lastSelectedLocalizableId = -2147483648L
            trackerViewModel.value.dispatch(ShowNoAccessEvent(tracker.deviceModelName))
        }
    }

    /**
     * Does nothing without a selection. A shared-out localizable shows the share panel and hides
     * the widget. Otherwise a Child's button is always enabled and its widget is visible when
     * getCanBeShared is true. A tracker takes its enabled state from its shareLocation descriptor
     * and its visibility from canBeLocalized. Both paths end by updating the menu, the battery
     * widget and the live-tracking button.
     */
    fun refreshShareLocationPanel() {
        val localizable = selectedLocalizable
        if (localizable != null) {
            if (localizable.isSharedOut()) {
                shareLocationWidget.hide()
                shareLocationPanel.visibility = View.VISIBLE
            } else {
                shareLocationPanel.visibility = View.GONE
                val widget = shareLocationWidget
                val current = selectedLocalizable!!
                val configRepository = shareLocationConfigRepository.value
                val canBeShared: Boolean
                val enabled: Boolean
                if (current is Child) {
                    canBeShared = current.getCanBeShared()
                    enabled = true
                } else {
                    canBeShared = current.canBeLocalized()
                    var descriptor: AccessDescriptor? = null
                    val tracker = if (current is GpsTracker) current else null
                    if (tracker != null) {
                        val functionAccess = tracker.functionAccess
                        if (functionAccess != null) {
                            descriptor = functionAccess.shareLocation
                        }
                    }
                    // A tracker without functionAccess, and any other non-Child, pass a null
                    // descriptor into allowsFirstAccess.
                    enabled = descriptor.allowsFirstAccess()
                }
                val textColor: Int
                val tint: ColorStateList
                // Example: an enabled button gets white text on the theme accent tint, and a
                // disabled one gets darker gray text on inactive_tint.
                if (enabled) {
                    textColor = getColorCompat(android.R.color.white, widget.context)
                    tint = ColorStateList.valueOf(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorAccent, this))
                } else {
                    textColor = getColorCompat(android.R.color.darker_gray, widget.context)
                    tint = ColorStateList.valueOf(getColorCompat(R.color.inactive_tint, widget.context))
                }
                widget.viewBinding.root.setVisible(canBeShared)
                val shareButton = widget.viewBinding.shareLocationButton
                ViewCompat.setBackgroundTintList(shareButton, tint)
                shareButton.isEnabled = enabled
                // compoundDrawables always holds four slots (left, top, right, bottom), with null
                // where a side has no drawable, hence the safe call.
                for (drawable in shareButton.compoundDrawables) {
                    drawable?.colorFilter = PorterDuffColorFilter(
                        textColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }
                shareButton.setTextColor(textColor)
                // The label comes from the sharing config for this localizable, so children and
                // trackers can show different titles.
                shareButton.text = configRepository.getSharingConfigFor(current).mainButtonTitle
                widget.show()
            }
            mainMapMenu.updateMenuForLocalizable(selectedLocalizable!!, navigationView.menu)
            batterySavingWidget.onTrackerChanged(selectedLocalizable)
            updateLiveTrackingButton()
        }
    }

    /**
     * Rebuilds the panels that follow the selection's data. For example, a Child that can be
     * localized but has no position and no running request gets the localization popup. A Child
     * that cannot be localized triggers requestChildInfo. A tracker still PROCESSING gets the
     * configuration dialog unless one is already showing.
     */
    fun refreshSelectedLocalizable() {
        if (selectedLocalizable != null) {
            refreshShareLocationPanel()
            if (selectedLocalizable!!.alert != null) {
                showAlertPanel(selectedLocalizable!!)
            } else {
                alertPanel.visibility = View.GONE
            }
            val localizable = selectedLocalizable
            if (localizable is Child) {
                if (localizable.canBeLocalized() && localizable.position == null
                    && !locationRunningInfoProvider.value.isSelected(localizable.id)
                ) {
                    showLocalizationPopup(localizable)
                } else if (!selectedLocalizable!!.canBeLocalized()) {
                    requestChildInfo(selectedLocalizable as Child)
                }
            }
            val current = selectedLocalizable
            if (current is GpsTracker) {
                if (GpsTracker.ConfigurationStatus.PROCESSING == current.configurationStatus) {
                    val dialog = trackerConfigurationDialog.value.dialog
                    if (dialog == null || !dialog.isShowing) {
                        showTrackerConfigurationDialog(selectedLocalizable as GpsTracker)
                    }
                }
            }
        }
    }

    /**
     * Acts only when the selection is the tracker this status is for. Example: an offline tracker
     * with a nextOnlineDate at 14:05 shows last_seen_online filled with "14:05". An online
     * tracker, or an offline one without a date, hides the line.
     */
    fun showTrackerOnlineStatus(status: OnlineStatus) {
        val localizable = selectedLocalizable
        if (localizable is GpsTracker && localizable.trackerId == status.trackerId) {
            val statusView = bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding.titleText
            if (!status.online) {
                val lastSeen = status.nextOnlineDate
                if (lastSeen != null) {
                    statusView.visibility = View.VISIBLE
                    OnlineStatusText.set(
                        statusView,
                        String.format(Locale.getDefault(), getString(R.string.last_seen_online), onlineTimeFormat.format(lastSeen))
                    )
                    return
                }
            }
            statusView.visibility = View.GONE
        }
    }

    /**
     * The base class's ping receiver is a MainMapNotificationHelper given this activity twice.
     */
    override fun createPingReceiver(): AlertNotificationReceiver {
        return MainMapNotificationHelper(this, this)
    }

    override fun provideToolbar(): Toolbar {
        return viewBinding.mapFlux.toolbar.root
    }

    /**
     * Chooses a call channel for the selection, and a null functionAccess counts as allowed. A
     * tracker with VIDEO_CALL on a device with telephony gets the CallSelectionView overlay, and
     * without telephony the video call starts at once. FORCE_CALL with access gets IxriLioView.
     * Everything else, including every Child, dials the msisdn, or an empty number when it is
     * null.
     */
    fun showCallAction() {
        val localizable = selectedLocalizable
        if (localizable is GpsTracker) {
            val trackerFunctions = localizable.trackerFunctions
            val functionAccess = (selectedLocalizable as GpsTracker).functionAccess
            val videoCallAllowed = !(functionAccess != null && !functionAccess.videoCall.access)
            val ixriLioAllowed = !(functionAccess != null && !functionAccess.ixriLio.access)
            if (trackerFunctions.contains(TrackerFunction.VIDEO_CALL) && videoCallAllowed) {
                if (packageManager.hasSystemFeature("android.hardware.telephony")) {
                    val tracker = selectedLocalizable as GpsTracker
                    // The view is kept in callSelectionView so the host callbacks and the
                    // CallViewModel observer in onCreate can reach it.
                    val view = CallSelectionView(this)
                    callSelectionView = view
                    view.tracker = tracker
                    callSelectionView!!.callSelectionListener = CallListener(this, tracker)
                    coordinatorLayout.addView(callSelectionView)
                } else {
                    startVideoCall(selectedLocalizable!!.id)
                }
            } else if (trackerFunctions.contains(TrackerFunction.FORCE_CALL) && ixriLioAllowed) {
                val tracker = selectedLocalizable as GpsTracker
                val view = IxriLioView(this)
                ixriLioView = view
                view.tracker = tracker
                ixriLioView!!.listener = CallListener(this, tracker)
                coordinatorLayout.addView(ixriLioView)
            } else {
                phoneCaller.value.dialPhoneNumber(this, selectedLocalizable!!.msisdn ?: "")
            }
        } else {
            phoneCaller.value.dialPhoneNumber(this, selectedLocalizable!!.msisdn ?: "")
        }
    }

    /**
     * An unknown id does nothing. The order matters: a BSF-activated child always gets the
     * invitation popup. A child that was sharing a route opens ChildActionActivity with
     * BDR_LOC_AGREEMENT. Only after those checks does a non-localizable child get the popup.
     */
    fun handleChildInfo(localizableId: Long, response: ChildGetResponse) {
        val child = (localizableProvider.value as LocalizableDataHolder).getChildById(localizableId)
        if (child != null) {
            if (child.isBsfActivated) {
                showInvitationPopup(child, response)
            } else if (child.wasSharingRoute) {
                val intent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.ChildActionActivity")
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizableId)
                intent.putExtra("pl.fenlalia.gjd.INTENT_ACTION", "BDR_LOC_AGREEMENT")
                startActivityForResult(intent, 1)
            } else if (!child.canBeLocalized()) {
                showInvitationPopup(child, response)
            }
        }
    }

    /**
     * Needs a selection. It marks that selection's request as no longer running, then redraws its
     * row, informs the bottom-sheet view model and redraws the share panel.
     */
    fun removeSelectedLocalizable() {
        val localizableId = selectedLocalizable!!.id
        locationRunningStateWriter.value.setSelected(localizableId, false)
        localizablesAdapter.refreshItem(selectedLocalizable!!)
        mainMapUiViewModel.value.handleIntent(LocatingProcessIntent(selectedLocalizable!!))
        refreshShareLocationPanel()
    }

    /**
     * Hides every selection panel and route graphic, and the rest runs only when something is
     * selected. resetSelector true also fits the camera to all localizables. selectLocalizable
     * passes false so the camera stays for the new selection, while pauses, tracker updates,
     * device results and back presses pass true.
     */
    fun clearSelection(resetSelector: Boolean) {
        // Removed first, so a pending RouteDetailsLoader cannot redraw a route after its child is
        // deselected.
        routeHandler.removeCallbacksAndMessages(null)
        deviceOffPanel.visibility = View.GONE
        alertPanel.visibility = View.GONE
        extraInfoView.visibility = View.GONE
        btsInfoPanel.visibility = View.GONE
        stepCounterLayout.visibility = View.GONE
        // The drawer stays locked closed until selectLocalizable picks a tracker again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView)
        routeInfoLayout.visibility = View.GONE
        val polyline = routePolyline
        if (polyline != null) {
            polyline.remove()
            routePolyline = null
        }
        val extraPolyline = extraRoutePolyline
        if (extraPolyline != null) {
            extraPolyline.remove()
            extraRoutePolyline = null
        }
        val marker = routeMarker
        if (marker != null) {
            marker.remove()
            routeMarker = null
        }
        shareLocationPanel.visibility = View.GONE
        accuracyPanel.visibility = View.GONE
        batterySavingWidget.onTrackerChanged(null)
        shareLocationWidget.hide()
        if (selectedLocalizable != null) {
            markerManager.value.clearSelection()
            val overlays = trackerOverlays.value
            val localizable = selectedLocalizable!!
            val overlay = overlays.overlays.get(localizable.serverId)
            if (overlay != null) {
                val trackerPolyline = overlay.polyline
                // selectLocalizable shows the same overlay polyline. The two calls must stay paired
                // with select and clear.
                trackerPolyline.isVisible = false
            }
            // The previous object is kept so that, after the field is cleared, its row and marker
            // can be redrawn as unselected.
            val previousLocalizable = selectedLocalizable
            selectedLocalizable = null
            localizablesAdapter.selectedLocalizable = null
            mainMapMenu.clearAnimation()
            localizablesAdapter.refreshItem(previousLocalizable!!)
            refreshMarker(previousLocalizable!!)
            if (resetSelector) {
                mapCameraAnimator.value.fitToLocalizables((localizableProvider.value as LocalizableDataHolder).localizableRepository.getLocalizables())
            }
        }
    }

    /**
     * Relies on showCallAction having created callSelectionView.
     */
    override fun onCallSelectionStarted() {
        callSelectionView!!.updateStatus(Waiting)
    }

    /**
     * Returns the screen to empty before a reload. The companion sets are static and shared by
     * every instance, and skipMapRefresh goes back to false. markerManager is touched only when
     * already created, so a reset before first use does not build it. The fresh subjects make the
     * next showLocalizables wait on new completions.
     */
    fun resetMapState() {
        pendingZonesProvider.value.zones.clear()
        synchronizedChildIds.clear()
        synchronizedSseItems.clear()
        skipMapRefresh = false
        if (::localizablesList.isInitialized) {
            // swapAdapter with true detaches the adapter and also discards the recycled views of
            // the old one.
            localizablesList.swapAdapter(null, true)
        }
        val map = googleMap
        if (map != null) {
            // GoogleMap.clear removes every marker, polyline and overlay before the reference is
            // dropped.
            map.clear()
            googleMap = null
        }
        trackerConfigurationDialog.value.dismiss()
        selectedLocalizable = null
        pendingLocationItems.clear()
        if (markerManager.isInitialized()) {
            val manager = markerManager.value
            manager.clearSelection()
            (localizableProvider.value as LocalizableDataHolder).localizableRepository.getLocalizables().forEach { manager.removeLocalizable(it) }
        }
        localizablesLoadedSubject = CompletableSubject.create()
        mapReadySubject = CompletableSubject.create()
        zonesLoadedSubject = CompletableSubject.create()
    }

    /**
     * Shares the row's avatar in a scene transition. It returns null, meaning no transition, when
     * the id has no row or its row is not laid out, for example when scrolled off screen. The
     * argument must be non-null.
     */
    fun sceneTransitionOptions(localizable: Localizable?): Bundle? {
        val position = localizablesAdapter.positionOfId(localizable!!.id)
        if (position >= 0) {
            val view = localizablesList.layoutManager!!.findViewByPosition(position)
            if (view != null) {
                return ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    (localizablesList.getChildViewHolder(view) as MapChildViewHolder).itemViewBinding.avatar,
                    getString(R.string.transition_avatar)
                ).toBundle()
            }
        }
        return null
    }

    override fun onCallSelectionCancelled() {
        callSelectionView!!.dismiss()
    }

    /**
     * Opens the sharing link screen by class name, with LocationSharingArgs built from the
     * selection's id and a null second value. Nothing happens without a selection.
     */
    fun openLocationSharing() {
        if (selectedLocalizable != null) {
            AnalyticsTracker.log(ShareLocationButtonPressedEvent.INSTANCE)
            val intent = Intent().setClassName(this, "pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkActivity")
            val args = LocationSharingArgs(selectedLocalizable!!.id, null)
            intent.putExtras(bundleOf(Pair("locationSharingArgsHolder", args)))
            startActivity(intent)
        }
    }

    /**
     * Shared-in children are skipped. The reply goes to a ChildGetResponseHandler holding this
     * child.
     */
    fun requestChildInfo(child: Child) {
        if (!child.isSharedIn) {
            sendRequest(ChildGetRequest(child.id), ChildGetResponseHandler(this, child), true)
        }
    }

    /**
     * A touch that closes the settings sheet is consumed, so it never reaches the map or the other
     * views.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (settingsBottomSheet.hideIfTouchOutside(event)) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Compares the absolute value of the selection's id with the given id. Example: a selection
     * with id -7 matches an update for 7. On a match, the stored tracker is cleared and selected
     * again so every panel shows the new data.
     */
    override fun onTrackerUpdated(localizableId: Long) {
        val localizable = selectedLocalizable
        if (localizable != null && Math.abs(localizable.id) == localizableId) {
            val tracker = (localizableProvider.value as LocalizableDataHolder).getGpsTrackerById(localizableId)
            clearSelection(true)
            selectLocalizable(tracker)
        }
    }

    /**
     * Starts three streams bound to ON_DESTROY and one side task, then shows what the repository
     * already holds without waiting for them.
     */
    fun loadLocalizables() {
        val io = Schedulers.io()
        // The account's zones come in with them, for the map's zone markers and the zones screen's start (a failed load leaves none)
        (localizableProvider.value as LocalizableDataHolder).localizableRepository.let { repository -> repository.synchronizeAllLocalizables()
            .andThen((zonesProvider.value as ZonesDataHolder).loadZonesList().ignoreElement().onErrorComplete())
            .andThen(Single.fromCallable { repository.getLocalizables() }) }.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(MainMapObserver2(this, 0), MainMapObserver2(this, 1))
        localizableChangesObserver.value.localizablesChanged.applyValve(LifecycleValve(lifecycle))
            .subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).doOnNext(MainMapObserver2(this, 2))
            .`as`(bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(MainMapObserver2(this, 3))
        localizableChangesObserver.value.localizablesRemoved.applyValve(LifecycleValve(lifecycle))
            .subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).doOnNext(MainMapObserver2(this, 4))
            .`as`(bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(MainMapObserver2(this, 5))
        // MainMapCallable step 2 runs on the computation scheduler, and nothing handles its
        // result.
        Single.fromCallable(MainMapCallable(this, 2)).subscribeOn(Schedulers.computation())
            .`as`(bindUntilEvent(null)).subscribe()
        // With a map and an earlier load, the list is shown directly. Otherwise it goes through
        // runOnUiThread, which runs at once when already on the main thread and posts to it from
        // other threads.
        if (googleMap != null && lastLocalizablesLoadTime > 0) {
            showLocalizables()
        } else {
            runOnUiThread { showLocalizables() }
        }
    }

    /**
     * Silent when the id has no tracker. TrackerCommandListener step 0 receives the minutes status
     * for this tracker.
     */
    override fun onTrackerCommandRequested(localizableId: Long) {
        val tracker = GJDApplication.instance.getTracker(localizableId)
        if (tracker != null) {
            appUtils.loadMinutesStatus(true, this, this, tracker, null, TrackerCommandListener(this, 0))
        }
    }

    fun refreshMarker(localizable: Localizable) {
        markerManager.value.updateLocalizable(localizable)
    }

    /**
     * The factory builds the dialog kind given by type. TrackerDialogCallback carries the
     * localizable id for its answer.
     */
    override fun showTrackerDialog(type: Int, localizableId: Long) {
        val callback = TrackerDialogCallback(this, localizableId)
        trackerDialogFactory.value.create(this, type, callback).show()
    }

    /**
     * The result comes back through VideoCallResultHandler on videoCallLauncher, not through
     * onActivityResult.
     */
    fun startVideoCall(localizableId: Long) {
        val intent = Intent(this, VideoCallActivity::class.java)
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizableId)
        videoCallLauncher.launch(intent)
    }

    override fun showInfoDialog() {
        infoDialogFactory.value.create(this, R.string.main_map_info_dialog, EmptyDialogCallback(), false).show()
    }

    /**
     * Starts a location request and marks it as running. A selection must exist, because the view
     * model intent dereferences it even when localizable is some other object.
     */
    fun localize(localizable: Localizable, showProgress: Boolean) {
        AppLogger.logDebugTag("LocalizationSteps", "localize: " + localizable.id)
        // A stale failure is dropped so showLocationProblemDialog cannot show it for the new
        // request.
        pendingLocationItems.remove(localizable.id)
        locatingPanel.visibility = View.GONE
        if (localizable is GpsTracker) {
            // This check runs before setSelected below, so the request's own running mark never
            // blocks it. A second call while a request is running sends nothing.
            if (!locationRunningInfoProvider.value.isSelected(localizable.id)) {
                trackerViewModel.value.dispatch(LocateTrackerEvent(localizable.serverId))
            }
        } else {
            localizeById(localizable.id, showProgress)
        }
        mainMapUiViewModel.value.handleIntent(LocatingProcessIntent(selectedLocalizable!!))
        // Marked as running for every type, including when the tracker branch skipped the request
        // because one was already running.
        locationRunningStateWriter.value.setSelected(localizable.id, true)
        localizablesAdapter.refreshItem(localizable)
        refreshShareLocationPanel()
    }

    /**
     * The running check prevents a duplicate ChildLocalizeRequest. Replies go to
     * ChildLocalizeCallback.
     */
    fun localizeById(localizableId: Long, showProgress: Boolean) {
        if (!locationRunningInfoProvider.value.isSelected(localizableId)) {
            sendRequest(ChildLocalizeRequest(localizableId), ChildLocalizeCallback(this), showProgress)
        }
    }

    /**
     * Gives Java callers the Koin scope of this activity.
     */
    fun getActivityScope(): Scope {
        return scope
    }

    /**
     * Handles a finished location, whether it is a successful fix or a failed final.
     * getLocalizableById is called without a null check, so the id is expected to exist.
     */
    fun onFinalLocation(item: SseLocationItem) {
        AppLogger.logDebugTag("LocalizationSteps", "onFinalLocation: " + item.localizableId)
        val localizable = (localizableProvider.value as LocalizableDataHolder).getLocalizableById(item.localizableId)
        applyLocationItem(item)
        locatingPanel.visibility = View.GONE
        // In demo mode the running mark stays set after the result.
        if (!GJDApplication.instance.isDemoMode()) {
            locationRunningStateWriter.value.setSelected(localizable.id, false)
            localizablesAdapter.refreshItem(localizable)
        }
        // The tip bar closes only once no request is running for any localizable.
        if (!locationRunningInfoProvider.value.hasAnySelected()) {
            tipLayout.visibility = View.GONE
        }
        val current = selectedLocalizable
        if (current != null && current.id == localizable.id) {
            mainMapUiViewModel.value.handleIntent(UpdateLastLocationIntent(localizable))
        }
        // Counts successful GPS fixes. Each LOCATED_FINAL_LOCATION or failed item not sourced from
        // GSM adds one, and anything else sets the counter back to 0. Example: three GPS fixes
        // followed by a GSM fix leave 0.
        if ((item.status == LocationRequestStatusEnum.LOCATED_FINAL_LOCATION || item.didFail) && LocationSource.GSM != item.locationSource) {
            val preferences = appPreferences.value
            val count = (appPreferences.value.successfulGpsLocationsCount as Int) + 1
            preferences.successfulGpsLocationsCount = count
            // The rating check runs at most once per activity instance, on the first qualifying
            // item. If the counter is 2 at that moment, rateAppChecked is already true and no
            // prompt can follow until a new instance. With a count of 4 (4 > 3), or with
            // alwaysAskForRating set, the in-app review is requested (MainMapTask's review step).
            if (!rateAppChecked && isMainScreen) {
                rateAppChecked = true
                val variantChecker = appVariantChecker.value
                if (BuildFlags.alwaysAskForRating || (appPreferences.value.successfulGpsLocationsCount as Int) > 3) {
                    runOnUiThread(MainMapTask(this, 4)::run)
                }
            }
            // The first event records the device type, with "next" when the localizable has a
            // position after applyLocationItem and "first" otherwise. The second records the final
            // outcome of the request.
            AnalyticsTracker.logEvent(
                null, "MainMapActivity", if (localizable is GpsTracker) "location_gps" else "location_msisdn",
                if (localizable.position != null) "next" else "first"
            )
            AnalyticsTracker.logEvent(
                null, "MainMapActivity", "localization",
                if (item.didFail) (if (item.isImproving) "final_failed_improving" else "final_failed")
                else "final_success"
            )
        } else {
            appPreferences.value.successfulGpsLocationsCount = 0
        }
    }

    override fun onCallSelectionFinished() {
        callSelectionView!!.dismiss()
    }

    /**
     * isActive chooses between dispatching start and stop for the holder's tracker.
     */
    fun toggleLiveTracking(request: TrackerLiveTrackingInfo) {
        val trackerIdHolder = request.trackerId
        if (request.isActive) {
            trackerViewModel.value.dispatch(StartLiveTrackingEvent(trackerIdHolder))
        } else {
            trackerViewModel.value.dispatch(StopLiveTrackingEvent(trackerIdHolder))
        }
    }

    /**
     * Fills the marker info area for a selection. A tracker shows its online line and then its
     * access, configuration or first-location state. Every other type hides the online line. All
     * types then bind the location text.
     */
    fun selectLocalizableTracker(localizable: Localizable?) {
        if (localizable != null) {
            refreshShareLocationPanel()
            if (localizable is GpsTracker) {
                if (localizable.shouldShowTrackerOnlineStatus()) {
                    if (localizable.onlineStatus != null) {
                        showTrackerOnlineStatus(localizable.onlineStatus!!)
                    }
                } else {
                    bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding.titleText.visibility = View.GONE
                }
                val errorStatus = GpsTracker.ConfigurationStatus.ERROR
                // The checks run in this order. For example, a tracker in ERROR without access
                // skips the access branch, and if its configuration counts as in progress the
                // dialog is dismissed. A configured tracker without a position gets a
                // first-location ProgressDialog that replaces any earlier one held by
                // FirstLocationDialog.
                if (errorStatus != localizable.configurationStatus && !localizable.accessGranted()) {
                    handleNoTrackerAccess(localizable)
                } else if (localizable.isConfigurationInProgress) {
                    if (errorStatus == localizable.configurationStatus) {
                        trackerConfigurationDialog.value.dismiss()
                    } else {
                        val dialog = trackerConfigurationDialog.value.dialog
                        if (dialog == null || !dialog.isShowing) {
                            showTrackerConfigurationDialog(localizable)
                        }
                    }
                } else {
                    val position = localizable.position
                    if (position == null) {
                        val progressHolder = firstLocationDialog.value
                        progressHolder.dialog?.dismiss()
                        val progressDialog = ProgressDialog(progressHolder.context)
                        progressDialog.setTitle(progressDialog.context.getString(R.string.first_location_title))
                        progressDialog.setMessage(progressDialog.context.getString(R.string.first_location_message))
                        progressDialog.show()
                        progressHolder.dialog = progressDialog
                    } else {
                        // With a position known, any first-location dialog is closed and the
                        // holder is emptied.
                        val progressHolder = firstLocationDialog.value
                        progressHolder.dialog?.dismiss()
                        progressHolder.dialog = null
                    }
                }
            } else {
                bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding.titleText.visibility = View.GONE
            }
            localizableInfoBinder.value.bind(
                localizable,
                bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding.locationInfoText
            )
        }
    }

    /**
     * Shows the waiting state only for a tracker whose request is running, and it hides the
     * panel's action button.
     */
    fun showLocatingInProgress(item: SseLocationItem) {
        val localizable = (localizableProvider.value as LocalizableDataHolder).findLocalizableById(item.localizableId)
        if (localizable is GpsTracker) {
            if (locationRunningInfoProvider.value.isSelected(localizable.id)) {
                val locatingView = viewBinding.mapFlux.trackerLocatingView
                locatingView.firstImage.setOnClickListener(MainMapClickListener(this, 13))
                val stateList = ColorStateList.valueOf(resources.getColor(R.color.indicator_active))
                ViewCompat.setBackgroundTintList(locatingView.secondImage, stateList)
                locatingView.textView.setText(R.string.locating_panel_waiting)
                locatingView.button.visibility = View.GONE
                locatingPanel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Copies an item's location into the repository's object. An item without a latitude changes
     * no fields but still redraws the marker and the row, and for the selection, the panels.
     */
    fun applyLocationItem(item: SseLocationItem) {
        val localizable = (localizableProvider.value as LocalizableDataHolder).findLocalizableById(item.localizableId)
        if (localizable != null) {
            val latitude = item.lat
            if (latitude != null) {
                if (localizable is GpsTracker) {
                    // For a tracker, the rating view model receives the old coordinates, the new
                    // ones and the source before they are copied in.
                    rateAppViewModel.value.handleIntent(
                        CheckIsItFirstAccurateLocationIntent(
                            CheckLocationData(localizable.serverId, localizable.latLng, LatLng(item.lat!!, item.lon!!), item.locationSource)
                        )
                    )
                }
                // While a request runs, prevLocationSource keeps the source from before that
                // request. The accuracy panel in selectLocalizable compares it with the new
                // source.
                if (!locationRunningInfoProvider.value.isSelected(localizable.id)) {
                    localizable.prevLocationSource = localizable.locationSource
                }
                // item.lon is passed as it is, and only the latitude was checked for null above.
                localizable.setLatLng(latitude, item.lon)
                localizable.locationDate = item.locationDateFormatted
                localizable.setLocationTimestamp(item.locationDateTimestamp)
                localizable.locationDescription = item.locationDesc
                localizable.locationShortDescription = item.locationShortDesc
                localizable.locationAccuracy = item.locationAccuracy
                localizable.locationSource = item.locationSource
                localizable.setBtsData(item.btsData)
            }
            markerManager.value.updateLocalizable(localizable)
            val current = selectedLocalizable
            if (current != null && item.localizableId == current.id) {
                refreshSelectedLocalizable()
            }
            localizablesAdapter.refreshItem(localizable)
        }
    }

    /**
     * Returns false when nothing is selected, so onOptionsItemSelected falls through to the base
     * class. Items in unavailableItems show the remote UnavailableFamilyPacketInfo message, or
     * invalid_value, and count as handled. Several branches pair a drawer id with a bottom-sheet
     * button id.
     */
    fun handleMenuItem(itemId: Int): Boolean {
        if (selectedLocalizable == null) {
            return false
        }
        if (mainMapMenu.unavailableItems.contains(itemId)) {
            val info = remoteViewConfigHandler.value.getRemoteObjectOrNull(UnavailableFamilyPacketInfo::class.java, "UnavailableFamilyPacketInfo")
                as UnavailableFamilyPacketInfo?
            Toast.makeText(
                this,
                if (info != null && info.message != null) info.message else getString(R.string.invalid_value),
                Toast.LENGTH_SHORT
            ).show()
            return true
        }
        when (itemId) {
            R.id.aboutTextView, R.id.menu_tracker_add_place -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "add_place_after_localization")
                val intent = Intent(this, ZonesActivity::class.java)
                intent.putExtras(zonesArgsFactory.value.createAddZoneBundle(selectedLocalizable, "default"))
                startActivity(intent)
                return true
            }

            R.id.helpTextView -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "show_history")
                val intent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.HistoryActivity")
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.ordersTextView, R.id.menu_device_parental_control -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "parental_control")
                openParentalDashboard(selectedLocalizable!!.id, null)
                return true
            }

            R.id.profileTextView, R.id.menu_tracker_measurement -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "pulse")
                val intent = Intent(this, DashboardHealthCardActivity::class.java)
                intent.putExtras(localizableBundleFactory.value.create(selectedLocalizable))
                if (BuildFlags.clearTopForHealthCard) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivityForResult(intent, 1)
                return true
            }

            // The refresh action. A Child with status 3 asks for child info instead. An offline
            // tracker without periodic server communication is consumed silently. A tracker that
            // is already live tracking stops it. A tracker that supports and may use live tracking
            // gets a choice dialog. Everything else localizes and moves the camera.
            R.id.shopTextView -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "refresh_localization")
                val localizable = selectedLocalizable
                if (localizable is Child && localizable.status == 3) {
                    requestChildInfo(selectedLocalizable as Child)
                    return true
                }
                val target = selectedLocalizable
                if (target is GpsTracker) {
                    if (!target.isOnline && !target.supportsFunction(TrackerFunction.PERIODIC_SERVER_COMMUNICATION)) {
                        return true
                    }
                    if (target.liveTrackingStatus) {
                        // Built with isActive false, this info makes toggleLiveTracking dispatch
                        // StopLiveTrackingEvent for this tracker.
                        toggleLiveTracking(TrackerLiveTrackingInfo(TrackerIdHolder(target.id), false))
                        return true
                    }
                    val supportsLiveTracking = target.supportsFunction(TrackerFunction.LIVE_TRACKING)
                    val functionAccess = target.functionAccess
                    val liveTrackingAllowed = (functionAccess?.liveTracking).allowsFirstAccess()
                    if (supportsLiveTracking && liveTrackingAllowed) {
                        // Let the user choose between a single location and live tracking
                        val binding = DialogLocalizeBinding.inflate(LayoutInflater.from(this))
                        val dialog = BindingDialogs.createFullScreen(binding)
                        binding.root.setOnClickListener(DialogDismissListener(dialog, 0))
                        binding.firstButton.setOnClickListener(MapLocalizableClickListener(this, dialog, 0))
                        binding.secondButton.setOnClickListener(MapLocalizableClickListener(this, dialog, 1))
                        binding.imageView.setOnClickListener(DialogDismissListener(dialog, 1))
                        // The dim color is set as the dialog window's own background.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.dialog_dim_background)))
                        dialog.show()
                        return true
                    }
                    localize(selectedLocalizable!!, true)
                    mapCameraAnimator.value.animateToLocalizable(selectedLocalizable!!)
                    return true
                }
                localize(target!!, true)
                mapCameraAnimator.value.animateToLocalizable(selectedLocalizable!!)
                return true
            }

            R.id.menu_device_follow, R.id.menu_tracker_follow -> {
                localizableActionsViewModel.value.dispatch(FollowLocalizableEvent(selectedLocalizable))
                return true
            }

            R.id.menu_localizable_favourite -> {
                // The request carries the whole selection, and its reply goes to
                // FavouriteToggleHandler.
                sendRequest(LocalizableMarkFavouriteRequest(selectedLocalizable), FavouriteToggleHandler(this), false)
                return true
            }

            R.id.alertsTextView, R.id.menu_localizable_call -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "call")
                showCallAction()
                return true
            }

            R.id.appSettingsTextView, R.id.childrenLayout, R.id.menu_tracker_chat -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "chat")
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.devicesTextView -> {
                OperatorPromotionLauncher.open(this)
                return true
            }

            R.id.faqTextView, R.id.menu_localizable_navigate -> {
                if (selectedLocalizable!!.position != null) {
                    AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "navigation")
                    val latitude = selectedLocalizable!!.position!!.latitude.toString().replace(",", ".")
                    val longitude = selectedLocalizable!!.position!!.longitude.toString().replace(",", ".")
                    // Opens an https maps link with daddr set to "lat,lon", and any app that
                    // handles ACTION_VIEW for that link can answer.
                    startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.com/maps?daddr=$latitude,$longitude"))
                    )
                    return true
                }
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "navigation_no_location")
                val localizable = selectedLocalizable!!
                // Without a position, the toast names the child or the device using different
                // strings.
                Toast.makeText(
                    this,
                    if (localizable is Child) getString(R.string.navigation_no_location_child, localizable.name) else getString(R.string.navigation_no_location_device, localizable.name),
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }

            R.id.menu_device_request_check_in -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "request_check_in")
                val localizableId = selectedLocalizable!!.id
                // The id is captured now, so the confirmation refers to this localizable whatever
                // is selected later.
                DialogUtils.createConfigDialog(
                    this, null, getString(R.string.request_check_in_confirm), getString(R.string.yes), getString(R.string.cancel),
                    ConfirmDialogClickListener(1, this, localizableId), null
                )
                return true
            }

            R.id.menu_device_notification_settings -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "notification_settings")
                val intent = Intent(this, NotificationPersonsListActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.menu_device_send_message -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "send_sms")
                val intent = Intent(this, SendMessageActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.menu_device_upgrade_localization -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "upgrade_localization")
                val intent = Intent().setClassName(this, "pl.fenlalia.gjd.smartAssistant.LocalizationInfoActivity")
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                ActivityCompat.startActivityForResult(this, intent, 1, sceneTransitionOptions(selectedLocalizable))
                return true
            }

            R.id.menu_localizable_edit -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "edit")
                // A tracker opens DeviceEditActivity. Anything else opens ChildEditActivity with
                // the shared-avatar transition from sceneTransitionOptions.
                if (selectedLocalizable is GpsTracker) {
                    val intent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.DeviceEditActivity")
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                    startActivity(intent)
                    return true
                }
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "edit")
                val intent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.ChildEditActivity")
                intent.putExtras(localizableBundleFactory.value.create(selectedLocalizable))
                ContextCompat.startActivity(this, intent, sceneTransitionOptions(selectedLocalizable))
                return true
            }

            R.id.menu_tracker_alarm -> {
                // The cast assumes this item appears only for trackers. Without accessGranted, the
                // after-configuration upsell replaces the alarm screen.
                if ((selectedLocalizable as GpsTracker).accessGranted()) {
                    AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "alarm")
                    val intent = Intent(this, SmartWatchAlarmActivity::class.java)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                    startActivityForResult(intent, 1)
                    return true
                }
                showAfterConfigurationUpsell(selectedLocalizable as GpsTracker)
                return true
            }

            R.id.menu_tracker_block_calls -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "block_calls")
                val intent = Intent(this, BlockCallsActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.menu_tracker_contacts -> {
                if ((selectedLocalizable as GpsTracker).accessGranted()) {
                    AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "contacts")
                    val intent = Intent(this, SmartWatchContactsActivity::class.java)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                    startActivityForResult(intent, 1)
                    return true
                }
                showAfterConfigurationUpsell(selectedLocalizable as GpsTracker)
                return true
            }

            R.id.menu_tracker_play_sound -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "monitor")
                DialogUtils.createConfigDialog(
                    this, getString(R.string.tracker_play_sound_title), getString(R.string.tracker_play_sound_message), getString(R.string.tracker_play_sound_confirm), getString(R.string.cancel),
                    MainMapDialogListener(this, 0), null
                )
                return true
            }

            R.id.menu_tracker_photos -> {
                val intent = Intent(this, PhotoGalleryActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.menu_tracker_health_card -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "health_card")
                val intent = Intent(this, HealthCardActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.menu_tracker_localization_settings -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "localization_settings")
                // While movement notifications are on, only an info dialog appears and the
                // settings screen is not opened.
                if ((selectedLocalizable as GpsTracker).isMovementNotificationEnabled) {
                    DialogUtils.showDialog(this, null, getString(R.string.localization_settings_blocked_info), false)
                    return true
                }
                val intent = Intent(this, TrackerLocalizationSettingsActivity::class.java)
                intent.putExtras(localizableBundleFactory.value.create(selectedLocalizable))
                // Launched through localizationSettingsLauncher, so its result arrives in
                // onActivityResult with request code 1.
                localizationSettingsLauncher.launch(intent)
                return true
            }

            R.id.menuLocalizableShowUserManual -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "manual")
                // The manual's URL comes from the remote config key manual_url.
                startActivityForResult(
                    WebActivity.newIntent(this, FirebaseRemoteConfig.getInstance().getString("manual_url")), 1
                )
                return true
            }

            R.id.menu_tracker_listening -> {
                // The minutes status is loaded for the selected tracker and passed to
                // MainMapMenuListener.
                trackerCommandHelper.value.loadMinutesStatus(false, this, this, selectedLocalizable as GpsTracker, null, MainMapMenuListener(this))
                return true
            }

            R.id.menu_tracker_pedometer -> {
                AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "pedometer")
                val intent = Intent(this, PedometerActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", selectedLocalizable!!.id)
                startActivityForResult(intent, 1)
                return true
            }

            R.id.menu_tracker_remote_power_off -> {
                // Builds the power-off confirmation from the TURN_OFF texts, with the selection's
                // name and avatar. Both buttons forward to the same MainMapDialogListener through
                // AppCompatDialogButtonListener.
                val dialogs = TrackerActionDialogs.TURN_OFF
                val localizable = selectedLocalizable!!
                val callback = MainMapDialogListener(this, 1)
                val binding = DialogTrackerActionBinding.inflate(LayoutInflater.from(this))
                binding.textView.setText(dialogs.headerResId)
                binding.textView2.setText(dialogs.messageResId)
                val positiveButton = binding.secondButton
                positiveButton.setText(dialogs.positiveButtonTextResId)
                val negativeButton = binding.button
                negativeButton.setText(dialogs.negativeButtonTextResId)
                binding.textView3.text = localizable.name
                avatarProvider.value.loadAvatar(localizable, binding.roundedImage, null)
                val builder = MaterialAlertDialogBuilder(this)
                builder.setView(binding.root)
                val dialog = builder.create()
                positiveButton.setOnClickListener(AppCompatDialogButtonListener(callback, dialog, 0))
                negativeButton.setOnClickListener(AppCompatDialogButtonListener(callback, dialog, 1))
                dialog.show()
                return true
            }

            R.id.menu_tracker_volume -> {
                val intent = Intent(this, VolumeSettingsActivity::class.java)
                intent.putExtras(localizableBundleFactory.value.create(selectedLocalizable))
                startActivity(intent)
                return true
            }

            else -> return false
        }
    }

    /**
     * Routes results by code. -12 resets the map and reloads. -11 or -30 with data refreshes the
     * localizable named by the ID extra. 50006 finishes with ONBOARDING_ONLY. Request 50002 shows
     * the invitation-sent dialog. Request 14 or 21 with RESULT_OK or -46 and a DEVICE_ID marks
     * that tracker as configured and reselects it. -10017 only refreshes the options menu, which
     * every path also does at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != -10017) {
            if (resultCode == -12) {
                resetMapState()
                loadLocalizables()
            } else if (resultCode != -11 && resultCode != -30) {
                if (resultCode == 50006) {
                    val resultIntent = Intent()
                    resultIntent.action = "pl.fenlalia.gjd.ONBOARDING_ONLY"
                    setResult(50006, resultIntent)
                    finish()
                } else if (requestCode == 50002) {
                    // The invitation-sent dialog needs a recorded selection that still exists in
                    // the repository.
                    if (lastSelectedLocalizableId != -2147483648L) {
                        val localizable = (localizableProvider.value as LocalizableDataHolder).findLocalizableById(lastSelectedLocalizableId)
                        if (localizable != null) {
                            val remoteConfigDialog = if (GJDApplication.instance.user().msisdn == localizable.msisdn) {
                                remoteViewConfigHandler.value.getRemoteConfigDialog("getingSelfLocAgreement")
                            } else {
                                remoteViewConfigHandler.value.getRemoteConfigDialog("getingLocAgreement")
                            }
                            val builder = MaterialAlertDialogBuilder(this)
                            val binding = DialogInvitationSentBinding.inflate(LayoutInflater.from(this))
                            builder.setView(binding.root)
                            val dialog = builder.create()
                            avatarProvider.value.loadAvatar(localizable, binding.avatarImage, null)
                            binding.button.setOnClickListener(InvitationDialogClickListener(dialog, 1))
                            DialogUtils.bindAndShow(dialog, remoteConfigDialog, binding.firstTextView, binding.secondTextView, binding.button, null)
                            // With no pending invitations, closing the dialog hands the
                            // localizable to MainMapDismissListener.
                            if (invitationsProvider.value.invitations.isEmpty()) {
                                dialog.setOnDismissListener(MainMapDismissListener(this, localizable, 0))
                            }
                        }
                    }
                } else if ((requestCode != 14 && requestCode != 21) || (resultCode != RESULT_OK && resultCode != -46)) {
                    super.onActivityResult(requestCode, resultCode, data)
                } else if (data != null) {
                    // A DEVICE_ID of 0, or a missing extra, leaves everything as it is.
                    val deviceId = data.getLongExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", 0L)
                    if (deviceId != 0L) {
                        val tracker = (localizableProvider.value as LocalizableDataHolder).getGpsTrackerById(deviceId)
                        if (tracker != null) {
                            // The tracker is set to FINISHED with trackerStatus 1 before it is
                            // reselected, so the rebuilt panels show it as configured.
                            tracker.configurationStatus = GpsTracker.ConfigurationStatus.FINISHED
                            tracker.trackerStatus = 1
                            clearSelection(true)
                            selectLocalizable(tracker)
                            trackerStatusChecker.value.check(this, deviceId, null)
                        }
                    }
                }
            } else if (data != null) {
                val localizableId = data.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE)
                val localizable = (localizableProvider.value as LocalizableDataHolder).findLocalizableById(localizableId)
                if (localizable != null) {
                    markerManager.value.updateLocalizable(localizable)
                    refreshLocalizable(localizable)
                }
            }
        }
        invalidateOptionsMenu()
    }

    /**
     * Steps in order: an expanded settings sheet collapses. Otherwise a selection among two or
     * more children and trackers is cleared and the camera refits. Otherwise an open drawer
     * closes. Otherwise the screen is left if backPressEnabled. Example: with a single tracker
     * selected and nothing else, back skips the clearing step.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (settingsBottomSheet.isExpanded()) {
            settingsBottomSheet.toggleExpanded()
        } else if (selectedLocalizable != null && (localizableProvider.value as LocalizableDataHolder).localizableRepository.let { it.childTrackers + it.gpsTrackers }.size > 1) {
            clearSelection(true)
        } else if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView)
        } else if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    /**
     * Views, receivers and the view-model wiring for the map exist only for a logged-in user. The
     * observers after that block are set up on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The map has its own toolbar: the window gets no action bar.
        actionBarHidden = true
        // isMainScreen gates the rating check in onFinalLocation.
        isMainScreen = true
        showsBackNavigation = false
        super.onCreate(savedInstanceState)
        val focusedView = currentFocus
        // With nothing focused, hideKeyboard gets a new, detached View.
        KeyboardUtils.hideKeyboard(focusedView ?: View(this))
        // Reading value creates the ActivityPermissionManager now, during onCreate, instead of at
        // the first permission request.
        permissionsHelper.value
        if (GJDApplication.isLoggedIn()) {
            refreshLocatingChildReceiver = LocationBroadcastReceiver(this, 0)
            redrawChildrenReceiver = ChildrenStatusReceiver(this)
            childLocAgreeReceiver = ChildLocationAgreeReceiver(this, 0)
            forceReloadReceiver = ForceReloadReceiver(this, 0)
            val layout = viewBinding.mapFlux
            mapView = layout.mapView
            coordinatorLayout = layout.coordinatorLayout
            mainMapMenu = layout.bottomSheetWidget.viewBinding.mainMapMenu
            val mainBinding = viewBinding
            emptyStateFrame = mainBinding.container
            val mainLayout = mainBinding.mapFlux
            localizablesList = mainLayout.recyclerView
            listShadowView = mainLayout.overlayView
            loadingOverlay = mainBinding.loadingLayout.root
            tipLayout = mainLayout.infoLayout
            tipTitleView = mainLayout.headerTextView
            tipTextView = mainLayout.infoTextView
            tipButton = mainLayout.trackerTurnOnButton
            navigationView = mainBinding.navigationView
            val toolbarBinding = mainLayout.toolbar
            val routeInfoBinding = toolbarBinding.routeInfo
            routeDistanceView = routeInfoBinding.titleText
            routeTimeView = routeInfoBinding.subtitleText
            toolbar = toolbarBinding.root
            routeInfoLayout = routeInfoBinding.root
            routeAgoTimeView = routeInfoBinding.timeText
            stepCounterLayout = mainLayout.statusLayout
            stepCounterView = mainLayout.titleTextView
            settingsBottomSheet = mainBinding.settingsBottomSheet
            zonesButton = mainLayout.actionButton
            mapOptionsButton = mainLayout.menuButton
            batterySavingWidget = mainLayout.gpsTrackerWidget
            myLocationButton = mainLayout.closeButton
            locationInfoTextView = mainLayout.subtitleTextView
            accuracyPanel = mainLayout.trackerAccuracyView.rootView
            locatingPanel = mainLayout.trackerLocatingView.rootView
            alertPanel = mainLayout.sosInfoView.root
            deviceOffPanel = mainLayout.deviceOffView.rootView
            shareLocationPanel = mainLayout.shareLocationView.root
            btsInfoPanel = mainLayout.containerLayout
            markersContainer = mainLayout.markerContainer
            bottomSheetWidget = mainLayout.bottomSheetWidget
            shareLocationWidget = bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding.shareLocationWidget
            val layoutBinding = viewBinding.mapFlux
            locatingTypeChangedBinding = layoutBinding.locatingTypeChangedInfoView
            promoAnimationView = layoutBinding.lottieAnimationView
            // A layout without extra_info_view gets a detached View, so clearSelection's
            // visibility call always has a target.
            extraInfoView = layoutBinding.root.findViewById<View>(R.id.extra_info_view) ?: View(this)
            trackerViewModel.value.liveEvents.observe(this) { event ->
                if (event is ShowInfoScreenEvent) {
                    // An unknown id gives no screen, and nothing is shown.
                    GJDApplication.upsellSchema.getInfoScreen(event.infoScreenId.toLong())?.let {
                        mainMapUiViewModel.value.handleIntent(ShowInfoFragmentIntent(this, InfoScreenFragment.getInstance(it, localClassName, selectedLocalizable?.id ?: 0L), true))
                    }
                } else if (event is LiveTrackingStartedEvent) {
                    localizablesAdapter.notifyItemChanged(localizablesAdapter.positionOfId(event.trackerId))
                    val store = liveTrackingStore.value
                    // The stop branch decides from liveTrackerIds whether to stop the service, so the set stays in step.
                    store.liveTrackerIds.add(event.trackerId)
                    store.trackerRepository.setLiveTracking(event.trackerId, true)
                    store.localizableSelection.setSelected(event.trackerId, true)
                    // Started only when not running, so a second followed tracker does not start it again.
                    if (!store.trackingEnabled) {
                        startService(Intent(this, LiveTrackingService::class.java))
                    }
                } else if (event is LiveTrackingStoppedEvent) {
                    val store = liveTrackingStore.value
                    store.liveTrackerIds.remove(event.trackerId)
                    store.trackerRepository.setLiveTracking(event.trackerId, false)
                    localizablesAdapter.notifyItemChanged(localizablesAdapter.positionOfId(event.trackerId))
                    // The service keeps running while another tracker is still followed.
                    if (store.liveTrackerIds.isEmpty() && store.trackingEnabled) {
                        stopService(Intent(this, LiveTrackingService::class.java))
                    }
                } else if (event is ShowSubscriptionsPromotionDialogEvent) {
                    showOperatorPromotion(event.operatorPromotionData)
                } else if (event is ShowSubscriptionsSucceedDialogEvent) {
                    showOperatorPromotionResult(event.dialogData)
                } else if (event is ShowSubscriptionsFailedDialogEvent) {
                    showOperatorPromotionResult(event.dialogData)
                } else {
                    // A request refused for the tracker's state: the handler shows its dialog (and ignores other events).
                    garveZaDialogs.value.handleEvent(this, event)
                }
            }
            trackerViewModel.value.load()
            Observable.just(true).doOnNext(MainMapObserver2(this, 11)).`as`(bindUntilEvent(null)).subscribe()
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the rows scroll sideways.
            localizablesList.layoutManager = LinearLayoutManager(this, 0, false)
            localizablesList.itemAnimator = FadeItemAnimator(false)
            val menu = mainMapMenu
            // One listener instance serves all the bottom-sheet action buttons, while the more
            // button gets its own.
            val onMenuItemClickListener = MainMapClickListener(this, 2)
            val onMoreClickListener = MainMapClickListener(this, 3)
            // The menu reads running requests from the same LocalizableSelection type that the
            // activity writes.
            menu.childStateChecker = locationRunningInfoProvider.value
            val menuViews = menu.views
            menuViews.moreButton.setOnClickListener(onMoreClickListener)
            menuViews.refreshButton.setOnClickListener(onMenuItemClickListener)
            menuViews.parentalControlButton.setOnClickListener(onMenuItemClickListener)
            menuViews.showHistoryButton.setOnClickListener(onMenuItemClickListener)
            menuViews.chatButton.setOnClickListener(onMenuItemClickListener)
            menuViews.callButton.setOnClickListener(onMenuItemClickListener)
            menuViews.addZoneButton.setOnClickListener(onMenuItemClickListener)
            menuViews.showRoute.setOnClickListener(onMenuItemClickListener)
            menuViews.pulseView.setOnClickListener(onMenuItemClickListener)
            menuViews.galveTro.setOnClickListener(onMenuItemClickListener)
            batterySavingWidget.bindViewModel(this, widgetViewModel.value)
            val versionView = viewBinding.title
            versionView.text = String.format(getString(R.string.app_version), "7.28.9")
            versionView.setOnClickListener(MainMapClickListener(this, 4))
            val behavior = TipSwipeBehavior(this)
            behavior.setSwipeDirection(2)
            behavior.setListener(TipDismissListener(this))
            (tipLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
            navigationView.inflateMenu(R.menu.menu_main_map_device)
            navigationView.inflateMenu(R.menu.menu_main_map_tracker)
            navigationView.setNavigationItemSelectedListener(MainMapMenuListener(this))
            // Locked closed until selectLocalizable picks a tracker.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView)
            val themePrimary = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorPrimary, this)
            primaryColor = themePrimary
            alertRouteColor = Color.RED
            routeColor = themePrimary
            routeWidth = GJDApplication.dpToPx(3.0f)
            routeHandler = Handler()
            // A ColorStateList uses the first state that matches. A disabled item matches the
            // negated state_enabled and gets gray, and an enabled item gets the theme color.
            val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled))
            val textColors = intArrayOf(Color.GRAY, ThemeAttrs.getThemeColor(android.R.attr.textColorPrimary, this))
            val iconColors = intArrayOf(Color.GRAY, ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorControlNormal, this))
            navigationView.itemTextColor = ColorStateList(states, textColors)
            navigationView.itemIconTintList = ColorStateList(states, iconColors)
            mapOptionsButton.setOnClickListener(MainMapClickListener(this, 5))
            // Registered in onResume and unregistered in onPause, so preference changes made while
            // paused are not seen here.
            preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                // Null and unlisted keys are ignored.
                when (key) {
                    "pl.fenlalia.gjd.SETTINGS_ACCURACY_CIRCLE_VISIBLE" -> selectedLocalizable?.let { markerManager.value.selectLocalizable(it) }
                    "pl.fenlalia.gjd.MAP_TYPE" -> googleMap!!.mapType = appPreferences.value.mapType
                    "pl.fenlalia.gjd.SETTINGS_PLACES_VISIBLE" -> zonesProvider.value.zones.forEach { markerManager.value.updateZoneMarker(it) }
                    "pl.fenlalia.gjd.SETTINGS_MY_LOCALIZATION" -> if (appPreferences.value.settingsMyLocalization == true) requestLocationPermission()
                }
            }
            zonesButton.setOnClickListener(MainMapClickListener(this, 6))
            // The zones button shows only when AppVariantChecks.zwdEnabled is set.
            zonesButton.visibility = if (AppVariantChecks.zwdEnabled) View.VISIBLE else View.GONE
            // A static value on LocalizableMarkerDescriptor, so every marker descriptor uses these
            // remote overrides.
            LocalizableMarkerDescriptor.labelProvider =
                remoteViewConfigHandler.value.getRemoteObject("localizationDescriptionTextOverrides", LocalizationDescriptionOverrides::class.java) as LocalizationDescriptionOverrides?
            shareLocationWidget.viewBinding.root.setOnClickListener(MainMapClickListener(this, 7))
            shareLocationPanel.setOnClickListener(MainMapClickListener(this, 8))
            promoAnimationView.setOnClickListener(MainMapClickListener(this, 1))
            provideToolbar().setBackgroundColor(resources.getColor(R.color.toolbar_background))
            if (BuildFlags.showsToolbarSpinner) {
                viewBinding.mapFlux.toolbar.logoWidget.visibility = View.VISIBLE
            }
            val statusSubject = onlineStatusRepository.value.onlineStatusSubject
            // publish().refCount() shares one upstream subscription among all subscribers and
            // drops it when the last one leaves. Statuses reach MainMapObserver2 step 10 on the
            // computation scheduler.
            val sharedStatus = statusSubject.hide().publish().refCount()
            sharedStatus.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).doOnNext(MainMapObserver2(this, 10))
                .`as`(bindUntilEvent(null)).subscribe()
            mapHelper = MapViewLifecycleObserver(mapView, lifecycle)
            // The map reports itself ready to mapCallbacks, which keeps it and ends the wait on it.
            mapView.getMapAsync(mapCallbacks)
            // The binder and the presenter get the activity's views to drive directly.
            myLocationButtonBinder.value.button = myLocationButton
            (locationInfoPresenter.value as LocationInfoPresenterImpl).textView = locationInfoTextView
            val bottomSheetStateObservable = bottomSheetWidget.getBottomSheetStateObservable()
            // The sheet starts hidden (initBottomSheetBehavior publishes that starting state): only a hide after it was shown clears the selection
            bottomSheetStateObservable.skipWhile { it == BottomSheetBehavior.STATE_HIDDEN }.filter(BottomSheetStateFilter(29)).observeOn(AndroidSchedulers.mainThread())
                .`as`(bindUntilEvent(null)).subscribe(MainMapObserver2(this, 8))
            val insetsLayout = viewBinding.mapFlux
            val insetTypes = listOf(4, 2, 0)
            ViewVisibility.applyInsets(insetsLayout.mapContainer, insetTypes)
            ViewVisibility.applyInsets(insetsLayout.headerLayout, insetTypes)
            // Initialized with the sheet's state and slide streams. Its viewState and
            // bottomSheetEvents then drive the widget through the two observers below.
            mainMapUiViewModel.value.initialize(
                bottomSheetWidget.getBottomSheetStateObservable(),
                bottomSheetWidget.getBottomSheetSlideObservable()
            )
            mainMapUiViewModel.value.viewState.observe(this) { bottomSheetWidget.updateUIState(it.bottomSheetViewState) }
            mainMapUiViewModel.value.bottomSheetEvents.observe(this) { bottomSheetWidget.handleEvent(it) }
            // The list and its shadow view are handed to the view model.
            mainMapUiViewModel.value.handleIntent(SetLocalizablesIntent(localizablesList, listShadowView))
        }
        callViewModel.value.state.observe(this) { state ->
            // A view that is gone or detached skips the value; it is not replayed later.
            val view = callSelectionView
            if (view != null && view.isAttachedToWindow) {
                view.updateStatus(state)
            }
        }
        ixriLioViewModel.value.viewState.observe(this) { state ->
            val view = ixriLioView
            if (view != null && view.isAttachedToWindow) {
                val binding = view.binding
                // Every state sets all the views, so nothing of the previous state is left.
                if (state == IxriLioViewState.Sent) {
                    binding.messageLayout.show()
                    binding.textView136.text = view.context.getString(R.string.force_call_recovering_gps)
                } else {
                    binding.messageLayout.hide()
                }
                binding.textView133.hide()
                binding.relativeLayout.show()
                binding.relativeLayout3.show()
            }
        }
        // These observers exist for every creation, whether or not the user is logged in.
        val actionsViewModel = localizableActionsViewModel.value
        actionsViewModel.state.observe(this) { viewState ->
            // Without an adapter the loaded list is dropped.
            if (viewState is SuccessLoadedLocalizableViewState && ::localizablesAdapter.isInitialized) {
                localizablesAdapter.submitItems(viewState.localizables)
                localizablesAdapter.notifyDataSetChanged()
            } else if (viewState is LocalizableChangedViewState && ::localizablesAdapter.isInitialized) {
                // Its functions and access came in place: the marker, its row and, when selected, its menu are drawn again.
                // A sync replaces the objects: the selection follows to the provider's current one, where flags are set
                val current = (localizableProvider.value as LocalizableDataHolder).findLocalizableById(viewState.localizable.id)
                if (current != null && current.id == selectedLocalizable?.id) { selectedLocalizable = current; localizablesAdapter.selectedLocalizable = current }
                refreshLocalizable(viewState.localizable)
            }
        }
        // One-off effects. A refresh falls back to lastSelectedLocalizableId when nothing is
        // selected. An unbound device loses both its marker and its repository entry.
        actionsViewModel.effects.observe(this) { event ->
            when (event) {
                is RefreshCurrentSelectionEvent -> selectLocalizableById(selectedLocalizable?.id ?: lastSelectedLocalizableId)
                is DeviceUnboundEvent -> {
                    markerManager.value.removeLocalizableById(event.localizable.id)
                    (localizableProvider.value as LocalizableDataHolder).removeLocalizable(event.localizable)
                }
                is SelectLocalizableEvent -> selectLocalizable(event.localizable)
                is SelectMultipleLocalizablesEvent -> mapCameraAnimator.value.fitToLocalizables(event.localizables)
            }
        }
        // Loads the actions view model's data after its observers are attached.
        actionsViewModel.load()
        // The refreshed selection that MainMapTask's step asks of the view model
        ViewModelCompat.getViewModel(this, MainMapLocalizableViewModel::class.java).stateLiveData.observe(this) { event ->
            when (event) {
                is SelectLocalizableEvent -> selectLocalizable(event.localizable)
                is SelectMultipleLocalizablesEvent -> mapCameraAnimator.value.fitToLocalizables(event.localizables)
            }
        }
        rateAppViewModel.value.viewState.observe(this) { state ->
            // A verified gift hides the animation; an unverified one shows it.
            when (state.giftState) {
                is VerificationOkState -> {
                    promoAnimationView.cancelAnimation()
                    promoAnimationView.visibility = View.GONE
                }
                is VerificationNokState -> {
                    promoAnimationView.playAnimation()
                    promoAnimationView.visibility = View.VISIBLE
                }
            }
        }
        // Only when an onboarding config exists: once initialized, it starts
        // FeatureOnboardingActivity with the config factory and sends AppIntroIntent.Publish.
        if (featureOnboardingConfig.value.hasOnboardingConfig()) {
            featureOnboardingViewModel.value.viewState.observe(this) { state ->
                if (state == AppIntroInitialized) {
                    val intent = Intent(this, FeatureOnboardingActivity::class.java)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY", featureOnboardingConfig.value.appIntroOnboardingConfigFactory)
                    startActivity(intent)
                    featureOnboardingViewModel.value.handleIntent(AppIntroIntent.Publish)
                }
            }
            featureOnboardingViewModel.value.initialize()
        }
        // Live-tracking info goes to MainMapObserver2 step 7. App events go to step 6 on the main
        // thread, the same step that startup checks use.
        liveTrackingStore.value.liveTrackingInfo.`as`(bindUntilEvent(null))
            .subscribe(MainMapObserver2(this, 7))
        appEventsBus.value.events.observeOn(AndroidSchedulers.mainThread()).`as`(bindUntilEvent(null))
            .subscribe(MainMapObserver2(this, 6))
    }

    /**
     * Items already in the menu are removed before the base class fills it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * super runs first. Then both handlers drop pending work, the map state is reset, and
     * cancelAll removes every notification this app has posted.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        resetMapState()
        notificationsCanceller.value.notificationManager.cancelAll()
    }

    /**
     * The map view is told before super.onLowMemory.
     */
    override fun onLowMemory() {
        mapView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * setIntent makes getIntent return the new intent, so handlePendingAction in the next
     * showLocalizables reads it. Android calls onNewIntent before onResume when the activity is
     * reused.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.logDebug(this, "onNewIntent " + intent.toString())
        setIntent(intent)
    }

    /**
     * An item that neither handleMenuItem nor the base class handles shows menu_item_not_handled
     * and returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!handleMenuItem(item.itemId) && !super.onOptionsItemSelected(item)) {
            Toast.makeText(this, getString(R.string.menu_item_not_handled), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Releases what onResume took. Setting mapVisible to false lets the next onResume run its
     * block again. The selection is cleared so its panels and route do not remain, and
     * lastSelectedLocalizableId is written again afterwards from savedId.
     */
    override fun onPause() {
        super.onPause()
        GJDApplication.instance.mapVisible = false
        val application = GJDApplication.instance
        // The agreement poll timer runs only while the map is visible.
        if (application.liveTimer != null) {
            application.liveTimer?.cancel()
            application.liveTimer = null
        }
        if (receiversRegistered) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(refreshLocatingChildReceiver)
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(redrawChildrenReceiver)
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(childLocAgreeReceiver)
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(forceReloadReceiver)
            appPreferences.value.sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
            receiversRegistered = false
        }
        val localizable = selectedLocalizable
        if (localizable != null) {
            val savedId = if (lastSelectedLocalizableId != -2147483648L) localizable.id else Long.MIN_VALUE
            clearSelection(true)
            lastSelectedLocalizableId = savedId
        }
        mainHandler.removeCallbacksAndMessages(null)
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs only when the application is initialized and the activity is not finishing. With a map,
     * a UserData.lastDataChangeTime of 1000 after a load at 900 forces a reset and reload, and
     * otherwise the list is redrawn. Without a map it resets, loads and asks for location
     * permission. The form check then runs on every resume until wasFormShown.
     */
    override fun onResume() {
        super.onResume()
        if (GJDApplication.isInitialized() && !isFinishing) {
            // mapVisible lives on the GJDApplication instance, so while it is true this whole
            // block is skipped.
            if (GJDApplication.isLoggedIn() && !GJDApplication.instance.mapVisible) {
                GJDApplication.instance.mapVisible = true
                if (!receiversRegistered) {
                    LocalBroadcastManager.getInstance(applicationContext)
                        .registerReceiver(refreshLocatingChildReceiver, IntentFilter("pl.fenlalia.gjd.action.REFRESH_LOCATING_CHILD"))
                    LocalBroadcastManager.getInstance(applicationContext)
                        .registerReceiver(redrawChildrenReceiver, IntentFilter("pl.fenlalia.gjd.action.REDRAW_CHILDREN_DATA"))
                    LocalBroadcastManager.getInstance(applicationContext)
                        .registerReceiver(childLocAgreeReceiver, IntentFilter("pl.fenlalia.gjd.action.CHILD_GOT_LOC_AGREE"))
                    LocalBroadcastManager.getInstance(applicationContext)
                        .registerReceiver(forceReloadReceiver, IntentFilter("pl.fenlalia.gjd.FORCE_LOCALIZABLES_RELOAD"))
                    appPreferences.value.sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
                    receiversRegistered = true
                }
                if (googleMap != null) {
                    if (UserData.lastDataChangeTime > lastLocalizablesLoadTime) {
                        resetMapState()
                        loadLocalizables()
                    } else {
                        showLocalizables()
                    }
                } else {
                    resetMapState()
                    loadLocalizables()
                    requestLocationPermission()
                }
                // Any earlier timer is cancelled so only one agreement check runs. The task gets a
                // snapshot list taken now, so children added later are not seen by this timer (its
                // replies go to the repository's current object of each child). It runs immediately and then every 5000 ms until onPause cancels it.
                // Example: three children, one shared in and one without agreement, give a list of
                // one.
                val application = GJDApplication.instance
                if (application.liveTimer != null) {
                    application.liveTimer?.cancel()
                    application.liveTimer = null
                }
                // Children still waiting for a localization agreement are checked periodically
                val waitingChildren = ArrayList<Child>()
                // Loops over a copy of childTrackers, so changes to the repository list during the
                // loop do not affect it.
                for (child in ArrayList(application.localizableProvider.value.localizableRepository.childTrackers)) {
                    if (!child.isSharedIn && !child.canBeLocalized()) {
                        waitingChildren.add(child)
                    }
                }
                application.liveTimer = Timer()
                // ChildPollTask gets the list collected here. Its first run has no delay.
                application.liveTimer!!.scheduleAtFixedRate(ChildPollTask(application, waitingChildren), 0L, 5000L)
            }
            AppLogger.logDebug(this, "showUserForm")
            // All three remote config keys are read. Both strings must be non-empty and the flag
            // must be on.
            val showForm = FirebaseRemoteConfig.getInstance().getBoolean("show_form")
            val formAccess = FirebaseRemoteConfig.getInstance().getString("form_access")
            val formLink = FirebaseRemoteConfig.getInstance().getString("form_link")
            if (!TextUtils.isEmpty(formAccess) && !TextUtils.isEmpty(formLink) && showForm) {
                val preferences = appPreferences.value
                if (!preferences.wasFormShown) {
                    val hasChildren = (localizableProvider.value as LocalizableDataHolder).localizableRepository.childTrackers.isNotEmpty()
                    val hasTrackers = (localizableProvider.value as LocalizableDataHolder).localizableRepository.gpsTrackers.isNotEmpty()
                    // The FormAccess name comes from remote config. ALL always shows the form.
                    // GPS_DEVICES_ONLY needs trackers and no children, and CHILD_ONLY needs the
                    // reverse. Any other value shows nothing.
                    when (FormAccess.valueOf(formAccess)) {
                        FormAccess.ALL -> showUserForm(formLink)
                        FormAccess.GPS_DEVICES_ONLY -> if (hasTrackers && !hasChildren) {
                            showUserForm(formLink)
                        }

                        FormAccess.CHILD_ONLY -> if (hasChildren && !hasTrackers) {
                            showUserForm(formLink)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The map view saves its state into the same bundle before super saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Redraws the screen from the repository, drains the queues and picks a starting selection.
     * With no children and no trackers it runs the empty-account branch once. Either way it then
     * subscribes to the three subjects and starts the startup checks.
     */
    fun showLocalizables() {
        if ((localizableProvider.value as LocalizableDataHolder).localizableRepository.let { it.childTrackers + it.gpsTrackers }.size > 0) {
            emptyStateFrame.visibility = View.GONE
            localizablesList.visibility = View.VISIBLE
            // skipMapRefresh is static. When true, this pass stops right after showing the list,
            // leaving the adapter, the queues and the selection as they were.
            if (skipMapRefresh) {
                return
            }
            // Builds a new adapter on every pass, holding a snapshot of the children followed by
            // the trackers.
            setupLocalizablesAdapter()
            // Only the most recently posted MapRefreshRunnable is kept pending.
            uiHandler.removeCallbacksAndMessages(null)
            uiHandler.post(MapRefreshRunnable(this))
            // Every zone gets its marker updated, and then the pending zones list is emptied.
            synchronized(zonesProvider.value.zones) {
                for (zone in zonesProvider.value.zones) {
                    if (zone != null) {
                        markerManager.value.updateZoneMarker(zone)
                    }
                }
                pendingZonesProvider.value.zones.clear()
            }
            // Iterating a Collections.synchronizedSet needs the set's own lock for the whole loop.
            // Each replayed item's id leaves synchronizedChildIds, so the loop below does not
            // refresh it again. Example: items for 5 and ids {5, 8} replay 5 and refresh only 8.
            synchronized(synchronizedSseItems) {
                for (item in synchronizedSseItems) {
                    if (item != null) {
                        handleSseLocationItem(item)
                        synchronizedChildIds.remove(item.localizableId)
                    }
                }
                synchronizedSseItems.clear()
            }
            synchronized(synchronizedChildIds) {
                for (localizableId in synchronizedChildIds) {
                    if (localizableId != null) {
                        val localizable = (localizableProvider.value as LocalizableDataHolder).findLocalizableById(localizableId)
                        if (localizable != null) {
                            refreshLocalizable(localizable)
                        }
                    }
                }
                synchronizedChildIds.clear()
            }
            // Stamped after the queues are drained. onResume compares this value with
            // UserData.lastDataChangeTime.
            lastLocalizablesLoadTime = System.currentTimeMillis()
            val updater = shortcutsUpdater.value
            // Dynamic shortcuts need API 25 (N_MR1). Each localizable child gets one, keyed by its
            // id string, which opens SplashActivity with the LOCALIZE action. The list stops at
            // maxShortcutCountPerActivity, and when it is empty every dynamic shortcut is removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val manager = getSystemService(ShortcutManager::class.java)!!
                val shortcuts = ArrayList<ShortcutInfo>()
                for (child in (updater.localizablesProvider as LocalizableDataHolder).localizableRepository.childTrackers) {
                    if (!child.canBeLocalized()) {
                        continue
                    }
                    val intent = Intent(this, SplashActivity::class.java)
                    intent.action = "pl.fenlalia.gjd.LOCALIZE"
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", child.id)
                    val builder = ShortcutInfo.Builder(this, child.id.toString())
                    builder.setShortLabel(child.name)
                    builder.setIntent(intent)
                    builder.setIcon(Icon.createWithBitmap(updater.avatarProvider.getAvatarBitmap(child)))
                    val info = builder.build()
                    shortcuts.add(info)
                    if (shortcuts.size >= manager.maxShortcutCountPerActivity) {
                        break
                    }
                }
                if (shortcuts.isNotEmpty()) {
                    manager.dynamicShortcuts = shortcuts
                } else {
                    manager.removeAllDynamicShortcuts()
                }
            }
            // The starting selection follows this order. A handled pending action wins and hides
            // the loading overlay. Otherwise a recorded id waits for the map. Otherwise the
            // initial selection waits for both the map and the localizables.
            if (handlePendingAction()) {
                loadingOverlay.visibility = View.GONE
            } else if (lastSelectedLocalizableId != -2147483648L) {
                mapReadySubject.`as`(bindUntilEvent<Any>(null)).subscribe(MainMapTask(this, 0))
            } else {
                observeInitialSelection()
            }
        } else if (!noLocalizablesHandled) {
            // Empty account. The pet variant opens AddNewDeviceActivity with this intent's extras,
            // and zwd opens AddChildActivity with request 42. Others show the empty state:
            // AddToServiceFragment, or an inline layout in the ORANGE_FIND_EACHOTHER plus flavour.
            noLocalizablesHandled = true
            if (AppVariantChecks.petEnabled) {
                val intent = Intent(this, AddNewDeviceActivity::class.java)
                if (getIntent() != null) {
                    intent.putExtras(getIntent())
                }
                startActivity(intent)
            } else if (AppVariantChecks.zwdEnabled) {
                startActivityForResult(Intent().setClassName(this, "pl.fenlalia.gjd.activity.AddChildActivity"), 42)
            } else {
                emptyStateFrame.visibility = View.VISIBLE
                emptyStateFrame.bringToFront()
                localizablesList.visibility = View.GONE
                if (!AppVariantChecks.isPlusFlavour(AppVariants.ORANGE_FIND_EACHOTHER)) {
                    replaceFragment(R.id.main_map_empty_state_fragment_container, AddToServiceFragment.newInstance(), "AddToServiceFragment", true, true)
                } else {
                    ActivityMainMapNoChildrenLayoutBinding.inflate(LayoutInflater.from(this), emptyStateFrame, true).button
                        .setOnClickListener(MainMapClickListener(this, 0))
                }
            }
            loadingOverlay.visibility = View.GONE
        }
        // Held in disposables. Each pass adds one more subscription on the subjects current at
        // that moment.
        val loadedAndReady = localizablesLoadedSubject.mergeWith(mapReadySubject)
        val allLoaded = loadedAndReady.mergeWith(zonesLoadedSubject)
        disposables.add(allLoaded.doOnComplete(MainMapTask(this, 1)).subscribe())
        val currentIntent = intent
        // Outside the pet variant, an intent with new_feature_info_title or the VIEW action also
        // goes through handlePendingAction here.
        if (!AppVariantChecks.petEnabled && currentIntent != null && (currentIntent.hasExtra("new_feature_info_title")
                || "android.intent.action.VIEW" == currentIntent.action)
        ) {
            handlePendingAction()
        }
        // The startup checks are bound until ON_PAUSE and go to MainMapObserver2 step 6, like the
        // app events.
        startupChecker.value.check().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext(MainMapObserver2(this, 6)).`as`(bindUntilEvent(Lifecycle.Event.ON_PAUSE)).subscribe()
    }

    /**
     * Runs what PushIntentHandler resolves from the activity's intent (a push, a shortcut, a deep
     * link). The return value depends only on whether it was acted on (a LocalizableEvent or a
     * RemoteDataSource), not on which branch ran; no intent or an unhandled one returns false.
     */
    fun handlePendingAction(): Boolean {
        val action = pendingActionProvider.value.processCurrentIntent()
        if (action is SearchManagerQueryResult) {
            // The selection comes first, because localize dereferences selectedLocalizable.
            selectLocalizableById(action.child.id)
            localize(action.child, true)
        } else if (action is BdrRouteLink) {
            // A route link sends GetChildByRouteObserverHashkeyRequest, and a hashed localizable
            // sends LocalizableGetIdFromHashRequest. Both replies are handled later by their
            // callbacks.
            sendRequest(GetChildByRouteObserverHashkeyRequest(action.routeKey), MainMapRouteResponseHandler(this), true)
        } else if (action is HashedLocalizableData) {
            val type = action.localizableType
            sendRequest(LocalizableGetIdFromHashRequest(action.hash, type), LocalizableHashCallback(this, type), true)
        } else if (action is LocalizeAction) {
            selectLocalizableById(action.localizableId)
            localizeById(action.localizableId, true)
        } else if (action is LastLocalizableLocation) {
            val item = action.sseLocationItem
            selectLocalizableById(item.localizableId)
            handleSseLocationItem(item)
        } else if (action is SelectLocalizableAction) {
            selectLocalizableById(action.localizableId)
        } else if (action is ParentalControlAction) {
            openParentalDashboard(action.localizableId, action.intent)
        } else if (action is AddTrackerAction) {
            // The IMEI from the action is passed to the add-device screen.
            val intent = Intent(this, AddNewDeviceActivity::class.java)
            intent.putExtra("pl.fenlalia.gjd.IMEI", action.imei)
            startActivity(intent)
        } else if (action is ShowLocalizableAction) {
            selectLocalizableById(action.localizableId)
            localizableActionsViewModel.value.dispatch(ShowActionsEvent)
        } else if (action is InvitationAcceptedAction) {
            (localizablesRefresher.value as LocalizableDataHolder).localizableRepository.synchronizeAllLocalizables().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindUntilEvent<Any>(null)).subscribe({}, {})
        }
        return action is LocalizableEvent || action is RemoteDataSource
    }

    /**
     * Applies one pushed location item. It is ignored while there is no map or no localizable for
     * its id. Tips are handled first, then the status if it is for the selection, then the marker
     * and the step counter for every localizable.
     */
    fun handleSseLocationItem(item: SseLocationItem?) {
        if (googleMap != null && item != null) {
            val status = item.status
            val localizable = (localizableProvider.value as LocalizableDataHolder).findLocalizableById(item.localizableId)
            if (localizable != null) {
                val tipId = item.tipId
                // A tip id uses the tip bar only when the bar is hidden and tips are enabled.
                // Otherwise an info screen on the item becomes a snackbar. Example: a tip id
                // arriving while a tip is already shown goes to the snackbar branch.
                if (tipId != null && tipLayout.visibility != View.VISIBLE) {
                    val tipIdValue: Long = tipId
                    val preferences = appPreferences.value
                    if (preferences.settingsShowTips) {
                        if (GJDApplication.upsellSchema != null) {
                            AnalyticsTracker.logEvent(null, "tips", "shown", tipIdValue.toString())
                            val tip = GJDApplication.upsellSchema.getTip(tipIdValue)
                            if (tip != null && !TextUtils.isEmpty(tip.buttonText)) {
                                tipButton.text = tip.buttonText
                                tipButton.visibility = View.VISIBLE
                                tipButton.setOnClickListener(UpsellTipClickListener(this, tip))
                                tipLayout.setOnClickListener(UpsellTipClickListener(this, tip, "view_clicked"))
                                if (!TextUtils.isEmpty(tip.title)) {
                                    tipTitleView.visibility = View.VISIBLE
                                    tipTitleView.text = tip.title
                                } else {
                                    tipTitleView.visibility = View.GONE
                                }
                                var tipText = tip.text.toString()
                                // %child_name% becomes the selection's name, or else a random
                                // child's name, or tip_child_name_fallback when there are no
                                // children. Example: with no selection and two children, one of
                                // the two names is picked at random.
                                if (tipText.contains("%child_name%")) {
                                    val children = (localizableProvider.value as LocalizableDataHolder).localizableRepository.childTrackers
                                    val childName: String = if (children.isEmpty()) {
                                        getString(R.string.tip_child_name_fallback)
                                    } else {
                                        val current = selectedLocalizable
                                        if (current != null) current.name
                                        else children[Random().nextInt(children.size)].name
                                    }
                                    tipText = tipText.replace("%child_name%", childName)
                                }
                                tipTextView.text = tipText
                                tipLayout.tag = item.tipId
                                tipLayout.visibility = View.VISIBLE
                            } else {
                                tipButton.visibility = View.GONE
                                // A tip without button text hides the button, and the bar is not
                                // made visible.
                                tipLayout.setOnClickListener(MainMapClickListener(this, 15))
                            }
                        }
                    }
                } else {
                    if (GJDApplication.upsellSchema != null && item.infoScreenId != null) {
                        val snackbar = tipSnackbar
                        // An existing snackbar that is not being shown is dismissed before it is
                        // replaced.
                        if (snackbar != null && !snackbar.isShown) {
                            tipSnackbar!!.dismiss()
                            tipSnackbar = null
                        }
                        tipSnackbar = snackbarFactory.value.create(localizablesList, R.string.tip_snackbar_text, R.string.tip_snackbar_action)
                        tipSnackbar!!.setAction(R.string.tip_snackbar_action) {
                            val infoScreen = GJDApplication.upsellSchema.getInfoScreen(item.infoScreenId!!)
                            val intent = Intent(this, InfoScreenActivity::class.java)
                            intent.putExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", infoScreen)
                            intent.putExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", localClassName)
                            startActivityForResult(intent, 1)
                            tipSnackbar?.dismiss()
                            tipSnackbar = null
                        }
                        tipSnackbar!!.show()
                    }
                }
                val current = selectedLocalizable
                // For the selection the item counts as read. selectLocalizable later shows the
                // problem dialog only for unread failed items.
                if (current != null && current.id == item.localizableId) {
                    item.wasRead = true
                    when (status) {
                        LocationRequestStatusEnum.LOCATED_FINAL_LOCATION -> onFinalLocation(item)
                        LocationRequestStatusEnum.LOCATED_WAITING_ASYNC -> applyLocationItem(item)
                        // While waiting, the location info text shows the popup title, but only
                        // when both the title and the message are set.
                        LocationRequestStatusEnum.WAITING_ASYNC -> {
                            AppLogger.logDebugTag("LocalizationSteps", "onLocatingInProgress")
                            if (!TextUtils.isEmpty(item.popupTitle) && !TextUtils.isEmpty(item.popupMessage)) {
                                val locating = (localizableProvider.value as LocalizableDataHolder).getLocalizableById(item.localizableId)
                                if (locating.id == selectedLocalizable?.id) {
                                    (locationInfoPresenter.value as LocationInfoPresenterImpl).textView?.text = item.popupTitle
                                }
                            }
                        }

                        LocationRequestStatusEnum.PENDING -> showLocatingInProgress(item)
                        else -> {
                            AppLogger.logDebugTag("LocalizationSteps", "onLocationFailure: " + item.localizableId)
                            val failedId = item.localizableId
                            val failedLocalizable = (localizableProvider.value as LocalizableDataHolder).getLocalizableById(failedId)
                            if (failedLocalizable is GpsTracker) {
                                setupLocatingButtons()
                            }
                            if (!GJDApplication.instance.isDemoMode()) {
                                locationRunningStateWriter.value.setSelected(failedId, false)
                            }
                            if (item.isImproving) {
                                applyLocationItem(item)
                                onFinalLocation(item)
                            } else {
                                applyLocationItem(item)
                                pendingLocationItems.put(item.localizableId, item)
                                val selected = selectedLocalizable
                                if (selected != null && selected.id == failedId) {
                                    showLocationProblemDialog(item.localizableId)
                                }
                                if (!locationRunningInfoProvider.value.hasAnySelected()) {
                                    tipLayout.visibility = View.GONE
                                }
                                localizablesAdapter.refreshItem(failedLocalizable)
                            }
                        }
                    }
                    // A selection that can be localized is then cleared without moving the camera
                    // and selected again, so its panels are rebuilt. Otherwise only the share
                    // panel is redrawn.
                    if (selectedLocalizable!!.canBeLocalized()) {
                        clearSelection(false)
                        selectLocalizableById(item.localizableId)
                    } else {
                        refreshShareLocationPanel()
                    }
                } else {
                    // For any other localizable the item stays unread, so selecting that
                    // localizable later can still show its failure.
                    item.wasRead = false
                    applyLocationItem(item)
                }
                // The localizable is looked up again and asserted present before its marker is
                // redrawn.
                refreshMarker((localizableProvider.value as LocalizableDataHolder).findLocalizableById(item.localizableId)!!)
                if (localizable is GpsTracker) {
                    if (localizable.stepCounter != null) {
                        // The step count text is updated for every tracker item that carries one,
                        // selected or not.
                        stepCounterView.text = localizable.stepCounter.toString()
                    }
                }
            }
        }
    }

    /**
     * Redraws the marker and the row, and also the panels when this localizable is the selection.
     */
    fun refreshLocalizable(localizable: Localizable) {
        refreshMarker(localizable)
        localizablesAdapter.refreshItem(localizable)
        markerManager.value.updateLocalizable(localizable)
        val current = selectedLocalizable
        if (current != null && current.id == localizable.id) {
            refreshSelectedLocalizable()
        }
    }

    /**
     * An unknown id reaches selectLocalizable as null and is ignored.
     */
    fun selectLocalizableById(localizableId: Long) {
        selectLocalizable((localizableProvider.value as LocalizableDataHolder).findLocalizableById(localizableId))
    }

    /**
     * A null argument is ignored. Reselecting the current localizable only refreshes it and
     * re-selects it. A different one replaces the selection and rebuilds every panel. Before the map
     * is ready nothing is selected: the initial selection follows once map and data are there.
     */
    fun selectLocalizable(localizable: Localizable?) {
        if (localizable == null) {
            return
        }
        // Offline trackers feed the devices-off dialog, shown at most once per instance when the
        // preference is on and at least two trackers are offline. The grid has at most 3 columns:
        // 5 offline trackers give 3, and 2 give 2.
        val offlineTrackers = ArrayList<GpsTracker>()
        for (tracker in (localizableProvider.value as LocalizableDataHolder).localizableRepository.gpsTrackers) {
            if (tracker.isTrackerOffline()) {
                offlineTrackers.add(tracker)
            }
        }
        val offlineTrackerIds = ArrayList<Long>(offlineTrackers.map { it.id })
        val preferences = appPreferences.value
        if (preferences.showDevicesOffInfo && !devicesOffDialogShown && offlineTrackerIds.isNotEmpty() && offlineTrackerIds.size > 1) {
            val devicesOffBinding = DialogDevicesOffBinding.inflate(LayoutInflater.from(this))
            val dialog: Dialog = MaterialAlertDialogBuilder(this).setView(devicesOffBinding.root).create()
            devicesOffBinding.gridView.adapter = LocationRunningInfoProvider(this, offlineTrackerIds)
            devicesOffBinding.gridView.numColumns = Math.min(offlineTrackerIds.size, 3)
            for (index in 0 until offlineTrackerIds.size) {
                GJDApplication.instance.getTracker(offlineTrackerIds[index]).name
                offlineTrackerIds.size
            }
            devicesOffBinding.button.setOnClickListener(DialogDismissListener(dialog, 2))
            devicesOffBinding.textView.text = HtmlCompat.fromHtml(getString(R.string.devices_off_settings_link), HtmlCompat.FROM_HTML_MODE_LEGACY)
            devicesOffBinding.textView.setOnClickListener(DialogDismissListener(dialog, 3))
            dialog.show()
            devicesOffDialogShown = true
        }
        (googleMap ?: return).stopAnimation()
        // With the preference on and BTS data present, the info fragment is added without a
        // container and the BTS panel is shown.
        if (appPreferences.value.shouldShowBtsVisualizationInfoDialog as Boolean && localizable.hasBtsData()) {
            val fragment: Fragment = BtsInfoDialogFragment()
            val arguments = Bundle()
            arguments.putLong("pl.fenlalia.gjd.IntentExtras.ID", localizable.id)
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction().add(fragment, null).commit()
            btsInfoPanel.visibility = View.VISIBLE
        }
        val previous = selectedLocalizable
        // Localizable equality decides whether this counts as a reselection: the current object is
        // refreshed and passed to the selector again.
        if (previous != null && previous == localizable) {
            refreshSelectedLocalizable()
            localizableSelector.value.select(selectedLocalizable!!)
        } else {
            // A new selection clears the old one without moving the camera, records the new id,
            // and then rebuilds every panel below.
            clearSelection(false)
            selectedLocalizable = localizable
            lastSelectedLocalizableId = localizable.id
            localizableSelector.value.select(selectedLocalizable!!)
            localizablesAdapter.selectedLocalizable = localizable
            refreshShareLocationPanel()
            if (selectedLocalizable!!.alertType != null) {
                showAlertPanel(selectedLocalizable!!)
            } else {
                alertPanel.visibility = View.GONE
            }
            val application = GJDApplication.instance
            // sparseTrackers on the application holds an item per localizable id, and the cast
            // expects an SseLocationItem or null.
            val item = application.sparseTrackers.get(localizable.id) as SseLocationItem?
            if (item != null) {
                // An unread failure opens the problem dialog, which shows something only when
                // pendingLocationItems has an entry for this id.
                if (!item.wasRead && item.didFail) {
                    showLocationProblemDialog(selectedLocalizable!!.id)
                }
                val itemLocalizable = (localizableProvider.value as LocalizableDataHolder).getLocalizableById(item.localizableId)
                if (LocationRequestStatusEnum.FINISHED_UNSUCCESSFUL == item.status
                    && !locationRunningInfoProvider.value.isSelected(itemLocalizable.id)
                ) {
                    setupLocatingButtons()
                } else if (LocationRequestStatusEnum.PENDING == item.status) {
                    if (locationRunningInfoProvider.value.isSelected(itemLocalizable.id)) {
                        showLocatingInProgress(item)
                    } else {
                        locatingPanel.visibility = View.GONE
                    }
                } else {
                    locatingPanel.visibility = View.GONE
                }
                item.wasRead = true
            }
            val sharing = selectedLocalizable
            if (sharing != null && sharing.sharingLocalizationActionId != null) {
                val shareConfig = shareLocationConfigRepository.value.findSharingSettings(selectedLocalizable!!.sharingLocalizationActionId!!)
                val shareBinding = viewBinding.mapFlux.shareLocationView
                // ALERT sharing tints the header with alertColor, and every other type uses
                // neutralColor.
                val colorAttr = if (shareConfig.sharingType == SharingType.ALERT) pl.fenlalia.gjd.R.attr.alertColor else pl.fenlalia.gjd.R.attr.neutralColor
                shareBinding.header.backgroundTintList =
                    ColorStateList.valueOf(MaterialColors.getColor(this, colorAttr, "Missing share location color in theme"))
                // The localizable's own shareLocationInfo texts take precedence over the config's
                // short title and subtitle.
                val title = selectedLocalizable!!.shareLocationInfo?.title ?: shareConfig.shortTitle
                val message = selectedLocalizable!!.shareLocationInfo?.message ?: shareConfig.subtitle
                shareBinding.titleText.text = title
                shareBinding.subtitleText.text = message
                shareBinding.locationIcon.setColorFilter(Color.WHITE)
            }
            val selected = selectedLocalizable
            if (selected is GpsTracker) {
                val tracker = selected
                // The watch's step count, hidden by clearSelection, shows again for the watch that reports one
                tracker.stepCounter?.let { stepCounterView.text = it.toString(); stepCounterLayout.visibility = View.VISIBLE }
                // On a configuration error the reconfigure view takes over, and the id is reset so
                // the tracker is not restored on resume. Reconfigure clicks go to MainMapObserver2
                // step 14.
                if (GpsTracker.ConfigurationStatus.ERROR == tracker.configurationStatus) {
                    trackerConfigurationDialog.value.dismiss()
                    lastSelectedLocalizableId = -2147483648L
                    val reconfigureView = ReconfigureView(this)
                    reconfigureView.bind(tracker, trackerConfigHelper.value)
                    reconfigureView.getReconfigureObservable().observeOn(AndroidSchedulers.mainThread()).`as`(bindUntilEvent(null))
                        .subscribe(MainMapObserver2(this, 14))
                    mainMapUiViewModel.value.handleIntent(ShowInfoScreenIntent(reconfigureView, true))
                } else if (tracker.latLng != null) {
                    // Shown once: the preference is set to false right after the dialog appears.
                    if (appPreferences.value.shouldShowRateUsDialog) {
                        val helper = rateUsDialogHelper.value
                        val marketingName = tracker.marketingName
                        val feedbackCallback = FeedbackCallback(this, 0)
                        AnalyticsTracker.log(RateUsShownEvent)
                        val hostActivity = helper.activity
                        val rateBinding = ActivityMainMapRateUsDialogBinding.inflate(hostActivity.layoutInflater)
                        val builder = MaterialAlertDialogBuilder(hostActivity)
                        builder.setPositiveButton(R.string.close, null)
                        builder.setView(rateBinding.root)
                        val dialog: Dialog = builder.create()
                        val happyImage = rateBinding.avatar
                        val neutralImage = rateBinding.photo
                        val angryImage = rateBinding.thumbnail
                        val happySelected = rateBinding.icon
                        val neutralSelected = rateBinding.badge
                        val angrySelected = rateBinding.closeIcon
                        val feedbackView = rateBinding.contentLayout
                        val subtitle = rateBinding.message
                        val feedbackEditText = rateBinding.inputField
                        val sendButton = rateBinding.confirmButton
                        sendButton.setOnClickListener(
                            FeedbackSendClickListener(helper, marketingName, feedbackEditText, sendButton, feedbackCallback, dialog, 1)
                        )
                        happyImage.setOnClickListener(
                            HappyRatingClickListener(happySelected, neutralSelected, angrySelected, feedbackView, sendButton, 0)
                        )
                        neutralImage.setOnClickListener(
                            RatingClickListener(happySelected, neutralSelected, angrySelected, feedbackView, subtitle, sendButton, 0)
                        )
                        angryImage.setOnClickListener(
                            RatingClickListener(happySelected, neutralSelected, angrySelected, feedbackView, subtitle, sendButton, 1)
                        )
                        dialog.show()
                        appPreferences.value.shouldShowRateUsDialog = false
                    }
                }
                if (LocationRequestStatusEnum.FINISHED_UNSUCCESSFUL == tracker.locationRequestStatus) {
                    if (!locationRunningInfoProvider.value.isSelected(tracker.id)) {
                        setupLocatingButtons()
                    }
                }
                // Only a selected tracker unlocks the drawer. Every other path sets
                // LOCK_MODE_LOCKED_CLOSED.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, navigationView)
                if (tracker.isTrackerOffline()) {
                    // A powered-on but offline tracker and a turned-off tracker get different
                    // texts, with the remote strings preferred over the built-in ones.
                    val offMessage = if (tracker.isPoweredOn) {
                        (RemoteViewConfigHandler.getRemoteString("deviceOffToastMessage") ?: getString(R.string.device_off_toast))
                    } else {
                        (RemoteViewConfigHandler.getRemoteString("deviceTurnedOffToastMessage") ?: getString(R.string.device_turned_off_toast))
                    }
                    val deviceOffBinding = viewBinding.mapFlux.deviceOffView
                    deviceOffBinding.textView.text = offMessage
                    deviceOffBinding.imageView.setOnClickListener(MainMapClickListener(this, 9))
                    deviceOffPanel.visibility = View.VISIBLE
                }
            } else {
                locatingPanel.visibility = View.GONE
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView)
            }
            val panelLocalizable = selectedLocalizable!!
            // The accuracy panel needs no running request and a known position. It also needs a
            // child with the app or BSF activated, or a powered tracker that is not in
            // configuration error.
            if (!locationRunningInfoProvider.value.isSelected(panelLocalizable.id)
                && panelLocalizable.position != null
            ) {
                val showAccuracy = if (panelLocalizable is Child && (panelLocalizable.isAppActivated || panelLocalizable.isBsfActivated)) {
                    true
                } else {
                    panelLocalizable is GpsTracker && panelLocalizable.isPoweredOn
                        && GpsTracker.ConfigurationStatus.ERROR != panelLocalizable.configurationStatus
                }
                if (!showAccuracy) {
                    accuracyPanel.visibility = View.GONE
                } else {
                    val accuracyBinding = viewBinding.mapFlux.trackerAccuracyView
                    accuracyBinding.button.setOnClickListener(LocalizableClickListener(this, panelLocalizable, 1))
                    val infoButton = accuracyBinding.thirdImage
                    infoButton.setOnClickListener(MainMapClickListener(this, 10))
                    val gsm = LocationSource.GSM
                    val isGsm = gsm == panelLocalizable.locationSource
                    val icon = accuracyBinding.secondImage
                    val accuracyText = accuracyBinding.textView
                    val indicator = accuracyBinding.firstImage
                    // Example: a tracker sourced from GPS whose prevLocationSource is GSM or null
                    // shows the accent indicator and the source name. GPS following GPS hides the
                    // panel. A GSM or missing source shows the precise text with the info button,
                    // and the panel stays hidden while the locating panel is visible.
                    if (!isGsm && panelLocalizable.locationSource != null) {
                        if (panelLocalizable.locationSource != null && panelLocalizable.canBeLocalized()
                            && (panelLocalizable.prevLocationSource == null || gsm == panelLocalizable.prevLocationSource)
                            && gsm != panelLocalizable.locationSource
                        ) {
                            ViewCompat.setBackgroundTintList(indicator, ColorStateList.valueOf(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorAccent, this)))
                            accuracyText.text = getString(R.string.accuracy_panel_source, panelLocalizable.locationSource!!.name)
                            icon.visibility = View.VISIBLE
                            infoButton.visibility = View.GONE
                            accuracyPanel.visibility = View.VISIBLE
                        } else {
                            accuracyPanel.visibility = View.GONE
                        }
                    } else {
                        ViewCompat.setBackgroundTintList(indicator, ColorStateList.valueOf(resources.getColor(R.color.indicator_active)))
                        accuracyText.setText(R.string.accuracy_panel_precise)
                        icon.visibility = View.GONE
                        infoButton.visibility = View.VISIBLE
                        if (locatingPanel.visibility == View.VISIBLE) {
                            accuracyPanel.visibility = View.GONE
                        } else {
                            accuracyPanel.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                accuracyPanel.visibility = View.GONE
            }
            // Fills the marker info area for the new selection, then cancels any animation still
            // running on the menu.
            selectLocalizableTracker(selectedLocalizable)
            if (mainMapMenu.animation != null) {
                mainMapMenu.animation.cancel()
            }
            val routeLocalizable = selectedLocalizable
            // A child with route info of nonzero id gets the start marker, the polyline and the
            // camera move. Otherwise it asks for child info or shows the localization popup.
            if (routeLocalizable is Child) {
                val child = routeLocalizable
                val childRoute = child.routeInfo
                if (childRoute != null && childRoute.id != 0L) {
                    if (childRoute.latLng != null) {
                        val map2 = googleMap
                        val options = MarkerOptions()
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start_marker))
                        options.position(childRoute.latLng)
                        routeMarker = map2!!.addMarker(options)
                    }
                    val followRunnable = RouteDetailsLoader(this, child)
                    if (childRoute.points.isNotEmpty()) {
                        routeInfoLayout.visibility = View.VISIBLE
                        val lastPoint = childRoute.points[childRoute.points.size - 1] as RoutePoint
                        // Example: a last point at 2500 m shows 2.5 km, and the time shows that
                        // point's startTime as HH:mm.
                        val distanceKm: Float = lastPoint.distance / 1000.0f
                        routeDistanceView.text = getString(R.string.route_distance, distanceKm)
                        routeTimeView.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(lastPoint.startTime)
                        val polylineOptions = PolylineOptions()
                        val points = childRoute.points
                        val size = points.size
                        val positions = arrayOfNulls<LatLng>(size)
                        for (index in 0 until points.size) {
                            positions[index] = (points[index] as RoutePoint).latLng
                        }
                        for (index in 0 until size) {
                            polylineOptions.add(positions[index]!!)
                        }
                        val map3 = googleMap
                        polylineOptions.color(routeColor)
                        polylineOptions.width(routeWidth)
                        routePolyline = map3!!.addPolyline(polylineOptions)
                        val animator = mapCameraAnimator.value
                        val routeInfo = child.routeInfo
                        if (routeInfo != null) {
                            val animatorMap = googleMap
                            if (animatorMap != null) {
                                // The camera zooms to level 15 on the route's last point.
                                animatorMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        (routeInfo.points.last() as RoutePoint).latLng, 15.0f
                                    )
                                )
                            }
                        }
                        // With points, RouteDetailsLoader runs after 15000 ms. Without points it
                        // is posted at once.
                        routeHandler.postDelayed(followRunnable, 15000L)
                    } else {
                        routeInfoLayout.visibility = View.GONE
                        routeHandler.post(followRunnable)
                    }
                } else if (!child.canBeLocalized()) {
                    requestChildInfo(child)
                } else if (child.canBeLocalized() && child.position == null) {
                    if (!locationRunningInfoProvider.value.isSelected(child.id)) {
                        showLocalizationPopup(child)
                    }
                }
            }
            // Mirrors clearSelection, which hides the same overlay polyline.
            val overlays = trackerOverlays.value
            // Shows the tracker overlay's polyline for the new selection, matching the hide in
            // clearSelection.
            val overlay = overlays.overlays.get(selectedLocalizable!!.serverId)
            if (overlay != null) {
                overlay.polyline.isVisible = true
            }
            localizablesAdapter.refreshItem(selectedLocalizable!!)
        }
    }

    /**
     * Only a selected tracker updates the live-tracking button state.
     */
    fun updateLiveTrackingButton() {
        val localizable = selectedLocalizable
        if (localizable is GpsTracker) {
            mainMapMenu.setLiveTrackingButtonState(localizable)
        }
    }

    /**
     * Row clicks, mapped to ids, go to MainMapObserver2 step 12, and selected ids, mapped to
     * localizables, go to step 13. Each call subscribes again for its new adapter.
     */
    fun setupLocalizablesAdapter() {
        val adapter = LocalizableListAdapter(
            this, localizableStatusFormatter.value, appVariantChecker.value, avatarProvider.value,
            locationRunningInfoProvider.value, selectedLocalizable, adapterConfigProvider.value.getConfig(),
            (localizableProvider.value as LocalizableDataHolder).localizableRepository.let { it.childTrackers + it.gpsTrackers }
        )
        localizablesAdapter = adapter
        localizablesList.adapter = adapter
        val io = Schedulers.io()
        localizablesAdapter.clickSubject.map { it.localizableId }.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindUntilEvent(null)).subscribe(MainMapObserver2(this, 12))
        localizablesAdapter.selectedIdSubject.map { (localizableProvider.value as LocalizableDataHolder).getLocalizableById(it) }.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindUntilEvent(null)).subscribe(MainMapObserver2(this, 13))
    }

    /**
     * Shows the after-configuration upsell for this tracker through the bottom-sheet view model.
     */
    fun showAfterConfigurationUpsell(tracker: GpsTracker) {
        val fragment: Fragment = AfterConfigurationUpsellFragment()
        val arguments = Bundle()
        arguments.putLong("pl.fenlalia.gjd.IntentExtras.ID", tracker.id)
        fragment.arguments = arguments
        mainMapUiViewModel.value.handleIntent(ShowInfoFragmentIntent(this, fragment, true))
    }

    override fun getAllowedActivities(): List<Class<*>> {
        return listOf(AddToServiceActivity::class.java, AddNewDeviceActivity::class.java)
    }

    /**
     * Fills the SOS panel with text chosen by alert type, and an unlisted type returns before the
     * panel appears. Example: LOW_BATTERY gives alert_low_battery with the name. The time is shown
     * as dd.MM.yyyy | HH:mm, and the tint comes from the alert type's color.
     */
    fun showAlertPanel(localizable: Localizable) {
        val sosBinding = viewBinding.mapFlux.sosInfoView
        if (localizable.alertType != null) {
            val textView = sosBinding.descriptionText
            when (localizable.alertType) {
                AlertType.OK -> {
                    val message = getString(R.string.alert_ok, localizable.name)
                    sosBinding.descriptionText.text = message
                }

                AlertType.NEED -> textView.text = getString(localizable.alertType!!.readableTextStringResId)
                AlertType.SOS, AlertType.TRACKER_SOS -> textView.text = getString(R.string.alert_sos, localizable.name)
                AlertType.LOW_BATTERY -> textView.text = getString(R.string.alert_low_battery, localizable.name)
                AlertType.FALL_DOWN -> textView.text = getString(R.string.alert_fall_down, localizable.name)
                AlertType.NOT_WEARING -> textView.text = getString(R.string.alert_not_wearing, localizable.name)
                AlertType.REMOVE_FROM_HAND -> textView.text = getString(R.string.alert_removed_from_hand, localizable.name)
                else -> return
            }
        }
        if (localizable.alertTimestamp != null) {
            val time = SimpleDateFormat("dd.MM.yyyy | HH:mm", Locale.getDefault()).format(Date(localizable.alertTimestamp!!))
            sosBinding.titleText.text = time
            sosBinding.titleText.visibility = View.VISIBLE
        } else {
            sosBinding.titleText.visibility = View.GONE
        }
        ViewCompat.setBackgroundTintList(
            sosBinding.contentLayout,
            ContextCompat.getColorStateList(this, localizable.alertType!!.colorResId)
        )
        sosBinding.sosIcon.setColorFilter(Color.WHITE)
        sosBinding.contentLayout.setOnClickListener(LocalizableClickListener(this, localizable, 0))
        alertPanel.visibility = View.VISIBLE
    }

    /**
     * wasFormShown is set as soon as the dialog is built, so the form is offered once even if it
     * is never submitted.
     */
    fun showUserForm(formLink: String) {
        val binding = ActivityMainMapShowFormDialogBinding.inflate(layoutInflater)
        val dialog = DialogUtils.createViewDialog(this, null, binding.root, null, null, null)
        binding.submitButton.setOnClickListener(MainMapActionClickListener(this, formLink, 0, dialog))
        appPreferences.value.wasFormShown = true
    }

    /**
     * Static state shared by every instance and public to Java. showLocalizables drains it, and
     * resetMapState empties it.
     */
    companion object {
        /**
         * Child ids queued for a refresh. showLocalizables refreshes each one it finds in the
         * repository and then empties the set.
         */
        @JvmField
        val synchronizedChildIds: MutableSet<Long?> = Collections.synchronizedSet(HashSet())

        /** Set by the ping service when an active answer comes while no ping was running. */
        @JvmField
        var mapRestored = false

        /**
         * Queued location items. showLocalizables replays each through handleSseLocationItem and
         * then empties the set.
         */
        @JvmField
        val synchronizedSseItems: MutableSet<SseLocationItem?> = Collections.synchronizedSet(HashSet())

        @JvmField
        val onlineTimeFormat = SimpleDateFormat("HH:mm")

        /**
         * When true, showLocalizables only switches the list's visibility.
         */
        @JvmField
        var skipMapRefresh = false

        /**
         * Posts a danger notification for the child and shows an indefinite snackbar. The tag plus
         * child.id.toInt() form the notification id, so a newer event for the same child replaces
         * the older notification. The same int is the PendingIntent request code, which keeps each
         * child's intent distinct. Example: child id 12 gives notification 12 with request code
         * 12.
         */
        @JvmStatic
        fun showChildEventNotification(activity: MainMapActivity, context: MainMapActivity, child: Child, eventType: EventType) {
            val notificationBuilder = activity.dangerNotificationBuilder.value
            // Names ending with "a" get the feminine wording
            val feminine = child.name.endsWith("a")
            val builder = notificationBuilder.create(child, "pl.fenlalia.gjd.DANGER_NOTIFICATION_ID_TAG")
            val appContext = notificationBuilder.context
            val contentBuilder = builder.setContentTitle(eventType.getNotificationTitle(appContext, feminine, child.name))
                .setContentText(eventType.getNotificationText(appContext, feminine, child.name))
            val localizableId = child.id
            val intentContext = notificationBuilder.context
            val intent = Intent(intentContext, SplashActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing SplashActivity in the task has the
            // activities above it finished and receives the intent in onNewIntent.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizableId)
            val notification = contentBuilder.setContentIntent(
                PendingIntent.getActivity(intentContext, localizableId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
            )
            // A SecurityException from notify is swallowed, and the snackbar below is still shown.
            try {
                notificationBuilder.notificationManager.notify(
                    "pl.fenlalia.gjd.DANGER_NOTIFICATION_ID_TAG",
                    child.id.toInt(),
                    notification.build()
                )
            } catch (e: SecurityException) {
            }
            // LENGTH_INDEFINITE keeps the snackbar up until its action or code dismisses it.
            val snackbar = Snackbar.make(activity.viewBinding.mapFlux.coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE)
            val snackbarView = snackbar.view
            val safeInfo = EventType.I_AM_SAFE_INFO
            snackbarView.setBackgroundColor(
                if (safeInfo == eventType) ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorPrimary, context)
                else context.resources.getColor(R.color.alert_snackbar_background)
            )
            // The label is understood for I_AM_SAFE_INFO and alert_snackbar_show otherwise, and
            // the listener receives the snackbar and the event type.
            snackbar.setAction(
                if (safeInfo == eventType) R.string.understood else R.string.alert_snackbar_show,
                MainMapActionClickListener(activity, snackbar, 1, eventType)
            )
            snackbar.setActionTextColor(Color.WHITE)
            try {
                // The action view's text is then set to alert_snackbar_action for every event
                // type. A failure to find the view is caught and printed.
                val actionView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
                actionView!!.setTextColor(Color.WHITE)
                actionView.text = context.getString(R.string.alert_snackbar_action)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The snackbar text joins the notification title and text with a space.
            snackbar.setText(
                eventType.getNotificationTitle(activity, feminine, child.name) + " "
                    + eventType.getNotificationText(activity, feminine, child.name)
            )
            snackbar.show()
        }
    }
}
