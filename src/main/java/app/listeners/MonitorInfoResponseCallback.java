/*
 * Handles the server reply to a monitor request: it shows a snackbar on the action button that
 * names the tracker and confirms the request was sent, then closes the monitor info screen.
 */
package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.MonitorInfoActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import pl.fenlalia.gjd.databinding.ActivityMonitorInfoBinding;

public final class MonitorInfoResponseCallback extends ResponseHandler {

    public final MonitorInfoActivity activity;
    public final ActivityMonitorInfoBinding binding;

    public MonitorInfoResponseCallback(MonitorInfoActivity activity, ActivityMonitorInfoBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // The response is cast to EmptyResponse, so any other response type throws before the
        // snackbar appears.
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        this.activity.shareService.getValue().makeSnackbar(this.binding.actionButton, this.activity.getString(R.string.monitor_request_sent, this.activity.tracker.getName()), null, 0).show();
        this.activity.finish();
    }
}
