package pl.fenlalia.gjd.fragment;

import android.content.Context;

import androidx.annotation.LayoutRes;

import activity.CommunicationActivity;

import network.api.ResponseCallback;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Simple fragment that allows to send requests to server and allows to receive response
 */
public abstract class ServerCommunicationFragment extends CommonFragment {

    /**
     * Set only in onAttach, so the send and flag methods below need the fragment to be attached
     * first.
     */
    private CommunicationActivity mServerCommunicationActivity;

    public ServerCommunicationFragment() {
        super();
    }

    public ServerCommunicationFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // super.onAttach already requires a GjdBaseActivity, so the host must be both that and a
        // CommunicationActivity.
        if (!(context instanceof CommunicationActivity)) {
            throw new RuntimeException("Parent of ServerCommunicationFragment must implement " + CommunicationActivity.class.getSimpleName());
        } else {
            mServerCommunicationActivity = (CommunicationActivity) context;
        }
    }

    /**
     * Send given request.
     * @param request instance of AbstractRequest
     * @param callback callback
     * @param <T> generic
     */
    public <T extends AbstractResponse> void sendToServer(AbstractRequest<T> request, ResponseCallback callback) {
        // The short form always passes check = true. Use the three-argument form to pass false.
        sendToServer(request, callback, true);
    }

    /**
     * Send given request
     * @param request instance of AbstractRequest
     * @param callback callback
     * @param check flag passed on to the activity
     * @param <T> generic
     */
    public <T extends AbstractResponse> void sendToServer(AbstractRequest<T> request, ResponseCallback callback, boolean check) {
        // The check flag is passed to the activity unchanged.
        mServerCommunicationActivity.sendRequest(request, callback, check);
    }

    /**
     * Sets whether the communication activity should close on errors.
     * @param close - true to close on errors
     */
    public void setCloseOnErrors(boolean close){
        // Writes the activity field directly, so the setting affects every fragment sharing that
        // activity.
        mServerCommunicationActivity.finishOnError=close;
    }

    /**
     * The given value is ignored.
     * @param show - ignored
     */
    public void setCloseOnUnauthorized(boolean show) {
    }

    /**
     * Sets whether the communication activity should close on validation errors.
     * @param show - true to close on validation errors
     */
    public void setCloseOnValidationError(boolean show){
        // Writes the activity's showRetry flag.
        mServerCommunicationActivity.showRetry=show;
    }

}
