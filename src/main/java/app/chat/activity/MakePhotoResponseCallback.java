package app.chat.activity;

import app.settings.AppUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.chat.view.ChatActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.MakePhotoRemotelyResponse;

/**
 * Handles the response to a remote photo request. Every path re-enables the menu item held in the
 * ChatMenuHolder.
 */
public final class MakePhotoResponseCallback extends ResponseHandler {
    public final ChatMenuHolder holder;

    /**
     * The activity argument is not stored; the activity is reached through the holder. The holder
     * must be a ChatMenuHolder or the casts below throw.
     */
    public MakePhotoResponseCallback(ChatActivity chatActivity, ChatMenuHolder activityCallback) {
        this.holder = activityCallback;
    }

    @Override
    public final boolean onStatusChanged() {
        ChatMenuHolder chatMenuHolder = this.holder;
        chatMenuHolder.item.setEnabled(true);
        ChatActivity activity = chatMenuHolder.activity;
        AppUtils.showMessage(activity, activity.getString(R.string.photo_request_error));
        return false;
    }

    @Override
    public final boolean onError(int errorCode, String[] args) {
        ChatMenuHolder chatMenuHolder = this.holder;
        chatMenuHolder.item.setEnabled(true);
        ChatActivity activity = chatMenuHolder.activity;
        AppUtils.showMessage(activity, activity.getString(R.string.photo_request_error));
        return false;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        MakePhotoRemotelyResponse makePhotoRemotelyResponse = (MakePhotoRemotelyResponse) abstractResponse;
        ChatMenuHolder chatMenuHolder = this.holder;
        chatMenuHolder.item.setEnabled(true);
        ChatActivity activity = chatMenuHolder.activity;
        // A null response, or any status other than SUCCESS or WAITING, falls through to the same
        // message that onFailure and onError show.
        if (makePhotoRemotelyResponse != null) {
            switch (makePhotoRemotelyResponse.getStatus()) {
                case SUCCESS:
                    AppUtils.showMessage(activity, activity.getString(R.string.photo_request_success));
                    return;
                case WAITING:
                    AppUtils.showMessage(activity, activity.getString(R.string.photo_request_waiting));
                    return;
                default:
                    break;
            }
        }
        AppUtils.showMessage(activity, activity.getString(R.string.photo_request_error));
    }
}
