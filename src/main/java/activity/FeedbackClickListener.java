/*
 * Click handler for the error-report dialog that CommunicationListener builds. A report request
 * goes out through the owning activity's sendRequest, and whichever button is pressed, the
 * activity then finishes when its finishOnError flag is set.
 */
package activity;

import android.content.DialogInterface;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.request.SendFeedbackRequest;

import app.text.StringBuilderHelper;

public final class FeedbackClickListener implements
        DialogInterface.OnClickListener
{
    public final CommunicationListener owner;

    public final AbstractRequest request;

    public final int errorCode;

    public final String message;

    public final String detail;

    public FeedbackClickListener(CommunicationListener communicationListener, AbstractRequest request, int errorCode, String s, String str) {
        super();
        this.owner = communicationListener;
        this.request = request;
        this.errorCode = errorCode;
        this.message = s;
        this.detail = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CommunicationActivity activity = this.owner.activity;
        // Only the negative button sends feedback built
        // from the command code, error code, message and detail.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Example: command code X and error code -2 give the title "X (error code = -2)" and
            // the body "X (error code = -2): <message> [<detail>]".
            String str2 = this.request.getCommandCode() + " (error code = " + this.errorCode + ")";
            String str3 = StringBuilderHelper.newBuilder(str2, ": ").append(this.message).append(" [").append(this.detail).append("]").toString();
            // Sent with no callback and with notifyFailure false.
            activity.sendRequest(new SendFeedbackRequest(str2, str3), null, false);
        }
        if (activity.finishOnError) {
            activity.finish();
        }
    }

}
