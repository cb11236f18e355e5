package app.generated;

import app.dialogs.AppLogger;

import app.callbacks.DispatchRunnable;

import app.async.Call;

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

    /**
     * Every failure is logged and schedules a fresh dispatch with the same token one minute later.
     * No retry count is kept here.
     */
    @Override
    public final boolean onError(int errorCode, String[] args) {
        AppLogger.logVerboseTag("registerFcmToken", "errorCode: " + errorCode);

        // after one minute, dispatch again with the token
        Call.delay(1L, TimeUnit.MINUTES)
                .then(new DispatchRunnable(5, this, token))
                .start();

        return false;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
    }
}
