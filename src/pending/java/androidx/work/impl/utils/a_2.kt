/*
 * Acts as a single Callable that dispatches on kind to one of many unrelated deferred jobs,
 * casting target to the type each branch expects, so the caller must pair target and kind
 * correctly or call fails with ClassCastException. The jobs include rebuilding a gRPC channel with
 * credentials and an executor, deleting an installation on the server with one retry, reading
 * cached JSON from a file, resolving a lifecycle scope, parsing a stored dashboard order, clearing
 * settings caches and refreshing a session key. Each call runs exactly one branch, and the
 * branches share nothing but target.
 */
package androidx.work.impl.utils

import android.net.TrafficStats
import android.util.Log
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.remote.y_2
import com.google.firebase.firestore.remote.z_2
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallation
import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.ScopeProvider
import grpcstub.DateRangeRequest
import pl.fenlalia.gjd.healthCard.pressure.view.MeasurementResultsSharingFragmentArgs
import app.dashboard3.DashboardConfigurationHolder
import holder.ResultHolder
import installation.ArcSettingsChanger
import installationclient.InstallationServiceClient
import io.grpc.ManagedChannelBuilder
import io.grpc.CallOptions
import io.reactivex.internal.functions.ObjectHelper
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import network.api.NetworkRequester
import org.json.JSONException
import org.json.JSONObject
import pl.fenlalia.gjd.communication.frames.request.LoginRequest
import pl.fenlalia.gjd.communication.frames.response.LoginResponse
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import reactive.EventStream
import reactive.ScopeSignal
import security.SecurityProviderUpdater
import session.CacheWrapper
import settings.RemoteSettings
import settings.SettingsLoader
import app.saturation2.MeasurementDetailsViewState
import app.storage.CachedFile
import app.storage.ExperimentPayload
import app.zaltano.ScalarFlowable
import transport.BaseChannel
import app.reminders.HelpClickListener
import util.DebugLogger

/**
 * Runs one of several deferred tasks on [target], chosen by [kind].
 */
class a_2(
    val target: Any,
    val kind: Int,
) : Callable<Any?> {
    /**
     * Only the branch matching kind runs; any kind outside 0 to 10, negatives included, falls to
     * the else branch, which treats target as a CacheWrapper.
     */
    override fun call(): Any? {
        when (kind) {
            // Delegates to a static helper of IdGenerator with target and returns its result
            // unchanged.
            0 -> return IdGenerator.b(target as IdGenerator)
            1 -> {
                val provider: z_2 = target as z_2
                val context = provider.e
                // Only these three exception types from the security provider update are caught
                // and logged, so the channel is still built when the update fails; any other
                // throwable propagates out of call.
                try {
                    SecurityProviderUpdater.update(context)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    DebugLogger.warn("GrpcCallProvider", "Failed to update ssl context: %s", e)
                } catch (e: GooglePlayServicesRepairableException) {
                    DebugLogger.warn("GrpcCallProvider", "Failed to update ssl context: %s", e)
                } catch (e: IllegalStateException) {
                    DebugLogger.warn("GrpcCallProvider", "Failed to update ssl context: %s", e)
                }
                val databaseInfo = provider.f
                // The builder is created from the host in the target's f field, and d is invoked
                // on it only when sslEnabled is false.
                val channelBuilder: ManagedChannelBuilder = ManagedChannelBuilder.b(databaseInfo.host)
                if (!databaseInfo.sslEnabled) {
                    channelBuilder.d()
                }
                channelBuilder.c(TimeUnit.SECONDS)
                val builderWrapper: HelpClickListener = HelpClickListener.forBuilder(channelBuilder)
                builderWrapper.context = context
                val channel = builderWrapper.build()
                // The y_2 task built from provider, the new channel and 0 is queued on provider.b
                // before the stubs are made, and this branch does not wait for it to run.
                val resetTask: y_2 = y_2(provider, channel, 0)
                val queue = provider.b
                queue.enqueue(resetTask)
                val stub: DateRangeRequest = io.grpc.stub.a_2.a(
                    MeasurementResultsSharingFragmentArgs(),
                    channel as BaseChannel
                ) as DateRangeRequest
                // The stub's call options are rebuilt in two passes, first with provider.g stored
                // in field d, then with the queue's executor stored in field b; only the final
                // options are kept in provider.c, and both stubs are discarded.
                val credentialsOptions = CallOptions.b(stub.callOptions)
                credentialsOptions.d = provider.g
                val withCredentials: CallOptions = CallOptions(credentialsOptions, null)
                val stubWithCredentials: DateRangeRequest =
                    stub.build(stub.channel, withCredentials) as DateRangeRequest
                val executor = queue.executor
                val executorOptions = CallOptions.b(stubWithCredentials.callOptions)
                executorOptions.b = executor
                val withExecutor: CallOptions = CallOptions(executorOptions, null)
                provider.c = (stubWithCredentials.build(stubWithCredentials.channel, withExecutor) as DateRangeRequest).callOptions
                DebugLogger.debug("GrpcCallProvider", "Channel successfully reset.")
                // The caller receives the new channel, not the stub or its options.
                return channel
            }
            2 -> {
                (target as Runnable).run()
                return null
            }
            3 -> return (target as ResultHolder).value
            4 -> {
                (target as TaskCompletionSource<Any?>).setResult(null)
                return null
            }
            5 -> {
                // A registered installation is deleted on the server before its local entry is
                // reset to NOT_GENERATED; in any other state only the local entry is reset.
                val installations: com.google.firebase.installations.a_2 = target as com.google.firebase.installations.a_2
                val lock = com.google.firebase.installations.a_2.m
                installations.m(null)
                val entry = installations.e()
                if (entry.registrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    val app = installations.a
                    app.ensureActive()
                    val apiKey: String = app.options.apiKey
                    val registeredEntry: ArcSettingsChanger = entry as ArcSettingsChanger
                    val installationId: String = registeredEntry.installationId
                    val projectApp = installations.a
                    projectApp.ensureActive()
                    val projectId: String = projectApp.options.projectId
                    val authToken: String = registeredEntry.authToken
                    val client = installations.b
                    // Example: projectId p1 and installationId f1 give the path
                    // projects/p1/installations/f1, which is passed to buildUrl.
                    val url = InstallationServiceClient.buildUrl("projects/" + projectId + "/installations/" + installationId)
                    var attempt = 0
                    // Allows at most two attempts, numbered 0 and 1; only an IOException or a 429
                    // or 5xx response moves on to the second one.
                    while (attempt <= 1) {
                        // The traffic tag is set before every connection and cleared after it on
                        // both the normal path and the rethrow path, so it does not stay on this
                        // thread.
                        TrafficStats.setThreadStatsTag(32770)
                        val connection = client.openConnection(url, apiKey)
                        var deleted = false
                        try {
                            connection.requestMethod = "DELETE"
                            connection.addRequestProperty("Authorization", "FIS_v2 " + authToken)
                            val responseCode = connection.responseCode
                            // 401 and 404 are treated like 200, so the local entry is reset even
                            // when the server rejects the token or no longer has the installation.
                            if (responseCode == 200 || responseCode == 401 || responseCode == 404) {
                                deleted = true
                            } else {
                                InstallationServiceClient.logFailure(connection, null, apiKey, projectId)
                                // Any status other than 429 or one in 500 to 599 counts as a
                                // configuration error and ends the job at once with BAD_CONFIG,
                                // without a retry; for example 400 throws, while 503 leaves
                                // deleted false and moves to the next attempt.
                                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                                    Log.e(
                                        "Firebase-Installations",
                                        "Firebase Installations can not communicate with Firebase server APIs due to invalid configuration. Please update your Firebase initialization process and set valid Firebase options (API key, Project ID, Application ID) when initializing Firebase."
                                    )
                                    throw FirebaseInstallationsException(
                                        "Bad config while trying to delete FID",
                                        FirebaseInstallationsException.Status.BAD_CONFIG
                                    )
                                }
                            }
                        } catch (e: IOException) {
                            // retried on the next attempt
                        } catch (e: Throwable) {
                            // Any other throwable, including the BAD_CONFIG exception, gets the
                            // same disconnect and tag cleanup as the normal path before it
                            // propagates.
                            connection.disconnect()
                            TrafficStats.clearThreadStatsTag()
                            throw e
                        }
                        connection.disconnect()
                        TrafficStats.clearThreadStatsTag()
                        // The local entry is reset and passed to g only after a confirmed delete;
                        // if both attempts fail, UNAVAILABLE is thrown and the local entry stays
                        // as it was.
                        if (deleted) {
                            val builder = entry.toBuilder()
                            builder.setRegistrationStatus(PersistedInstallation.RegistrationStatus.NOT_GENERATED)
                            installations.g(builder.build())
                            return null
                        }
                        attempt++
                    }
                    throw FirebaseInstallationsException(
                        "Firebase Installations Service is unavailable. Please try again later.",
                        FirebaseInstallationsException.Status.UNAVAILABLE
                    )
                }
                // Entries that are not registered skip the network and go straight to
                // NOT_GENERATED.
                val builder = entry.toBuilder()
                builder.setRegistrationStatus(PersistedInstallation.RegistrationStatus.NOT_GENERATED)
                installations.g(builder.build())
                return null
            }
            6 -> {
                this.clearPreferences()
                return null
            }
            7 -> return (target as SettingsLoader).load()
            8 -> {
                val cachedFile: CachedFile = target as CachedFile
                // Locking on the CachedFile keeps concurrent runs of this branch on the same
                // object from reading the file at the same time.
                synchronized(cachedFile) {
                    var stream: FileInputStream? = null
                    try {
                        stream = cachedFile.context.openFileInput(cachedFile.fileName)
                        // The buffer is sized by available() and the bytes are decoded as UTF-8
                        // JSON; a missing file or malformed JSON returns null, while other IO
                        // errors propagate.
                        val available = stream.available()
                        val bytes = ByteArray(available)
                        stream.read(bytes, 0, available)
                        val json = String(bytes, charset("UTF-8"))
                        return ExperimentPayload.fromJson(JSONObject(json))
                    } catch (e: JSONException) {
                        return null
                    } catch (e: FileNotFoundException) {
                        return null
                    } finally {
                        stream?.close()
                    }
                }
            }
            9 -> {
                val scopeProvider: ScopeProvider = target as ScopeProvider
                val scopeSignal: ScopeSignal
                try {
                    // When the provider is outside its lifecycle, the OutsideScopeException is not
                    // rethrown but wrapped in a MeasurementDetailsViewState and returned, so
                    // callers get either that value or the scope signal.
                    scopeSignal = scopeProvider.a()
                } catch (outsideLifecycle: OutsideScopeException) {
                    ObjectHelper.requireNonNull(
                        outsideLifecycle,
                        "error is null"
                    )
                    return MeasurementDetailsViewState(outsideLifecycle)
                }
                return scopeSignal
            }
            10 -> {
                val configurationHolder: DashboardConfigurationHolder = target as DashboardConfigurationHolder
                // Example: a stored value of PULSE,,TEMPERATURE splits into three parts, the blank
                // middle one is dropped, and the result is [PULSE, TEMPERATURE]; an empty stored
                // string leaves no types and yields the default order, and an unknown name makes
                // valueOf throw IllegalArgumentException.
                val parts: List<String> =
                    configurationHolder.repository.getString("HEALTH_CART_DASHBOARD_ORDER").split(",")
                val nonBlankParts: MutableList<String> = ArrayList()
                for (part in parts) {
                    if (!part.isBlank()) {
                        nonBlankParts.add(part)
                    }
                }
                val widgetTypes: MutableList<HealthCardWidgetType> = ArrayList(nonBlankParts.size)
                for (part in nonBlankParts) {
                    widgetTypes.add(HealthCardWidgetType.valueOf(part))
                }
                // Fall back to the default widget order when nothing is stored.
                val orderedTypes: List<HealthCardWidgetType> =
                    if (widgetTypes.isEmpty())
                        listOf(
                            HealthCardWidgetType.BLOOD_PRESSURE,
                            HealthCardWidgetType.PULSE,
                            HealthCardWidgetType.TEMPERATURE,
                            HealthCardWidgetType.SATURATION,
                            HealthCardWidgetType.MEDICATIONS,
                            HealthCardWidgetType.CYCLIC_MEASUREMENTS,
                            HealthCardWidgetType.FALL_DOWN_SENSOR
                        )
                    else
                        widgetTypes
                return orderedTypes
            }
            else -> {
                // Sends a login request and casts the response body to LoginResponse; a non-empty
                // session key is stored in the cache wrapper, while a null or empty key leaves it
                // untouched and yields an error stream instead of throwing.
                val cacheWrapper: CacheWrapper = target as CacheWrapper
                val loginRequest: LoginRequest = LoginRequest()
                val loginResponse: LoginResponse =
                    NetworkRequester.sendRequest(loginRequest).body as LoginResponse
                val sessionKey: String? = loginResponse.payload.sessionKey
                val result: EventStream
                if (sessionKey != null && sessionKey.length != 0) {
                    cacheWrapper.sessionKey = sessionKey
                    val bufferSize = EventStream.bufferSize
                    ObjectHelper.requireNonNull("Session Key updated", "item is null")
                    result = ScalarFlowable("Session Key updated")
                } else {
                    result = EventStream.error(IllegalStateException("Session key is null or empty"))
                }
                return result
            }
        }
    }

    /**
     * Empties the fetched, activated and defaults caches, then clears the stored preferences while
     * holding the store's lock.
     */
    private fun clearPreferences() {
        val remoteSettings: RemoteSettings =
            target as RemoteSettings
        remoteSettings.fetchedCache.clear()
        remoteSettings.activatedCache.clear()
        remoteSettings.defaultsCache.clear()
        val settingsStore = remoteSettings.settingsStore
        synchronized(settingsStore.lock) {
            settingsStore.preferences.edit().clear().commit()
        }
    }
}
