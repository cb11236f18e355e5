package app.listeners

import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.providers.DefaultLocalizableProvider
import app.core.AnalyticsTracker
import app.functions.Operation
import app.map.RefreshLocalizableSelectionIntent
import app.review.RequestReviewTask
import app.review.ReviewClient
import app.service.ConnectRunnable
import app.service.ServiceLogger
import app.service.TaskRemovalListener

class MainMapTask(val activity: MainMapActivity, val mode: Int) : Operation {
    override fun run() {
        when (mode) {
            3 -> {
                activity.mainMapViewModel.value.onIntent(RefreshLocalizableSelectionIntent)
                activity.tipLayout.post(MainMapRunnable(activity, 4))
            }
            2 -> {
                activity.run {
                    initLocalizablesAdapter()
                    val manager = markerManager.value
                    val list = (localizableProvider.value as DefaultLocalizableProvider).dataSource.getLocalizables()
                    for (localizable in list) {
                        val markers = manager.localizableMarkers
                        val mapItemKey = localizable.mapItemKey
                        val iconMarkers = markers.iconMarkers
                        var marker = iconMarkers.entries.get(mapItemKey)
                        val context = markers.context
                        if (marker == null) {
                            val markerOptions = localizable.getMarkerOptions(context, markers.iconResolver.resolve(localizable))
                            val options = markerOptions?.K0(2.0f)
                            val newMarker = if (options != null) (markers.mapHolder as MainMapHolder).activity.map?.addMarker(options) else null
                            marker = newMarker
                            iconMarkers.put(mapItemKey, newMarker)
                        }
                        val labelKey = localizable.mapItemKey
                        val labelMarkers = markers.labelMarkers
                        var labelMarker = labelMarkers.entries.get(labelKey)
                        if (labelMarker == null) {
                            val resolver = markers.labelIconResolver
                            val markerOptions = localizable.getMarkerOptions(context, resolver.resolve(localizable))
                            val options = if (markerOptions != null) {
                                markerOptions.J0(false).K0(1.5f).also {
                                    if (resolver.topLeftAnchor) it.H0(0.0f, 0.0f) else it.H0(0.5f, 0.5f)
                                }
                            } else null
                            val newMarker = if (options != null) (markers.mapHolder as MainMapHolder).activity.map?.addMarker(options) else null
                            labelMarker = newMarker
                            labelMarkers.put(labelKey, newMarker)
                        }
                        // nothing could be drawn for this item
                        if (marker == null && labelMarker == null) {
                            markers.clearMarkers(localizable.mapItemKey)
                        }
                    }
                    mapDelegate.onSuccess(true)
                }
            }
            1 -> {
                val prefs = activity.preferences.value.sharedPreferences
                prefs.registerOnSharedPreferenceChangeListener(activity.settingsListener)
                activity.settingsListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.SETTINGS_MY_LOCALIZATION")
                activity.settingsListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.SETTINGS_PLACES_VISIBLE")
                activity.settingsListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.SETTINGS_ACCURACY_CIRCLE_VISIBLE")
                activity.settingsListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.MAP_TYPE")
            }
            0 -> {
                activity.selectLocalizableById(activity.selectedLocalizableId)
                activity.selectedLocalizableId = Integer.MIN_VALUE.toLong()
                activity.tipLayout.visibility = View.GONE
            }
            else -> {
                // request the in-app review flow
                val applicationContext = activity.applicationContext
                val context: Context = applicationContext ?: activity
                val reviewManager = com.google.android.play.core.review.b_2(ReviewClient(context))
                val client = reviewManager.a
                val logger = ReviewClient.logger
                logger.info("requestInAppReview (%s)", client.packageName)
                val task: Task<Any?>
                if (client.connector == null) {
                    val args = arrayOf<Any>()
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore",
                            ServiceLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args))
                    }
                    task = Tasks.forException(ReviewException(-1))
                } else {
                    val source = TaskCompletionSource<Any?>()
                    val connector = client.connector
                    val requestTask = RequestReviewTask(client, source, source)
                    synchronized(connector.lock) {
                        connector.pendingTasks.add(source)
                        source.task.addOnCompleteListener(TaskRemovalListener(connector, source))
                    }
                    synchronized(connector.lock) {
                        if (connector.bindCount.getAndIncrement() > 0) {
                            val connectorLogger = connector.logger
                            val args = arrayOf<Any>()
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d("PlayCore", ServiceLogger.format(connectorLogger.tag, "Already connected to the service.", args))
                            }
                        }
                    }
                    val connectRunnable = ConnectRunnable(connector, requestTask.completionSource, requestTask)
                    connector.handler().post(connectRunnable)
                    task = source.task
                }
                AnalyticsTracker.logEvent(null, "MainMapActivity", "review_request", null)
                task.addOnCompleteListener(com.google.firebase.messaging.k_2(activity, reviewManager, 1))
            }
        }
    }
  }
