/*
 * Handles the reply to sending a message. It stores the token counts from the response in the
 * app's data holder and maps messageId to a success or error text. It then returns the counts and
 * messageId as the activity result and shows the text in a dialog.
 */
package app.listeners;

import android.content.Intent;

import app.dialogs.DialogUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SendMessageActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.SendMessageResponse;

public final class SendMessageResponseHandler extends ResponseHandler {

    public final SendMessageActivity activity;

    public SendMessageResponseHandler(SendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        SendMessageResponse response2 = (SendMessageResponse) response;
        // chunkCount is saved as the location tokens and status as the SMS tokens, and the result
        // extras below use the same pairing.
        GJDApplication.instance.getDataHolder().setLocTokens(response2.chunkCount);
        GJDApplication.instance.getDataHolder().setSmsTokens(response2.status);
        int messageId = response2.messageId;
        int msgBuilderId;
        // messageId 0 selects the success text and 1 the error text; both are format strings
        // filled with status and then chunkCount.
        switch (messageId) {
            case 0:
                msgBuilderId = R.string.notify_sms_message_send_success;
                break;
            case 1:
                msgBuilderId = R.string.notify_sms_message_send_error;
                break;
            default:
                msgBuilderId = 0;
                break;
        }
        Intent resultCode = new Intent();
        resultCode.putExtra("pl.fenlalia.gjd.SMS_TOKENS", response2.status);
        resultCode.putExtra("pl.fenlalia.gjd.LOC_TOKENS", response2.chunkCount);
        // messageId is used directly as the result code, so a caller sees 0 for success and 1 for
        // error.
        this.activity.setResult(response2.messageId, resultCode);;
        String message = this.activity.getString(msgBuilderId, response2.status, response2.chunkCount);
        DialogUtils.showDialog(this.activity, null, message, true);
    }
}
