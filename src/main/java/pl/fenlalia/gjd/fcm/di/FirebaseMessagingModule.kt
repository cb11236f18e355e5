package pl.fenlalia.gjd.fcm.di

import app.push.BugfenderLoggingPushHandler
import app.push.DeeplinkPopupPushHandler
import app.push.FirstPushMessageHandler
import app.push.MessageReceivedLogger
import app.push.NewFeatureInfoPushHandler
import app.push.ParentalControlPushHandler
import app.push.PopupPushHandler
import app.push.PushNotificationHandler
import app.push2.PushMessageHandler
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A Koin module for Firebase Cloud Messaging (FCM) related dependencies.
 * This module provides singleton instances of various push notification handlers
 * and the message received logger.
 */
internal val firebaseMessagingModule = module {
    // Each handler is created once and the same instance is shared by every injection site; each is
    // bound to PushMessageHandler, so the messaging service finds them all.
    singleOf(::NewFeatureInfoPushHandler) bind PushMessageHandler::class
    singleOf(::DeeplinkPopupPushHandler) bind PushMessageHandler::class
    singleOf(::ParentalControlPushHandler) bind PushMessageHandler::class
    singleOf(::PopupPushHandler) bind PushMessageHandler::class
    singleOf(::PushNotificationHandler) bind PushMessageHandler::class
    singleOf(::BugfenderLoggingPushHandler) bind PushMessageHandler::class
    singleOf(::MessageReceivedLogger) bind PushMessageHandler::class
    // The one constructor dependency, AppPreferences, lives in the USER scope.
    single {
        FirstPushMessageHandler(getKoin().getScope("USER").get())
    } bind PushMessageHandler::class
}
