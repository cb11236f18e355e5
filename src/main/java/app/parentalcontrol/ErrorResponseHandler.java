/*
 * Shows a server response's message to the user in a dialog over the owner activity, and skips the
 * dialog when there is no message to show.
 */
package app.parentalcontrol;

import android.text.TextUtils;

import app.dialogs.DialogUtils;

import network.api.ResponseHandler;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.WithMessageResponse;

public final class ErrorResponseHandler extends ResponseHandler {

    public final ParentalControlBaseActivity owner;

    public ErrorResponseHandler(ParentalControlBaseActivity parentalControlBaseActivity) {
        this.owner = parentalControlBaseActivity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        // The cast assumes every response here is a WithMessageResponse; any other type throws
        // ClassCastException.
        WithMessageResponse withMessageResponse = (WithMessageResponse) abstractResponse;
        // TextUtils.isEmpty covers both null and zero-length messages, so neither opens a dialog.
        if (TextUtils.isEmpty(withMessageResponse.getMessage())) {
            return;
        }
        DialogUtils.showDialog(this.owner, null, withMessageResponse.getMessage(), false);
    }
}
