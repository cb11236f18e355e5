/*
 * Retrofit and RxJava endpoints on one path: GET emits the full settings once, and PATCH sends a
 * partial update and completes with no response body.
 */
package app.notification.settings

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import app.notifications.settings.NotificationSettings
import app.notifications.settings.NotificationSettingsPatch

interface NotificationSettingsApi {

    @GET("/api/notification-settings")
    fun getSettings(): Single<NotificationSettings>

    @PATCH("/api/notification-settings")
    fun updateSettings(@Body settings: NotificationSettingsPatch): Completable
}
