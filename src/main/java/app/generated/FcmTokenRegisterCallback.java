/*
 * Response handler for registering an FCM token. On error it logs the code and, after a one-minute
 * RxJava timer, calls registerFcm again with the same token. A success reply is only cast and
 * otherwise ignored.
 */
package app.generated;

import app.dialogs.AppLogger;

import io.reactivex.Completable;

import network.api.ResponseHandler;

import java.util.concurrent.TimeUnit;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class FcmTokenRegisterCallback extends ResponseHandler {

    public final GJDApplication application;
    public final String         token;

    public FcmTokenRegisterCallback(GJDApplication application, String token) {
        this.application = application;
        this.token       = token;
    }

    @Override
    public final boolean onError(int errorCode, String[] args) {
        // Only errorCode is logged; args is not used.
        AppLogger.logVerboseTag("registerFcmToken", "errorCode: " + errorCode);

        // after one minute, dispatch again with the token
        Completable.timer(1L, TimeUnit.MINUTES)
                .subscribe(() -> application.registerFcm(token));

        return false;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // A reply of any type other than EmptyResponse would throw ClassCastException here.
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
    }
}
