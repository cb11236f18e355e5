package pl.fenlalia.gjd.notificationsettings.viewmodel

import android.app.Application
import android.os.Looper
import app.network.SessionAuthInterceptor
import app.notification.settings.NotificationSettingsApi
import app.notification.settings.NotificationSettingsRepository
import app.notifications2.ChangeNotificationSettings
import app.notifications2.CurrentUserNotificationSettings
import app.notifications2.NotificationSettingsUIModel
import app.notifications.settings.NotificationSettings
import app.server.ServerSetting
import converters.ApiErrorInterceptor
import network.api.NetworkCallAdapterFactory
import network.api.NetworkRequester
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.google.gson.Gson
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.CacheWrapper

/** Issue 17 job 2: the alerts chosen on the notification settings screen are saved on the server stand-in and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsViewModelTest {

    private val server = StubServer().start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun changedSettingsAreSavedAndReadBack() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(module { single { Gson() } }) }
        ServerSetting.baseUrl = server.baseUrl()
        val session = CacheWrapper(NetworkRequester()).apply { cache = StubAccount(server, "48600101700").session }
        val retrofit = Retrofit.Builder().baseUrl(ServerSetting.resolve("https://api.example/"))
            .client(OkHttpClient.Builder().addInterceptor(SessionAuthInterceptor(session)).build())
            .addConverterFactory(ApiErrorInterceptor()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java)).build()
        val repository = NotificationSettingsRepository(retrofit.create(NotificationSettingsApi::class.java))

        NotificationSettingsViewModel(repository).changeNotificationSettings(ChangeNotificationSettings(
            NotificationSettingsUIModel(locFailedNotification = true, tipsNotification = false, lowBatteryNotification = true,
                removeFromHandNotification = false, zonesGlobal = true, smsGlobal = false, emailGlobal = true, pushGlobal = true)
        ))
        // The screen opened again reads what was saved
        val reopened = NotificationSettingsViewModel(repository)
        var settings: NotificationSettings? = null
        for (i in 0 until 100) {
            if (i % 10 == 0) reopened.initialize()
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            settings = (reopened.viewState.value as? CurrentUserNotificationSettings)?.notificationSettings
            if (settings?.emailGlobal == true) break
        }

        assertEquals(listOf(true, false, true, true, false), with(settings!!) {
            listOf(emailGlobal, smsGlobal, pushGlobal, zonesGlobal, removeFromHandNotification)
        })
    }
}
