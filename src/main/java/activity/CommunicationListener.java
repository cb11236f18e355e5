/*
 * Handles the outcome of one request sent through CommunicationActivity.sendRequest, for the
 * activity that sent it. Each callback is first offered to the optional ResponseCallback. When the
 * callback declines, onError turns the error code into a dialog, a new screen or an app exit, and
 * onStatusChanged checks on a background thread whether the session is still logged in before
 * letting the activity go on or showing a closing dialog. Dialog buttons are wired to
 * RetryClickListener and FeedbackClickListener, which reach back into this listener's activity and
 * request.
 */
package activity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.core.ExitOrRetryClickListener;
import app.dialogs.AppLogger;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import network.api.ResponseCallback;
import network.api.ResponseHandler;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.service.GJDPingService;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.ErrorResponseFrame;

import app.text.StringBuilderHelper;


public final class CommunicationListener extends ResponseHandler {
    public final CommunicationActivity activity;

    /**
     * May be null, as for the report FeedbackClickListener sends; each callback method checks it
     * before calling it.
     */
    public final ResponseCallback callback;

    /**
     * Read only for its command code, in the log line and in the feedback report.
     */
    public final AbstractRequest request;

    public CommunicationListener(CommunicationActivity communicationActivity, ResponseCallback responseCallback, AbstractRequest request) {
        
        this.activity = communicationActivity;
        this.callback = responseCallback;
        this.request = request;
    }

    /**
     * Returns false when the callback handled the error or when the code has no case below, and
     * true when this listener handled it. Each case expects message to hold at least as many
     * elements as it reads.
     */
    @Override
    public final boolean onError(int errorCode, String[] message) {
        ResponseCallback callback = this.callback;
        if (callback != null && callback.onError(errorCode, message)) {
            return false;
        }
        AppLogger.logVerbose(this.activity, StringBuilderHelper.newBuilderWithNumber("onError with ", errorCode, ", request by frame: ").append(this.request.getCommandCode()).toString());
        String errorCodeStr = null;

        // Codes 0, 2, 4 and 6 show message[0] as HTML, or that code's default text when it is null
        // or empty. Codes 0, 4 and 6 pass the activity's finishOnError flag as the dialog's last
        // argument, while code 2 always passes false.
        if (errorCode == 0) {
            String string = message[0];
            CharSequence html = TextUtils.isEmpty(string) ? this.activity.getString(R.string.error_code_0_default) : HtmlUtils.fromHtml(string);
            DialogUtils.showDialog(this.activity, null, html, this.activity.finishOnError);
            return true;
        }
        if (errorCode == 1) {
            this.activity.exitApp();
            return true;
        }
        if (errorCode == 2) {
            String string = message[0];
            CharSequence html = TextUtils.isEmpty(string) ? this.activity.getString(R.string.error_code_2_default) : HtmlUtils.fromHtml(string);
            DialogUtils.showDialog(this.activity, null, html, false);
            return true;
        }
        if (errorCode == 4) {
            String string = message[0];
            CharSequence html = TextUtils.isEmpty(string) ? this.activity.getString(R.string.error_code_4_default) : HtmlUtils.fromHtml(string);
            DialogUtils.showDialog(this.activity, null, html, this.activity.finishOnError);
            return true;
        }
        if (errorCode == 6) {
            String string = message[0];
            CharSequence html = TextUtils.isEmpty(string) ? this.activity.getString(R.string.error_code_6_default) : HtmlUtils.fromHtml(string);
            DialogUtils.showDialog(this.activity, null, html, this.activity.finishOnError);
            return true;
        }
        if (errorCode == 5) {
            // Render the separated items as a bulleted HTML list
            StringBuilder stringBuilder = new StringBuilder();
            // split takes a regular expression, so the separator resource is read as a pattern.
            String[] items = message[0].split(GJDApplication.instance.getString(R.string.list_separator));
            // Used as a flag so the divider goes before every non-blank item except the first;
            // blank pieces add nothing. Example: pieces "a", " ", "b" give space, a, <br />,
            // divider, space, b, <br />.
            int first = 1;
            for (String str : items) {
                if (!str.trim().isEmpty()) {
                    if (first != 0) {
                        first = 0;
                    } else {
                        stringBuilder.append(GJDApplication.instance.getString(R.string.error_list_item_divider));
                    }
                    stringBuilder.append(GJDApplication.instance.getString(R.string.space));
                    stringBuilder.append(str);
                    stringBuilder.append("<br />");
                }
            }
            String resultMessage = stringBuilder.toString();
            CommunicationActivity localActivity = this.activity;
            // The built HTML is turned back into plain text with toString, and the showRetry flag
            // is passed as the dialog's last argument.
            DialogUtils.showDialog(localActivity, null, HtmlUtils.fromHtml(resultMessage).toString(), this.activity.showRetry);
            return true;
        }
            
        // Code 7 shows message[0] as the dialog text and gives message[1] and message[2] to
        // ExitOrRetryClickListener along with the callback. The dialog cannot be cancelled, so a
        // button must be pressed.
        if (errorCode == 7) {
            String url = message[0];
            String text = message[1];
            String buttonUrl = message[2];
            String permitOpenBeforeVersion = message[3];

            CommunicationActivity localActivity = this.activity;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(localActivity);
            builder.setMessage(url);
            ExitOrRetryClickListener clickListener = new ExitOrRetryClickListener(localActivity, text, buttonUrl, this.callback);
            // The yes button appears only when both message[1] and message[2] are non-empty; close
            // is always there and shares the same listener.
            if (text != null && !text.isEmpty() && buttonUrl != null && !buttonUrl.isEmpty()) {
                builder.setPositiveButton(localActivity.getString(R.string.yes), clickListener);
            }
            builder.setNegativeButton(localActivity.getString(R.string.close), clickListener);
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }
        // Code 9 reads message[0] as a long info screen id. When the upsell schema exists and
        // holds that screen, InfoScreenActivity opens with request code 1, the screen and the
        // caller's class name; otherwise the code 4 default text is shown.
        if (errorCode == 9) {
            String infoScreenId = message[0];
            UpsellSchema upsellSchema = GJDApplication.getUpsellSchema();
            if (upsellSchema != null && !TextUtils.isEmpty(infoScreenId) && upsellSchema.getInfoScreen(Long.parseLong(infoScreenId)) != null) {
                UpsellSchema.InfoScreen infoScreen = upsellSchema.getInfoScreen(Long.parseLong(infoScreenId));
                Intent intent = new Intent().setClassName(this.activity, "pl.fenlalia.gjd.activity.InfoScreenActivity");
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", infoScreen);
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", this.activity.getLocalClassName());
                this.activity.startActivityForResult(intent, 1);
            } else {
                CommunicationActivity con = this.activity;
                DialogUtils.showDialog(con, null, con.getString(R.string.error_code_4_default), this.activity.finishOnError);
            }
            return true;
        }
        // The restart button's RetryClickListener variant 0 relaunches the app from its launch
        // activity.
        if(errorCode == 11) {
            final CommunicationActivity localActivity = this.activity;
            DialogUtils.showConfigDialog(
                localActivity,
                null,
                localActivity.getString(R.string.app_restart_required),
                true,
                this.activity.getString(R.string.restart),
                null,
                new RetryClickListener(this, 0)
            );
            return true;
        }
        // Only -2 and 3 reach the report dialog below; 10 is handled here, and any other unmatched
        // code returns false.
        if(errorCode != -2 && errorCode != 3) {
            if(errorCode == 10) {
                // Code 10 sets result -10000, then shows message[0] when message holds exactly one
                // element, otherwise the session-expired text; the log-in button uses
                // RetryClickListener variant 1.
                this.activity.setResult(-10000);
                String text = message != null && message.length == 1
                    ? message[0]
                    : this.activity.getString(R.string.session_expired_message);
                final CommunicationActivity localActivity = this.activity;
                final String string = localActivity.getString(R.string.log_in);
                DialogUtils.showConfigDialog(localActivity, null, text, true, string, null, new RetryClickListener(this, 1));
                return true;
            }
            return false;
        }

        // Code 3 carries the text to show in message[0]. Code -2 carries a JSON array of
        // ErrorResponseFrame in message[0]; the first frame's code and message[1] form the detail,
        // so code 42 with "timeout" gives "42 (timeout)". A null result, an empty array or a parse
        // failure leaves detail null.
        String detail;
        if(errorCode == 3) {
            errorCodeStr = message[0];
            detail = null;
        } else {
            detail = null;
            try {
                ErrorResponseFrame[] arrResp = this.activity.getGson().fromJson(message[0], ErrorResponseFrame[].class);
                detail = arrResp != null && arrResp.length > 0 ? arrResp[0].getCode() + " (" + message[1] + ")" : null;
            } catch (Exception e) {
                // an unreadable error body leaves the detail empty
            }
        }

        // For -2 errorCodeStr is still null, so the unknown-error text is shown; code 3 falls back
        // to it too when message[0] is empty.
        String shownMessage = TextUtils.isEmpty(errorCodeStr) ? this.activity.getString(R.string.error_unknown) : errorCodeStr;

        CommunicationActivity communicationActivity = this.activity;
        String string1 = communicationActivity.getString(R.string.close);
        String string2 = this.activity.getString(R.string.error_send_report);
        AbstractRequest request = this.request;

        DialogUtils.createConfigDialog(communicationActivity, null, shownMessage, string1, string2, new FeedbackClickListener(this, request, errorCode, shownMessage, detail), null);

        return true;
    }

    @Override
    public final boolean onStatusChanged() {
        ResponseCallback callback = this.callback;
        if (callback == null || !callback.onStatusChanged()) {
            AppLogger.logVerboseTag("COM", "communicationStatus.getStatus() == CommunicationStatus.COMMUNICATION_ERROR_UNKNOWN");

            CommunicationActivity localActivity = this.activity;
            // The session check runs on a new thread and its result comes back on the main thread;
            // the subscription is tied to the activity's disposables.
            Disposable disposable = Observable.fromCallable(GJDApplication::isLoggedIn)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // Logged in with canProceed set runs proceed. Logged in without canProceed, or
                    // not logged in, sets result -10000 and shows a dialog with its own text and
                    // true as the last argument.
                    if (success) {
                        if (localActivity.canProceed) {
                            localActivity.proceed();
                        } else {
                            localActivity.setResult(-10000);
                            DialogUtils.showDialog(localActivity, null, localActivity.getString(R.string.child_data_incomplete), true);
                        }
                    } else {
                        localActivity.setResult(-10000);
                        DialogUtils.showDialog(localActivity, null, localActivity.getString(R.string.child_photo_save_failed), true);
                    }
                });
            localActivity.disposables.add(disposable);
        }
        this.activity.stopService(new Intent(this.activity, GJDPingService.class));
        return true;
    }

    @Override
    public final void onResponse(AbstractResponse responseBean) {
        ResponseCallback callback = this.callback;
        if (callback != null) {
            callback.onResponse(responseBean);
        }
    }
}
